/*
 * Holds the six widgets of the order panel layout, execute_order_layout, as public final fields,
 * and supplies static factories that inflate that layout or bind an existing root through
 * DataBindingUtil. The fields are assigned once in the protected constructor.
 * ExecuteOrderLayoutBindingImpl maps them from seven slots, with slot 0 as the root, and passes no
 * observed fields. When the panel is included in execute_fragment, ExecuteFragmentBinding holds an
 * instance as mOrderLayout and drives its rebinds.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Binding for execute_order_layout, the order panel of the execute screen: sender logo and phone,
 * call and navigation buttons, address and the delivery button.
 */
public abstract class ExecuteOrderLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mCallBtn;

  @NonNull
  public final ImageView mFlasherLogoIV;

  @NonNull
  public final TextView mMasterAdressTV;

  @NonNull
  public final ImageView mMasterGoIV;

  @NonNull
  public final TextView mMasterPhoneTV;

  @NonNull
  public final Button mTaskDeliveryBtn;

  /**
   * Parameter order differs from slot order: ExecuteOrderLayoutBindingImpl passes slots 3, 1, 4,
   * 5, 2 and 6. mCallBtn and mFlasherLogoIV are adjacent ImageViews, so swapping those arguments
   * compiles and runs but wires the wrong view to each field.
   */
  protected ExecuteOrderLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView mCallBtn, ImageView mFlasherLogoIV, TextView mMasterAdressTV,
      ImageView mMasterGoIV, TextView mMasterPhoneTV, Button mTaskDeliveryBtn) {
    super(bindingComponent, root, localFieldCount);
    this.mCallBtn = mCallBtn;
    this.mFlasherLogoIV = mFlasherLogoIV;
    this.mMasterAdressTV = mMasterAdressTV;
    this.mMasterGoIV = mMasterGoIV;
    this.mMasterPhoneTV = mMasterPhoneTV;
    this.mTaskDeliveryBtn = mTaskDeliveryBtn;
  }

  @NonNull
  public static ExecuteOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExecuteOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the panel is added to root and the binding wraps the panel's own
    // LinearLayout, not root.
    return DataBindingUtil.<ExecuteOrderLayoutBinding>inflate(inflater, R.layout.execute_order_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExecuteOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExecuteOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the caller adds the returned root to a container.
    return DataBindingUtil.<ExecuteOrderLayoutBinding>inflate(inflater, R.layout.execute_order_layout, null, false, bindingComponent);
  }

  public static ExecuteOrderLayoutBinding bind(@NonNull View view) {
    // The default component is read at call time, so it reflects whatever DataBindingUtil holds
    // then.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExecuteOrderLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from execute_order_layout; the layout id selects the binding class.
    return (ExecuteOrderLayoutBinding)bind(bindingComponent, view, R.layout.execute_order_layout);
  }
}
