/*
 * Gives typed, final references to the nine views of the payment sheet layout
 * lib_third_pay_fragment: three radio buttons, two text views, two relative layouts, an image view
 * and a button. An instance comes from an inflate overload, which creates the views, or from bind,
 * which attaches to views that already exist. Overloads that take no DataBindingComponent forward
 * with DataBindingUtil.getDefaultComponent(). So every path reaches one of the two methods that
 * name the layout id.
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
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;

/**
 * Holds the payment sheet of lib_third_pay_fragment. mRootLayout is the root itself, the dimmed area
 * around the sheet.
 */
public abstract class LibThirdPayFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton mAlipayRB;

  @NonNull
  public final TextView mBalanceNumTV;

  @NonNull
  public final RadioButton mBalanceRB;

  @NonNull
  public final RelativeLayout mBalanceRL;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final Button mPayBtn;

  @NonNull
  public final TextView mPayMoneyTV;

  @NonNull
  public final RelativeLayout mRootLayout;

  @NonNull
  public final RadioButton mWechatRB;

  /**
   * Receives views already found under _root, mRootLayout among them. The leading three arguments
   * go to ViewDataBinding as they are, and the nine views fill the final fields in parameter
   * order.
   */
  protected LibThirdPayFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton mAlipayRB, TextView mBalanceNumTV, RadioButton mBalanceRB,
      RelativeLayout mBalanceRL, ImageView mCloseBtn, Button mPayBtn, TextView mPayMoneyTV,
      RelativeLayout mRootLayout, RadioButton mWechatRB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAlipayRB = mAlipayRB;
    this.mBalanceNumTV = mBalanceNumTV;
    this.mBalanceRB = mBalanceRB;
    this.mBalanceRL = mBalanceRL;
    this.mCloseBtn = mCloseBtn;
    this.mPayBtn = mPayBtn;
    this.mPayMoneyTV = mPayMoneyTV;
    this.mRootLayout = mRootLayout;
    this.mWechatRB = mWechatRB;
  }

  /**
   * Uses the default component. With attachToRoot true the sheet is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LibThirdPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every three- and four-argument inflate ends here.
   */
  @NonNull
  public static LibThirdPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdPayFragmentBinding>inflate(inflater, R.layout.lib_third_pay_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdPayFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdPayFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdPayFragmentBinding>inflate(inflater, R.layout.lib_third_pay_fragment, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdPayFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdPayFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_pay_fragment.
    return (LibThirdPayFragmentBinding)bind(bindingComponent, view, R.layout.lib_third_pay_fragment);
  }
}
