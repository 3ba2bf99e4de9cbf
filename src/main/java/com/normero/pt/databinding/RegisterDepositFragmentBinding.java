/*
 * Declares the public view fields of the deposit layout, with the included title held as a nested
 * binding, and the static factories that produce an instance. The inflate overloads load the
 * layout through DataBindingUtil and cast the generically typed result. The concrete subclass maps
 * the views into the protected constructor, which links the title binding as a child. Overloads
 * without a component use the default one.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the register_deposit_fragment layout, the deposit screen: amount
 * row, the two payment choices and the pay button. Included layouts are held as their own bindings.
 */
public abstract class RegisterDepositFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button immediateRecharge;
  /**
   * Nothing in this class ties the two radio buttons together; any exclusive choice comes from the
   * layout or the caller.
   */
  @NonNull
  public final android.widget.RadioButton mAlipayRB;
  @NonNull
  public final android.widget.LinearLayout mDepositLayout;
  @NonNull
  public final android.widget.TextView mDepositTV;
  /**
   * The title include as a binding; its views are reached through its own fields.
   */
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.RadioButton mWechatRB;
  /**
   * Parameters are in alphabetical order of field name, not layout order, and the subclass must
   * pass the views in exactly this order.
   */
  protected RegisterDepositFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.Button immediateRecharge, android.widget.RadioButton mAlipayRB, android.widget.LinearLayout mDepositLayout, android.widget.TextView mDepositTV, com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.RadioButton mWechatRB
  ) {
    super(bindingComponent, root, localFieldCount);
    this.immediateRecharge = immediateRecharge;
    this.mAlipayRB = mAlipayRB;
    this.mDepositLayout = mDepositLayout;
    this.mDepositTV = mDepositTV;
    this.mHeadLayout = mHeadLayout;
    // Makes this binding the title's container, so the title's rebind requests go through it.
    setContainedBinding(this.mHeadLayout);
    this.mWechatRB = mWechatRB;
  }
  @NonNull
  public static RegisterDepositFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegisterDepositFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params.
    return (RegisterDepositFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.register_deposit_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RegisterDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RegisterDepositFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent, so no layout params until the view is added.
    return (RegisterDepositFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.register_deposit_fragment, null, false, bindingComponent);
  }
  public static RegisterDepositFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated register_deposit_fragment layout.
   */
  public static RegisterDepositFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells the mapper which binding class to build for this view.
    return (RegisterDepositFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.register_deposit_fragment);
  }
}
