/*
 * Exposes the views of lib_third_withdraw_account_fragment as final fields, with the top bar as a
 * LibThirdTopBarBinding rather than a view. An instance comes from an inflate overload, which
 * creates the views, or from bind on views that already exist. Overloads without a
 * DataBindingComponent forward with DataBindingUtil.getDefaultComponent().
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.normero.lib.thirdutils.R;

/**
 * Holds the included top bar, the account and name fields and the commit button of
 * lib_third_withdraw_account_fragment.
 */
public abstract class LibThirdWithdrawAccountFragmentBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the back button and title are reached as commonTopTitle.actionbarBack
   * and commonTopTitle.actionbarTitle.
   */
  @NonNull
  public final LibThirdTopBarBinding commonTopTitle;

  @NonNull
  public final EditText mAccount;

  @NonNull
  public final Button mCommit;

  @NonNull
  public final EditText mName;

  /**
   * The nested top-bar binding is passed in with the views. The first three arguments go to
   * ViewDataBinding unchanged, and the rest fill the final fields in parameter order.
   */
  protected LibThirdWithdrawAccountFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LibThirdTopBarBinding commonTopTitle, EditText mAccount,
      Button mCommit, EditText mName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTopTitle = commonTopTitle;
    // The included top bar is rebound together with this layout.
    setContainedBinding(this.commonTopTitle);
    this.mAccount = mAccount;
    this.mCommit = mCommit;
    this.mName = mName;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LibThirdWithdrawAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three- and four-argument inflate ends here.
   */
  @NonNull
  public static LibThirdWithdrawAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdWithdrawAccountFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_account_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdWithdrawAccountFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawAccountFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdWithdrawAccountFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_account_fragment, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdWithdrawAccountFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdWithdrawAccountFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_withdraw_account_fragment.
    return (LibThirdWithdrawAccountFragmentBinding)bind(bindingComponent, view, R.layout.lib_third_withdraw_account_fragment);
  }
}
