/*
 * Declares the typed view fields of the inventory_head_item layout, two text views and a radio
 * group, and the static factories that inflate it or bind it. The factories pass this layout's id
 * to DataBindingUtil, which creates InventoryHeadItemBindingImpl. That class maps the views by
 * slot and hands them to the constructor here. The same layout is also included by
 * inventory_fragment, where it reaches InventoryFragmentBinding as a contained binding.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the inventory_head_item layout, the stock counts and the log filter
 * tabs.
 */
public abstract class InventoryHeadItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mChargerBabyNumTV;
  @NonNull
  public final android.widget.TextView mChargerLineTV;
  @NonNull
  public final android.widget.RadioGroup mRecordRadioGroup;
  /**
   * InventoryHeadItemBindingImpl passes 0 for localFieldCount, since nothing here is observed. The
   * three views come from slots 1, 2 and 3, in this parameter order.
   */
  protected InventoryHeadItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mChargerBabyNumTV, android.widget.TextView mChargerLineTV, android.widget.RadioGroup mRecordRadioGroup
  ) {
    // The superclass must be built before the final view fields are assigned.
    super(bindingComponent, root, localFieldCount);
    this.mChargerBabyNumTV = mChargerBabyNumTV;
    this.mChargerLineTV = mChargerLineTV;
    this.mRecordRadioGroup = mRecordRadioGroup;
  }
  @NonNull
  public static InventoryHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to InventoryHeadItemBindingImpl.
    return (InventoryHeadItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_head_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InventoryHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryHeadItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with no attach gives a detached view tree.
    return (InventoryHeadItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_head_item, null, false, bindingComponent);
  }
  public static InventoryHeadItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated inventory_head_item layout.
   */
  public static InventoryHeadItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id chooses the binding class; the result is cast to this type.
    return (InventoryHeadItemBinding)bind(bindingComponent, view, com.normero.pt.R.layout.inventory_head_item);
  }
}
