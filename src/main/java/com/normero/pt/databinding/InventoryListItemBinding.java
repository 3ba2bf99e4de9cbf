/*
 * Declares the typed text views of the inventory_list_item layout and the static factories that
 * inflate it or bind it. Each factory passes this layout's id to DataBindingUtil, which creates
 * InventoryListItemBindingImpl. That class maps the four views into slots 1 to 4 and hands them to
 * the constructor here. No variables or observed fields exist, so callers fill the text views
 * directly.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the inventory_list_item layout, one stock log row.
 */
public abstract class InventoryListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mDateTimeTV;
  @NonNull
  public final android.widget.TextView mMoneyTV;
  @NonNull
  public final android.widget.TextView mObjectNameTV;
  @NonNull
  public final android.widget.TextView mTypeTV;
  /**
   * Parameters are in alphabetical field order, but the Impl passes slots 3, 4, 1 and 2. All four
   * are TextViews, so swapping two arguments would still compile and bind the wrong views.
   */
  protected InventoryListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mDateTimeTV, android.widget.TextView mMoneyTV, android.widget.TextView mObjectNameTV, android.widget.TextView mTypeTV
  ) {
    // localFieldCount is 0 from the Impl: this layout observes nothing.
    super(bindingComponent, root, localFieldCount);
    this.mDateTimeTV = mDateTimeTV;
    this.mMoneyTV = mMoneyTV;
    this.mObjectNameTV = mObjectNameTV;
    this.mTypeTV = mTypeTV;
  }
  @NonNull
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to InventoryListItemBindingImpl.
    return (InventoryListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with no attach gives a detached row view.
    return (InventoryListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_list_item, null, false, bindingComponent);
  }
  public static InventoryListItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated inventory_list_item layout.
   */
  public static InventoryListItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id chooses the binding class; the result is cast to this type.
    return (InventoryListItemBinding)bind(bindingComponent, view, com.normero.pt.R.layout.inventory_list_item);
  }
}
