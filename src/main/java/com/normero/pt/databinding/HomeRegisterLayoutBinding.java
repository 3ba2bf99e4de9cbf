/*
 * Gives typed ways to create or recover the binding for home_register_layout. The inflate
 * overloads that take no component fill in DataBindingUtil's default component and forward to an
 * overload that passes the layout id to DataBindingUtil.inflate. The bind overloads do the same
 * for a view that already exists. The class holds no view fields, so subclasses only tie a root
 * view to the layout.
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

import com.normero.pt.R;

/**
 * Base binding for home_register_layout. The layout has no views with ids; callers only use its
 * root, through getRoot().
 */
public abstract class HomeRegisterLayoutBinding extends ViewDataBinding {

  /**
   * localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
   * ViewDataBinding.
   */
  protected HomeRegisterLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }

  @NonNull
  public static HomeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it. Root may be null.
    return DataBindingUtil.<HomeRegisterLayoutBinding>inflate(inflater, R.layout.home_register_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HomeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return DataBindingUtil.<HomeRegisterLayoutBinding>inflate(inflater, R.layout.home_register_layout, null, false, bindingComponent);
  }

  public static HomeRegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeRegisterLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of a home_register_layout inflation, included or not.
    return (HomeRegisterLayoutBinding)bind(bindingComponent, view, R.layout.home_register_layout);
  }
}
