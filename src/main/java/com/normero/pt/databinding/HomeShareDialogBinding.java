/*
 * Gives typed access to the three views of home_share_dialog and ways to create or recover its
 * binding. A subclass finds the views and hands them to the constructor, which stores them in
 * public final fields that callers use directly. The inflate and bind overloads that take no
 * component add DataBindingUtil's default component and forward. The remaining overloads cast the
 * library's ViewDataBinding result to this type, which throws ClassCastException if the layout
 * resolves to another binding class.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the home_share_dialog layout, the QR share dialog: advert, QR code
 * and the close button.
 */
public abstract class HomeShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView mADIV;
  @NonNull
  public final android.widget.TextView mCloseBtn;
  @NonNull
  public final android.widget.ImageView mContentIV;
  /**
   * The views arrive already found by the subclass. Parameters follow the fields' name order, so
   * each view must be passed in its matching position.
   */
  protected HomeShareDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.ImageView mADIV, android.widget.TextView mCloseBtn, android.widget.ImageView mContentIV
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mADIV = mADIV;
    this.mCloseBtn = mCloseBtn;
    this.mContentIV = mContentIV;
  }
  @NonNull
  public static HomeShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HomeShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the dialog view is not added
    // to it. Root may be null.
    return (HomeShareDialogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.home_share_dialog, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static HomeShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static HomeShareDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated dialog root stays detached and gets no parent layout
    // params.
    return (HomeShareDialogBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.home_share_dialog, null, false, bindingComponent);
  }
  public static HomeShareDialogBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated home_share_dialog layout.
   */
  public static HomeShareDialogBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Returns the binding already stored on the view or builds one for this layout id. The cast
    // fails if the result is of another type.
    return (HomeShareDialogBinding)bind(bindingComponent, view, com.normero.pt.R.layout.home_share_dialog);
  }
}
