/*
 * Gives typed, final references to the views of the dialog layout lib_third_common_dialog_alert.
 * An instance comes from an inflate overload, which creates the views, or from bind, which
 * attaches to views that already exist. Each overload without a DataBindingComponent parameter
 * fills in DataBindingUtil.getDefaultComponent() and forwards. So every path ends in one of the
 * two methods that name the layout id.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

/**
 * Holds the views of lib_third_common_dialog_alert: title, message, a container for a custom content
 * view, a list for item choices, and the negative and positive buttons.
 */
public abstract class LibThirdCommonDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout mContentLayout;

  @NonNull
  public final ListView mListView;

  @NonNull
  public final TextView mMessageTV;

  @NonNull
  public final Button mNegativeBtn;

  @NonNull
  public final Button mPositiveBtn;

  @NonNull
  public final TextView mTitleTV;

  /**
   * Takes views already looked up under _root. The first three arguments pass to ViewDataBinding
   * unchanged, and the rest fill the final fields in parameter order.
   */
  protected LibThirdCommonDialogAlertBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, FrameLayout mContentLayout, ListView mListView, TextView mMessageTV,
      Button mNegativeBtn, Button mPositiveBtn, TextView mTitleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContentLayout = mContentLayout;
    this.mListView = mListView;
    this.mMessageTV = mMessageTV;
    this.mNegativeBtn = mNegativeBtn;
    this.mPositiveBtn = mPositiveBtn;
    this.mTitleTV = mTitleTV;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated layout is added to root; with
   * false, root only supplies layout parameters for the new root view.
   */
  @NonNull
  public static LibThirdCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three- and four-argument inflate ends here.
   */
  @NonNull
  public static LibThirdCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdCommonDialogAlertBinding>inflate(inflater, R.layout.lib_third_common_dialog_alert, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to calling the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdCommonDialogAlertBinding>inflate(inflater, R.layout.lib_third_common_dialog_alert, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdCommonDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdCommonDialogAlertBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_common_dialog_alert.
    return (LibThirdCommonDialogAlertBinding)bind(bindingComponent, view, R.layout.lib_third_common_dialog_alert);
  }
}
