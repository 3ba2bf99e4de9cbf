/*
 * Factory and lookup methods for the withdraw_money_item binding. Overloads that omit a
 * DataBindingComponent read DataBindingUtil's default and delegate. All inflation ends in
 * DataBindingUtil.inflate with R.layout.withdraw_money_item, and both bind overloads end in
 * ViewDataBinding's static bind with the same id. WithdrawMoneyItemBindingImpl extends this class
 * and holds the view and flag state.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.pt.R;

/**
 * Binding of withdraw_money_item, a layout with no views beyond its root.
 */
public abstract class WithdrawMoneyItemBinding extends ViewDataBinding {
  protected WithdrawMoneyItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // The local field count fixes how many observables the base class can track; the Impl gives 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return DataBindingUtil.<WithdrawMoneyItemBinding>inflate(inflater, R.layout.withdraw_money_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument form with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<WithdrawMoneyItemBinding>inflate(inflater, R.layout.withdraw_money_item, null, false, bindingComponent);
  }

  public static WithdrawMoneyItemBinding bind(@NonNull View view) {
    // Uses the default component; the view must already be inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawMoneyItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from withdraw_money_item.
    return (WithdrawMoneyItemBinding)bind(bindingComponent, view, R.layout.withdraw_money_item);
  }
}
