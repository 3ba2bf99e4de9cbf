/*
 * Exposes the route MapView and the two included layouts of execute_fragment, the title bar and
 * the order panel, as typed fields. Factories inflate or bind that layout through DataBindingUtil.
 * The includes are held as their own bindings and registered as contained bindings in the
 * constructor. ExecuteFragmentBindingImpl then forwards invalidateAll, the pending-binding checks,
 * the lifecycle owner and binding execution to both of them.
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

import com.baidu.mapapi.map.MapView;
import com.normero.pt.R;

/**
 * Binding for execute_fragment: the title and order panel includes around the route map.
 */
public abstract class ExecuteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MapView mMapView;

  @NonNull
  public final ExecuteOrderLayoutBinding mOrderLayout;

  @NonNull
  public final CommonTitleBinding mTopTitleLayout;

  /**
   * ExecuteFragmentBindingImpl passes localFieldCount 2, one observed slot per include (0 for the
   * title, 1 for the order panel), which matches the cases in its onFieldChange.
   */
  protected ExecuteFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, MapView mMapView, ExecuteOrderLayoutBinding mOrderLayout,
      CommonTitleBinding mTopTitleLayout) {
    super(bindingComponent, root, localFieldCount);
    this.mMapView = mMapView;
    this.mOrderLayout = mOrderLayout;
    // setContainedBinding makes this binding the container of the include, so a rebind the include
    // requests is routed through this binding.
    setContainedBinding(this.mOrderLayout);
    this.mTopTitleLayout = mTopTitleLayout;
    setContainedBinding(this.mTopTitleLayout);
  }

  @NonNull
  public static ExecuteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExecuteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The type argument lets the generic call return this type without a cast. A layout mapped to
    // another binding class would fail at runtime with a ClassCastException.
    return DataBindingUtil.<ExecuteFragmentBinding>inflate(inflater, R.layout.execute_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ExecuteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, read at call time, and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ExecuteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent, the root LinearLayout's layout_* attributes are ignored until the view is
    // added to a container.
    return DataBindingUtil.<ExecuteFragmentBinding>inflate(inflater, R.layout.execute_fragment, null, false, bindingComponent);
  }

  public static ExecuteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ExecuteFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from execute_fragment; the layout id selects the binding class.
    return (ExecuteFragmentBinding)bind(bindingComponent, view, R.layout.execute_fragment);
  }
}
