/*
 * Gives typed access to six views of the subordinate_fragment layout and provides the entry points
 * that create it. The inflate overloads inflate that layout through DataBindingUtil, using the
 * default DataBindingComponent unless one is passed. The bind overloads wrap a view already
 * inflated from it, and each result is cast to this type. The protected constructor only stores
 * the views that a concrete subclass looked up.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SubordinateFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView actionbarBack;
  @NonNull
  public final android.widget.ImageView actionbarRight;
  @NonNull
  public final android.widget.TextView actionbarSure;
  @NonNull
  public final android.widget.TextView actionbarTitle;
  /**
   * A plain FrameLayout, not an included binding, so the constructor registers no contained
   * binding.
   */
  @NonNull
  public final android.widget.FrameLayout headLayout;
  @NonNull
  public final android.widget.TextView mAddBtn;
  protected SubordinateFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView actionbarBack, android.widget.ImageView actionbarRight, android.widget.TextView actionbarSure, android.widget.TextView actionbarTitle, android.widget.FrameLayout headLayout, android.widget.TextView mAddBtn
  ) {
    super(bindingComponent, root, localFieldCount);
    this.actionbarBack = actionbarBack;
    this.actionbarRight = actionbarRight;
    this.actionbarSure = actionbarSure;
    this.actionbarTitle = actionbarTitle;
    this.headLayout = headLayout;
    this.mAddBtn = mAddBtn;
  }
  @NonNull
  public static SubordinateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that is currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SubordinateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return (SubordinateFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.subordinate_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SubordinateFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SubordinateFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Detached inflation: with no parent, no container layout parameters apply.
    return (SubordinateFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.subordinate_fragment, null, false, bindingComponent);
  }
  public static SubordinateFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SubordinateFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id decides the binding class, so the view should be the root of a
    // subordinate_fragment inflation.
    return (SubordinateFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.subordinate_fragment);
  }
}
