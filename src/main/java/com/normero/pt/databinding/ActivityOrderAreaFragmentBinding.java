/*
 * Typed holder for activity_order_area_fragment: a TRecyclerView plus bindings for three included
 * layouts (empty, fail and title). Constructing it links each included binding to this one. The
 * inflate overloads inflate the layout through DataBindingUtil, using the default component when
 * none is given, and bind attaches to an existing view.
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

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;

public abstract class ActivityOrderAreaFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyLayoutBinding mEmptyLayout;

  @NonNull
  public final CommonFailLayoutBinding mFailLayout;

  @NonNull
  public final TRecyclerView mRecyclerView;

  @NonNull
  public final CommonTitleBinding mTopTitleLayout;

  /**
   * Subclasses pass the included bindings and the recycler in this parameter order;
   * localFieldCount goes to ViewDataBinding.
   */
  protected ActivityOrderAreaFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CommonEmptyLayoutBinding mEmptyLayout,
      CommonFailLayoutBinding mFailLayout, TRecyclerView mRecyclerView,
      CommonTitleBinding mTopTitleLayout) {
    super(bindingComponent, root, localFieldCount);
    this.mEmptyLayout = mEmptyLayout;
    // setContainedBinding links each included binding to this parent so they are handled together;
    // the recycler view is a plain view and needs no link.
    setContainedBinding(this.mEmptyLayout);
    this.mFailLayout = mFailLayout;
    setContainedBinding(this.mFailLayout);
    this.mRecyclerView = mRecyclerView;
    this.mTopTitleLayout = mTopTitleLayout;
    setContainedBinding(this.mTopTitleLayout);
  }

  @NonNull
  public static ActivityOrderAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // root gives layout params; attachToRoot true also adds the inflated view to root.
    return DataBindingUtil.<ActivityOrderAreaFragmentBinding>inflate(inflater, R.layout.activity_order_area_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityOrderAreaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOrderAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached with no parent, so the caller adds getRoot() to a hierarchy.
    return DataBindingUtil.<ActivityOrderAreaFragmentBinding>inflate(inflater, R.layout.activity_order_area_fragment, null, false, bindingComponent);
  }

  public static ActivityOrderAreaFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityOrderAreaFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of this layout for the cast to this type to hold.
    return (ActivityOrderAreaFragmentBinding)bind(bindingComponent, view, R.layout.activity_order_area_fragment);
  }
}
