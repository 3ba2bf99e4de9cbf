/*
 * Declares the typed fields of the task list fragment layout, the list and its two included state
 * layouts, and the static methods that inflate it or attach to an inflated view. The constructor
 * receives views the subclass has already found, stores each in a field and registers both
 * includes as contained bindings. The overloads without a component fall back to the default
 * component.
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

/**
 * Binding for activity_task_list_fragment: a FrameLayout root holding the task list with the
 * empty and fail layouts included over it.
 */
public abstract class ActivityTaskListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CommonEmptyLayoutBinding mEmptyLayout;

  @NonNull
  public final CommonFailLayoutBinding mFailLayout;

  /**
   * A plain view rather than an include, so unlike the other two fields it is not registered as a
   * contained binding.
   */
  @NonNull
  public final TRecyclerView mRecyclerView;

  protected ActivityTaskListFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CommonEmptyLayoutBinding mEmptyLayout,
      CommonFailLayoutBinding mFailLayout, TRecyclerView mRecyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.mEmptyLayout = mEmptyLayout;
    // Each include is registered right after its field is set, so a rebind either one requests is
    // routed through this binding.
    setContainedBinding(this.mEmptyLayout);
    this.mFailLayout = mFailLayout;
    setContainedBinding(this.mFailLayout);
    this.mRecyclerView = mRecyclerView;
  }

  @NonNull
  public static ActivityTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot is passed to the inflater, which adds the root to the parent only when it is
    // true.
    return DataBindingUtil.<ActivityTaskListFragmentBinding>inflate(inflater, R.layout.activity_task_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root comes back detached, and the caller has to add it to a view group.
    return DataBindingUtil.<ActivityTaskListFragmentBinding>inflate(inflater, R.layout.activity_task_list_fragment, null, false, bindingComponent);
  }

  public static ActivityTaskListFragmentBinding bind(@NonNull View view) {
    // Uses the default component, which is the same as calling the two-argument overload with it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from activity_task_list_fragment; the layout id selects the binding class.
    return (ActivityTaskListFragmentBinding)bind(bindingComponent, view, R.layout.activity_task_list_fragment);
  }
}
