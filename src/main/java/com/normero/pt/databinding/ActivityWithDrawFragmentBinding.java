/*
 * Gives callers typed access to the withdraw layout's views, plus static ways to get an instance.
 * The inflate overloads build a new tree from R.layout.activity_with_draw_fragment through
 * DataBindingUtil. The bind overloads wrap a tree that is already inflated. Each overload without
 * a DataBindingComponent argument forwards to its twin with DataBindingUtil.getDefaultComponent().
 * The protected constructor stores the views a subclass has already found and links the included
 * title binding to this one.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the activity_with_draw_fragment layout, the withdraw screen: title,
 * amount field, withdraw-all link and the button. Included layouts are held as their own bindings.
 */
public abstract class ActivityWithDrawFragmentBinding extends ViewDataBinding {
  /**
   * This is the binding of the included common_title layout, not a plain view, so the back, title
   * and action widgets are reached through its own fields.
   */
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.TextView mWithdrawAllMoneyTV;
  @NonNull
  public final android.widget.Button mWithdrawBtn;
  @NonNull
  public final android.widget.EditText mWithdrawMoneyET;
  /**
   * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields by
   * it; the views arrive already located, so nothing is looked up here.
   */
  protected ActivityWithDrawFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.TextView mWithdrawAllMoneyTV, android.widget.Button mWithdrawBtn, android.widget.EditText mWithdrawMoneyET
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // Marks this binding as the container of the title binding, so a rebind that the title binding
    // requests is routed through this one.
    setContainedBinding(this.mHeadLayout);
    this.mWithdrawAllMoneyTV = mWithdrawAllMoneyTV;
    this.mWithdrawBtn = mWithdrawBtn;
    this.mWithdrawMoneyET = mWithdrawMoneyET;
  }
  @NonNull
  public static ActivityWithDrawFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWithDrawFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only lends layout parameters and the view is
    // returned unattached; the cast throws ClassCastException if the layout resolves to another
    // binding class.
    return (ActivityWithDrawFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.activity_with_draw_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivityWithDrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivityWithDrawFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the root element's layout attributes are not applied and the caller
    // must add the returned view to a container itself.
    return (ActivityWithDrawFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.activity_with_draw_fragment, null, false, bindingComponent);
  }
  public static ActivityWithDrawFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated activity_with_draw_fragment layout.
   */
  public static ActivityWithDrawFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (ActivityWithDrawFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.activity_with_draw_fragment);
  }
}
