/*
 * Holds the three text views of one payment log row, earning_list_item, and provides static
 * factories that inflate that layout or wrap an existing root. Each factory resolves through
 * DataBindingUtil with R.layout.earning_list_item, which makes the library pick the binding class
 * for that layout, such as EarningListItemBindingImpl. Overloads that lack a component fall back
 * to the default one.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the earning_list_item layout, one payment log row.
 */
public abstract class EarningListItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mHappenTimeTV;
  @NonNull
  public final android.widget.TextView mMoneyTV;
  @NonNull
  public final android.widget.TextView mOrderInfoTV;
  /**
   * EarningListItemBindingImpl fills these from slots 2, 3 and 1 in that order. The parameter
   * order here and the slot numbers in its id table must stay in step: all three are TextViews, so
   * a mismatch compiles and runs but silently gives a field the wrong view.
   */
  protected EarningListItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mHappenTimeTV, android.widget.TextView mMoneyTV, android.widget.TextView mOrderInfoTV
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mHappenTimeTV = mHappenTimeTV;
    this.mMoneyTV = mMoneyTV;
    this.mOrderInfoTV = mOrderInfoTV;
  }
  @NonNull
  public static EarningListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EarningListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Passing a parent with attachToRoot false resolves the row's layout params against that
    // parent without adding the row to it.
    return (EarningListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.earning_list_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EarningListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EarningListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With no parent, the layout_* attributes on the root element are not applied until the view
    // is added to a container.
    return (EarningListItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.earning_list_item, null, false, bindingComponent);
  }
  public static EarningListItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated earning_list_item layout.
   */
  public static EarningListItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from earning_list_item.
    return (EarningListItemBinding)bind(bindingComponent, view, com.normero.pt.R.layout.earning_list_item);
  }
}
