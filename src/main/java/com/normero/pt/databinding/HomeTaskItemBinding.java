/*
 * Gives typed access to the six views of one home_task_item row and ways to create or recover its
 * binding. A subclass looks up the views and passes them to the constructor, which stores each in
 * a public final field. Callers then set text and listeners through these fields. The inflate and
 * bind overloads that take no component add DataBindingUtil's default component and forward to
 * overloads that pass R.layout.home_task_item, so every path resolves this one layout.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Binding for one home task row (home_task_item): type, address, price, markup line and the
 * action button.
 */
public abstract class HomeTaskItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mAddressTV;

  @NonNull
  public final LinearLayout mDescribePriceLayout;

  @NonNull
  public final TextView mDescribePriceTV;

  @NonNull
  public final TextView mMasterStyleTV;

  @NonNull
  public final TextView mPriceTV;

  @NonNull
  public final Button mTaskBtn;

  /**
   * Parameters are in field name order, not layout order. Four of them are TextViews, so a
   * subclass that passes them out of order still compiles but puts the wrong view in a field.
   */
  protected HomeTaskItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView mAddressTV, LinearLayout mDescribePriceLayout,
      TextView mDescribePriceTV, TextView mMasterStyleTV, TextView mPriceTV, Button mTaskBtn) {
    // localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
    // the base class.
    super(bindingComponent, root, localFieldCount);
    this.mAddressTV = mAddressTV;
    this.mDescribePriceLayout = mDescribePriceLayout;
    this.mDescribePriceTV = mDescribePriceTV;
    this.mMasterStyleTV = mMasterStyleTV;
    this.mPriceTV = mPriceTV;
    this.mTaskBtn = mTaskBtn;
  }

  @NonNull
  public static HomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params, which suits list rows whose
    // adapter adds them later. Root may be null.
    return DataBindingUtil.<HomeTaskItemBinding>inflate(inflater, R.layout.home_task_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeTaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the row gets no parent layout params and stays detached.
    return DataBindingUtil.<HomeTaskItemBinding>inflate(inflater, R.layout.home_task_item, null, false, bindingComponent);
  }

  public static HomeTaskItemBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for an existing row view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTaskItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from home_task_item; the layout id selects the binding class.
    return (HomeTaskItemBinding)bind(bindingComponent, view, R.layout.home_task_item);
  }
}
