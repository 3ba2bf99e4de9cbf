/*
 * Gives typed access to the two text views of the subordinate_item layout and provides the entry
 * points that create it. The inflate overloads inflate that layout through DataBindingUtil, using
 * the default DataBindingComponent unless one is passed. The bind overloads wrap a view already
 * inflated from it, and each result is cast to this type. The protected constructor stores the
 * views a subclass found.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SubordinateItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mPhoneTV;
  @NonNull
  public final android.widget.TextView mTimeTV;
  protected SubordinateItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mPhoneTV, android.widget.TextView mTimeTV
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mPhoneTV = mPhoneTV;
    this.mTimeTV = mTimeTV;
  }
  @NonNull
  public static SubordinateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SubordinateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters. The
    // cast fails if the layout maps to another binding type.
    return (SubordinateItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.subordinate_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SubordinateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SubordinateItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflates detached, with no parent layout parameters.
    return (SubordinateItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.subordinate_item, null, false, bindingComponent);
  }
  public static SubordinateItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SubordinateItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view should be the root of a subordinate_item inflation, since the layout id decides the
    // binding class.
    return (SubordinateItemBinding)bind(bindingComponent, view, com.normero.pt.R.layout.subordinate_item);
  }
}
