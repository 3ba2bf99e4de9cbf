package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.lib.thirdutils.R;

/**
  * @class LibThirdWithdrawSucFragmentBinding
  * @brief layout views with binding
  */
public abstract class LibThirdWithdrawSucFragmentBinding extends ViewDataBinding {


/**
 * This is the included top bar's own binding, not a view. Its views are reached through this
 * field.
 */
@NonNull
public final com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding mHeadLayout;
  /**
    * @brief Instantiate a new LibThirdWithdrawSucFragmentBinding
    * @param bindingComponent The binding component.
    * @param root The root view of the layout.
    * @param localFieldCount The number of observed local fields.
    * @param mHeadLayout The binding of the included top bar.
    */
  protected LibThirdWithdrawSucFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
      , com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding mHeadLayout
   ) {
    // One observed local field, the included binding, is counted here.
    super(bindingComponent, root, localFieldCount);
          this.mHeadLayout = mHeadLayout;
  // Registers this binding as the parent of the included one, so the top bar is rebound together
  // with this layout.
  setContainedBinding(this.mHeadLayout);
  }
    /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawSucFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawSucFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id decides which binding class comes back. Any other layout would fail the cast.
    return (LibThirdWithdrawSucFragmentBinding)android.databinding.DataBindingUtil.<LibThirdWithdrawSucFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_suc_fragment, root, attachToRoot, bindingComponent);
  }
  /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawSucFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawSucFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Null parent and false: the root is not attached, so the caller must add getRoot() to a
    // container.
    return (LibThirdWithdrawSucFragmentBinding)android.databinding.DataBindingUtil.<LibThirdWithdrawSucFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_suc_fragment, null, false, bindingComponent);
  }
  /**
   * @param view The root view of the layout.
   * @return The binding for the view.
   */
  public static LibThirdWithdrawSucFragmentBinding bind(@NonNull android.view.View view) {
    // Same as the component overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param view The root view of the layout.
   * @param bindingComponent The binding component.
   * @return The binding for the view.
   */
  public static LibThirdWithdrawSucFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of lib_third_withdraw_suc_fragment, or the cast fails.
    return (LibThirdWithdrawSucFragmentBinding)bind(bindingComponent, view, R.layout.lib_third_withdraw_suc_fragment);
  }
      }
