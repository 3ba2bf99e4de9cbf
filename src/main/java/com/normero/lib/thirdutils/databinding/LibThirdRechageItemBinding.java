/*
 * Gives a typed, final reference to the one text view of the list item layout
 * lib_third_rechage_item. An instance comes from an inflate overload, which creates the item view,
 * or from bind, which wraps a view that already exists. Overloads without a DataBindingComponent
 * forward with DataBindingUtil.getDefaultComponent().
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

/**
 * Holds the single text view of lib_third_rechage_item, one recharge amount.
 */
public abstract class LibThirdRechageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mRechargeItemTV;

  /**
   * The text view arrives already found under _root, and the other three arguments go to
   * ViewDataBinding unchanged.
   */
  protected LibThirdRechageItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mRechargeItemTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRechargeItemTV = mRechargeItemTV;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the item view and the caller
   * adds it. With true, the view is added to root at once.
   */
  @NonNull
  public static LibThirdRechageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdRechageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdRechageItemBinding>inflate(inflater, R.layout.lib_third_rechage_item, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdRechageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdRechageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdRechageItemBinding>inflate(inflater, R.layout.lib_third_rechage_item, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdRechageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdRechageItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_rechage_item.
    return (LibThirdRechageItemBinding)bind(bindingComponent, view, R.layout.lib_third_rechage_item);
  }
}
