/*
 * Gives typed access to the allocation result screen's two text views and its included title
 * layout, with ways to create or recover the binding. A subclass finds the views and builds the
 * nested CommonTitleBinding, then passes them to the constructor. The constructor stores them in
 * public final fields and registers the title binding as contained in this one, so the outer
 * binding can drive it. The inflate and bind overloads that take no component add
 * DataBindingUtil's default component. The other overloads cast the library's ViewDataBinding
 * result to this type.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the inventory_allocate_suc_fragment layout, the allocation result:
 * title, result name and its description. Included layouts are held as their own bindings.
 */
public abstract class InventoryAllocateSucFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.TextView mTypeDesTV;
  @NonNull
  public final android.widget.TextView mTypeNameTV;
  /**
   * Parameters follow field name order. The two TextViews share a type, so swapping them still
   * compiles but puts the name and description in each other's fields.
   */
  protected InventoryAllocateSucFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.TextView mTypeDesTV, android.widget.TextView mTypeNameTV
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // Registers the included title binding under this one so its rebinds are coordinated here. It
    // reads the field, so it must follow the assignment above.
    setContainedBinding(this.mHeadLayout);
    this.mTypeDesTV = mTypeDesTV;
    this.mTypeNameTV = mTypeNameTV;
  }
  @NonNull
  public static InventoryAllocateSucFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryAllocateSucFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the result view is not added
    // to it. Root may be null.
    return (InventoryAllocateSucFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_allocate_suc_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InventoryAllocateSucFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryAllocateSucFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated result root stays detached and gets no parent layout
    // params.
    return (InventoryAllocateSucFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_allocate_suc_fragment, null, false, bindingComponent);
  }
  public static InventoryAllocateSucFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated inventory_allocate_suc_fragment layout.
   */
  public static InventoryAllocateSucFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the binding already stored on the view or builds one for this layout id. The cast
    // fails if the result is of another type.
    return (InventoryAllocateSucFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.inventory_allocate_suc_fragment);
  }
}
