/*
 * Gives typed access to the wallet layout's views, plus the ways to get an instance. The inflate
 * overloads build the tree from R.layout.earning_fragment via DataBindingUtil, and the bind
 * overloads wrap one that is already inflated. Each overload without a DataBindingComponent
 * forwards with DataBindingUtil.getDefaultComponent(). The protected constructor stores the views
 * handed to it and links both included bindings, the balance header and the title bar, to this
 * one.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the earning_fragment layout, the wallet screen: title, balance
 * header, payment log and its empty hint. Included layouts are held as their own bindings.
 */
public abstract class EarningFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout emptyLayout;
  /**
   * This is the binding of the included earning_head_item layout, not a view; its widgets are
   * reached through its own fields.
   */
  @NonNull
  public final com.normero.pt.databinding.EarningHeadItemBinding mBusEarningHeadLayout;
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  /**
   * The class comes from com.normero.mvp.lib.base.listview rather than the platform; this holder
   * only keeps the reference.
   */
  @NonNull
  public final com.normero.mvp.lib.base.listview.TRecyclerView tRecyclerView;
  /**
   * localFieldCount is handed to ViewDataBinding, which sizes its table of observed fields by it;
   * the subclass passes one per include.
   */
  protected EarningFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.LinearLayout emptyLayout, com.normero.pt.databinding.EarningHeadItemBinding mBusEarningHeadLayout, com.normero.pt.databinding.CommonTitleBinding mHeadLayout, com.normero.mvp.lib.base.listview.TRecyclerView tRecyclerView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.emptyLayout = emptyLayout;
    this.mBusEarningHeadLayout = mBusEarningHeadLayout;
    // Each include is marked as contained here, so a rebind either one requests is routed through
    // this binding; dropping a call would detach that include.
    setContainedBinding(this.mBusEarningHeadLayout);
    this.mHeadLayout = mHeadLayout;
    setContainedBinding(this.mHeadLayout);
    this.tRecyclerView = tRecyclerView;
  }
  @NonNull
  public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, a non-null root only lends layout parameters; the cast throws
    // ClassCastException if the layout maps to another binding class.
    return (EarningFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.earning_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static EarningFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null root means the returned view has no parent and its root layout attributes are not
    // applied.
    return (EarningFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.earning_fragment, null, false, bindingComponent);
  }
  public static EarningFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated earning_fragment layout.
   */
  public static EarningFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (EarningFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.earning_fragment);
  }
}
