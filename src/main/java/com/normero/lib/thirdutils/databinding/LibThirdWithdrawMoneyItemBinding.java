/*
 * Gives typed access to an item layout holding one TextView, exposed as mItemTV, and offers static
 * ways to obtain it either by inflating the lib_third_withdraw_money_item layout or by binding an
 * existing view of that layout. Each inflate or bind overload without a DataBindingComponent
 * delegates to the one that takes it, passing DataBindingUtil's default component. A concrete
 * subclass fills the field through the protected constructor.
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
import android.widget.TextView;

public abstract class LibThirdWithdrawMoneyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mItemTV;

  /**
   * Called by a subclass after it has located the views; the TextView reference is final and fixed
   * for the life of the binding.
   */
  protected LibThirdWithdrawMoneyItemBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, TextView mItemTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItemTV = mItemTV;
  }

  @NonNull
  public static LibThirdWithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdWithdrawMoneyItemBinding>inflate(inflater, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_money_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LibThirdWithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Without a parent, the view is inflated with a null root and attachToRoot false, so the
    // caller must add the returned root view to a hierarchy itself.
    return DataBindingUtil.<LibThirdWithdrawMoneyItemBinding>inflate(inflater, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_money_item, null, false, bindingComponent);
  }

  public static LibThirdWithdrawMoneyItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdWithdrawMoneyItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LibThirdWithdrawMoneyItemBinding)bind(bindingComponent, view, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_money_item);
  }
}
