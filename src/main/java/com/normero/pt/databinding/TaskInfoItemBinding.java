/*
 * Gives typed access to seventeen views of the task_info_item layout and provides the entry points
 * that create it. The inflate overloads inflate that layout through DataBindingUtil, using the
 * default DataBindingComponent unless one is passed. The bind overloads wrap a view already
 * inflated from it, and each result is cast to this type. A concrete subclass looks up the views
 * and passes them to the protected constructor in its parameter order. The constructor stores each
 * view in a public final field, so callers reach it without searching the tree.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class TaskInfoItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView mArrivedAddressNameTV;
  @NonNull
  public final android.widget.TextView mArrivedAddressTV;
  @NonNull
  public final android.widget.TextView mArrivedDate;
  @NonNull
  public final android.widget.TextView mArrivedDistantTV;
  /**
   * One of two LinearLayout containers held here, alongside mServiceLL; the other fields are text
   * views and a single button.
   */
  @NonNull
  public final android.widget.LinearLayout mCommentFinishLL;
  @NonNull
  public final android.widget.TextView mGetAddressNameTV;
  @NonNull
  public final android.widget.TextView mGetAddressTV;
  @NonNull
  public final android.widget.TextView mGetDistantTV;
  @NonNull
  public final android.widget.TextView mGetIncomeTV;
  @NonNull
  public final android.widget.Button mGetTaskBtn;
  @NonNull
  public final android.widget.TextView mOrderContentTV;
  @NonNull
  public final android.widget.TextView mOrderIdTV;
  @NonNull
  public final android.widget.TextView mOrderStatusTV;
  @NonNull
  public final android.widget.TextView mPTIncomeTV;
  @NonNull
  public final android.widget.TextView mPTTimeTV;
  @NonNull
  public final android.widget.TextView mRemarkTV;
  @NonNull
  public final android.widget.LinearLayout mServiceLL;
  /**
   * Parameters follow the alphabetical order of the field names, so a subclass must pass each view
   * in exactly this position. Two text views swapped here would still compile but would fill the
   * wrong fields.
   */
  protected TaskInfoItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.TextView mArrivedAddressNameTV, android.widget.TextView mArrivedAddressTV, android.widget.TextView mArrivedDate, android.widget.TextView mArrivedDistantTV, android.widget.LinearLayout mCommentFinishLL, android.widget.TextView mGetAddressNameTV, android.widget.TextView mGetAddressTV, android.widget.TextView mGetDistantTV, android.widget.TextView mGetIncomeTV, android.widget.Button mGetTaskBtn, android.widget.TextView mOrderContentTV, android.widget.TextView mOrderIdTV, android.widget.TextView mOrderStatusTV, android.widget.TextView mPTIncomeTV, android.widget.TextView mPTTimeTV, android.widget.TextView mRemarkTV, android.widget.LinearLayout mServiceLL
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mArrivedAddressNameTV = mArrivedAddressNameTV;
    this.mArrivedAddressTV = mArrivedAddressTV;
    this.mArrivedDate = mArrivedDate;
    this.mArrivedDistantTV = mArrivedDistantTV;
    this.mCommentFinishLL = mCommentFinishLL;
    this.mGetAddressNameTV = mGetAddressNameTV;
    this.mGetAddressTV = mGetAddressTV;
    this.mGetDistantTV = mGetDistantTV;
    this.mGetIncomeTV = mGetIncomeTV;
    this.mGetTaskBtn = mGetTaskBtn;
    this.mOrderContentTV = mOrderContentTV;
    this.mOrderIdTV = mOrderIdTV;
    this.mOrderStatusTV = mOrderStatusTV;
    this.mPTIncomeTV = mPTIncomeTV;
    this.mPTTimeTV = mPTTimeTV;
    this.mRemarkTV = mRemarkTV;
    this.mServiceLL = mServiceLL;
  }
  @NonNull
  public static TaskInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component that is currently set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TaskInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters. The
    // cast fails if task_info_item maps to another binding type.
    return (TaskInfoItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.task_info_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static TaskInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form below, which inflates without a parent.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static TaskInfoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With a null parent and false, the root view comes back detached and without container layout
    // parameters.
    return (TaskInfoItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.task_info_item, null, false, bindingComponent);
  }
  public static TaskInfoItemBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static TaskInfoItemBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id decides the binding class, so the view should be the root of a task_info_item
    // inflation.
    return (TaskInfoItemBinding)bind(bindingComponent, view, com.normero.pt.R.layout.task_info_item);
  }
}
