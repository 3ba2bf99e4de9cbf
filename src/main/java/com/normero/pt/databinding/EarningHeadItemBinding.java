/*
 * Holds the three widgets of the wallet header layout as public final fields, and offers static
 * factories that either inflate earning_head_item or wrap a root that is already inflated. Every
 * factory ends in a DataBindingUtil call keyed by R.layout.earning_head_item, so the object
 * returned is whichever class the data binding library maps to that layout, such as
 * EarningHeadItemBindingImpl. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the earning_head_item layout, the wallet header: balance, total
 * income and the withdraw button.
 */
public abstract class EarningHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mMoneyTV;
  @NonNull
  public final android.widget.Button mWithdrawBtn;
  @NonNull
  public final android.widget.TextView todayMoneyId;
  /**
   * localFieldCount is the number of observed fields the subclass tracks.
   * EarningHeadItemBindingImpl passes 0 and hands the views in the order of these parameters, not
   * in the order of its slots.
   */
  protected EarningHeadItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mMoneyTV, android.widget.Button mWithdrawBtn, android.widget.TextView todayMoneyId
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mMoneyTV = mMoneyTV;
    this.mWithdrawBtn = mWithdrawBtn;
    this.todayMoneyId = todayMoneyId;
  }
  @NonNull
  public static EarningHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EarningHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return (EarningHeadItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.earning_head_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EarningHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EarningHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (EarningHeadItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.earning_head_item, null, false, bindingComponent);
  }
  public static EarningHeadItemBinding bind(@NonNull View view) {
    // The default component is read at call time, so a component set later through DataBindingUtil
    // applies to binds made after that.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated earning_head_item layout.
   */
  public static EarningHeadItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (EarningHeadItemBinding)bind(bindingComponent, view, com.normero.pt.R.layout.earning_head_item);
  }
}
