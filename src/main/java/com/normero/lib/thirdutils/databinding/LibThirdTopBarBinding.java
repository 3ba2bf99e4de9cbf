/*
 * Gives typed, final references to the back button and title of lib_third_top_bar. Besides its own
 * inflate and bind overloads, it reaches callers as a nested binding.
 * LibThirdRechargeFragmentBinding and LibThirdWithdrawFragmentBinding hold it as mHeadLayout, and
 * LibThirdWithdrawAccountFragmentBinding holds it as commonTopTitle. Overloads without a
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
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

/**
 * Holds the back button and the title of lib_third_top_bar, the bar the library screens include.
 */
public abstract class LibThirdTopBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionbarBack;

  @NonNull
  public final TextView actionbarTitle;

  /**
   * Both views arrive already found under _root, and the first three arguments go to
   * ViewDataBinding unchanged.
   */
  protected LibThirdTopBarBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView actionbarBack, TextView actionbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.actionbarTitle = actionbarTitle;
  }

  /**
   * Uses the default component. With attachToRoot true the bar is added to root; with false, root
   * only supplies layout parameters.
   */
  @NonNull
  public static LibThirdTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three- and four-argument inflate ends here.
   */
  @NonNull
  public static LibThirdTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdTopBarBinding>inflate(inflater, R.layout.lib_third_top_bar, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdTopBarBinding>inflate(inflater, R.layout.lib_third_top_bar, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdTopBarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_top_bar.
    return (LibThirdTopBarBinding)bind(bindingComponent, view, R.layout.lib_third_top_bar);
  }
}
