/*
 * Declares the typed view fields of the task list layout and the static methods that inflate it or
 * attach to an inflated view, leaving the slot lookup to the Impl subclass. Each field is filled
 * once in the constructor from views the subclass has already located, and the title include is
 * also registered as a contained binding. The overloads without a component pass the default
 * component to the overload that takes one.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Binding for activity_task_list: title include, the four-tab RadioGroup with its underline views
 * and the ViewPager holding one TaskListFragment per tab.
 */
public abstract class ActivityTaskListBinding extends ViewDataBinding {
  /**
   * Binding of the included title layout; its views are reached through this binding, not through
   * fields here.
   */
  @NonNull
  public final CommonTitleBinding mHeadLayout;

  @NonNull
  public final TextView mRBFourTV;

  @NonNull
  public final TextView mRBOneTV;

  @NonNull
  public final TextView mRBThreeTV;

  @NonNull
  public final TextView mRBTwoTV;

  @NonNull
  public final ViewPager mTaskVP;

  @NonNull
  public final RadioGroup mTopRG;

  /**
   * Protected, so only a subclass that has already found these views can build this;
   * localFieldCount goes straight to the base class.
   */
  protected ActivityTaskListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CommonTitleBinding mHeadLayout, TextView mRBFourTV, TextView mRBOneTV,
      TextView mRBThreeTV, TextView mRBTwoTV, ViewPager mTaskVP, RadioGroup mTopRG) {
    super(bindingComponent, root, localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // Registers the title as a contained binding so that a rebind it requests is routed to this
    // binding; it has to follow the assignment whose field it reads.
    setContainedBinding(this.mHeadLayout);
    this.mRBFourTV = mRBFourTV;
    this.mRBOneTV = mRBOneTV;
    this.mRBThreeTV = mRBThreeTV;
    this.mRBTwoTV = mRBTwoTV;
    this.mTaskVP = mTaskVP;
    this.mTopRG = mTopRG;
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // attachToRoot goes to the inflater; when true, the new root is added to the given parent.
    return DataBindingUtil.<ActivityTaskListBinding>inflate(inflater, R.layout.activity_task_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the returned root is detached and the caller must add it.
    return DataBindingUtil.<ActivityTaskListBinding>inflate(inflater, R.layout.activity_task_list, null, false, bindingComponent);
  }

  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTaskListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from activity_task_list; the layout id selects the binding class.
    return (ActivityTaskListBinding)bind(bindingComponent, view, R.layout.activity_task_list);
  }
}
