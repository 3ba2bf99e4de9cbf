/*
 * Gives typed access to the allocation form's views and to the included title layout, with ways to
 * create or recover the binding. A subclass finds each view and builds the nested
 * CommonTitleBinding, then passes them all to the constructor. The constructor stores them in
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
 * Typed holder for the views of the inventory_allocate_fragment layout, the allocation form: two
 * counts, phone, verification code and the confirm button. Included layouts are held as their own
 * bindings.
 */
public abstract class InventoryAllocateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText mChargerBabyNumET;
  @NonNull
  public final android.widget.EditText mChargerLineNumET;
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.EditText mPhoneNumET;
  @NonNull
  public final android.widget.Button mSureBtn;
  @NonNull
  public final android.widget.TextView mVerifiBtn;
  @NonNull
  public final android.widget.EditText mVerifiET;
  /**
   * Parameters are in field name order. Four EditTexts sit among them, so passing them out of
   * order still compiles but swaps which input each field names.
   */
  protected InventoryAllocateFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.EditText mChargerBabyNumET, android.widget.EditText mChargerLineNumET, com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.EditText mPhoneNumET, android.widget.Button mSureBtn, android.widget.TextView mVerifiBtn, android.widget.EditText mVerifiET
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mChargerBabyNumET = mChargerBabyNumET;
    this.mChargerLineNumET = mChargerLineNumET;
    this.mHeadLayout = mHeadLayout;
    // Registers the included title binding under this one so its rebinds are coordinated here. It
    // reads this.mHeadLayout, so it must come after that assignment.
    setContainedBinding(this.mHeadLayout);
    this.mPhoneNumET = mPhoneNumET;
    this.mSureBtn = mSureBtn;
    this.mVerifiBtn = mVerifiBtn;
    this.mVerifiET = mVerifiET;
  }
  @NonNull
  public static InventoryAllocateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryAllocateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the fragment view is not added
    // to it. Root may be null.
    return (InventoryAllocateFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_allocate_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InventoryAllocateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InventoryAllocateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated form root stays detached and gets no parent layout
    // params.
    return (InventoryAllocateFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.inventory_allocate_fragment, null, false, bindingComponent);
  }
  public static InventoryAllocateFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated inventory_allocate_fragment layout.
   */
  public static InventoryAllocateFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the binding already stored on the view or builds one for this layout id. The cast
    // fails if the result is of another type.
    return (InventoryAllocateFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.inventory_allocate_fragment);
  }
}
