/*
 * Declares the typed view fields of the inventory_fragment layout and the static factories that
 * inflate it or bind it. Every factory hands this layout's id to DataBindingUtil, which builds
 * InventoryFragmentBindingImpl. That class maps the inflated views into slots and passes them to
 * the constructor here. The two included layouts arrive as their own bindings and are registered
 * as contained, so the outer binding drives their invalidation and execution. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the inventory_fragment layout, the stock log screen: title, counts
 * header, log list and the allocation panel laid over them. Included layouts are held as their own
 * bindings.
 */
public abstract class InventoryFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mBusInventoryInBtn;
  /**
   * Binding of the included inventory_head_item layout rather than a View; the Impl passes slot 3.
   */
  @NonNull
  public final com.normero.pt.databinding.InventoryHeadItemBinding mBusInventoryLayout;
  @NonNull
  public final android.widget.TextView mBusInventoryOutBtn;
  @NonNull
  public final android.widget.LinearLayout mBusInventoryTypeLayout;
  /**
   * Binding of the included common_title layout, from slot 2.
   */
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.TextView mOrgListBtn;
  @NonNull
  public final com.normero.mvp.lib.base.listview.TRecyclerView tRecyclerView;
  /**
   * The Impl passes 2 for localFieldCount, one observed field per include. It passes the views in
   * field-name order, which is not slot order.
   */
  protected InventoryFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mBusInventoryInBtn, com.normero.pt.databinding.InventoryHeadItemBinding mBusInventoryLayout, android.widget.TextView mBusInventoryOutBtn, android.widget.LinearLayout mBusInventoryTypeLayout, com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.TextView mOrgListBtn, com.normero.mvp.lib.base.listview.TRecyclerView tRecyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mBusInventoryInBtn = mBusInventoryInBtn;
    this.mBusInventoryLayout = mBusInventoryLayout;
    // Links the included binding to this one, so its rebinds are run through this binding. The
    // field must be assigned first, because this reads it.
    setContainedBinding(this.mBusInventoryLayout);
    this.mBusInventoryOutBtn = mBusInventoryOutBtn;
    this.mBusInventoryTypeLayout = mBusInventoryTypeLayout;
    this.mHeadLayout = mHeadLayout;
    // Same link for the title include; both includes need it, or one of them would not be driven
    // by the outer binding.
    setContainedBinding(this.mHeadLayout);
    this.mOrgListBtn = mOrgListBtn;
    this.tRecyclerView = tRecyclerView;
  }
  /**
   * With attachToRoot false, root only supplies layout params and the result stays detached.
   */
  @NonNull
  public static InventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to InventoryFragmentBindingImpl, a subclass of
    // this type.
    return (InventoryFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InventoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent means the root's own layout_ params are not applied until it is added
    // somewhere.
    return (InventoryFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_fragment, null, false, bindingComponent);
  }
  public static InventoryFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated inventory_fragment layout.
   */
  public static InventoryFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id, not the view, selects which binding class is built; the result is cast to
    // this type.
    return (InventoryFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.inventory_fragment);
  }
}
