/*
 * Exposes the views of lib_third_withdraw_fragment as final fields, with the top bar as a nested
 * LibThirdTopBarBinding and the balance text as the library's AutoFitTextView. An instance comes
 * from an inflate overload, which creates the views, or from bind on views that already exist.
 * Overloads without a DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). So
 * all paths reach the two methods that name the layout id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.utils.AutoFitTextView;
import com.normero.mvp.lib.base.listview.XRecyclerView;

/**
 * Holds the included top bar, the balance block, the amount list and the two buttons of
 * lib_third_withdraw_fragment.
 */
public abstract class LibThirdWithdrawFragmentBinding extends ViewDataBinding {
  /**
   * A binding, not a view: the back button and title are reached as mHeadLayout.actionbarBack and
   * mHeadLayout.actionbarTitle.
   */
  @NonNull
  public final LibThirdTopBarBinding mHeadLayout;

  @NonNull
  public final LinearLayout mMoneyLL;

  @NonNull
  public final AutoFitTextView mMoneyTV;

  @NonNull
  public final Button mWithdrawBtn;

  @NonNull
  public final TextView mWithdrawMoneyTagTV;

  @NonNull
  public final TextView mWithdrawMoneyTitleTV;

  @NonNull
  public final XRecyclerView mWithdrawRV;

  @NonNull
  public final TextView mWithdrawRecordBtn;

  /**
   * Eight references arrive already resolved, the nested top bar among them. The first three
   * arguments go to ViewDataBinding unchanged, and the rest fill the final fields in parameter
   * order.
   */
  protected LibThirdWithdrawFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LibThirdTopBarBinding mHeadLayout, LinearLayout mMoneyLL,
      AutoFitTextView mMoneyTV, Button mWithdrawBtn, TextView mWithdrawMoneyTagTV,
      TextView mWithdrawMoneyTitleTV, XRecyclerView mWithdrawRV, TextView mWithdrawRecordBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // The included top bar is rebound together with this layout.
    setContainedBinding(this.mHeadLayout);
    this.mMoneyLL = mMoneyLL;
    this.mMoneyTV = mMoneyTV;
    this.mWithdrawBtn = mWithdrawBtn;
    this.mWithdrawMoneyTagTV = mWithdrawMoneyTagTV;
    this.mWithdrawMoneyTitleTV = mWithdrawMoneyTitleTV;
    this.mWithdrawRV = mWithdrawRV;
    this.mWithdrawRecordBtn = mWithdrawRecordBtn;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LibThirdWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three- and four-argument inflate ends here.
   */
  @NonNull
  public static LibThirdWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdWithdrawFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdWithdrawFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_fragment, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdWithdrawFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding this layout also yields the nested top bar in mHeadLayout.
   */
  public static LibThirdWithdrawFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_withdraw_fragment.
    return (LibThirdWithdrawFragmentBinding)bind(bindingComponent, view, R.layout.lib_third_withdraw_fragment);
  }
}
