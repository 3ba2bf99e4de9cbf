package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.lib.thirdutils.R;

/**
  * @class LibThirdWithdrawRecordMoneyLayoutBinding
  * @brief layout views with binding
  */
public abstract class LibThirdWithdrawRecordMoneyLayoutBinding extends ViewDataBinding {


/**
 * Twelve final view handles in three groups of four: flag, layout, auto-fit text and title, for
 * the concessional, indent and integral rows. Each is assigned once in the constructor and is
 * never null after that.
 */
@NonNull
public final android.widget.TextView mConcessionalFlag;
@NonNull
public final android.widget.RelativeLayout mConcessionalLayout;
@NonNull
public final com.normero.lib.thirdutils.utils.AutoFitTextView mConcessionalTV;
@NonNull
public final android.widget.TextView mConcessionalTitle;
@NonNull
public final android.widget.TextView mIndentFlag;
@NonNull
public final android.widget.RelativeLayout mIndentLayout;
@NonNull
public final com.normero.lib.thirdutils.utils.AutoFitTextView mIndentTV;
@NonNull
public final android.widget.TextView mIndentTitle;
@NonNull
public final android.widget.TextView mIntegralFlag;
@NonNull
public final android.widget.RelativeLayout mIntegralLayout;
@NonNull
public final com.normero.lib.thirdutils.utils.AutoFitTextView mIntegralTV;
@NonNull
public final android.widget.TextView mIntegralTitle;
  /**
    * @brief Instantiate a new LibThirdWithdrawRecordMoneyLayoutBinding
    * @param bindingComponent The binding component.
    * @param root The root view of the layout.
    * @param localFieldCount The number of observed local fields.
    */
  protected LibThirdWithdrawRecordMoneyLayoutBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
      , android.widget.TextView mConcessionalFlag
      , android.widget.RelativeLayout mConcessionalLayout
      , com.normero.lib.thirdutils.utils.AutoFitTextView mConcessionalTV
      , android.widget.TextView mConcessionalTitle
      , android.widget.TextView mIndentFlag
      , android.widget.RelativeLayout mIndentLayout
      , com.normero.lib.thirdutils.utils.AutoFitTextView mIndentTV
      , android.widget.TextView mIndentTitle
      , android.widget.TextView mIntegralFlag
      , android.widget.RelativeLayout mIntegralLayout
      , com.normero.lib.thirdutils.utils.AutoFitTextView mIntegralTV
      , android.widget.TextView mIntegralTitle
   ) {
    // The base constructor must run before the fields are set. localFieldCount tells it how many
    // observed local fields to track.
    super(bindingComponent, root, localFieldCount);
          this.mConcessionalFlag = mConcessionalFlag;
          this.mConcessionalLayout = mConcessionalLayout;
          this.mConcessionalTV = mConcessionalTV;
          this.mConcessionalTitle = mConcessionalTitle;
          this.mIndentFlag = mIndentFlag;
          this.mIndentLayout = mIndentLayout;
          this.mIndentTV = mIndentTV;
          this.mIndentTitle = mIndentTitle;
          this.mIntegralFlag = mIntegralFlag;
          this.mIntegralLayout = mIntegralLayout;
          this.mIntegralTV = mIntegralTV;
          this.mIntegralTitle = mIntegralTitle;
  }
    /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so this overload and the component overload always
    // inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id decides which binding class comes back. Passing any other layout here would
    // make the cast fail at runtime.
    return (LibThirdWithdrawRecordMoneyLayoutBinding)android.databinding.DataBindingUtil.<LibThirdWithdrawRecordMoneyLayoutBinding>inflate(inflater, R.layout.lib_third_withdraw_record_money_layout, root, attachToRoot, bindingComponent);
  }
  /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawRecordMoneyLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent and false mean the inflated root is not attached to anything. The caller must
    // add getRoot() to a container itself.
    return (LibThirdWithdrawRecordMoneyLayoutBinding)android.databinding.DataBindingUtil.<LibThirdWithdrawRecordMoneyLayoutBinding>inflate(inflater, R.layout.lib_third_withdraw_record_money_layout, null, false, bindingComponent);
  }
  /**
   * @param view The root view of the layout.
   * @return The binding for the view.
   */
  public static LibThirdWithdrawRecordMoneyLayoutBinding bind(@NonNull android.view.View view) {
    // Same as the component overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param view The root view of the layout.
   * @param bindingComponent The binding component.
   * @return The binding for the view.
   */
  public static LibThirdWithdrawRecordMoneyLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of lib_third_withdraw_record_money_layout. A root from another
    // layout will not cast to this type.
    return (LibThirdWithdrawRecordMoneyLayoutBinding)bind(bindingComponent, view, R.layout.lib_third_withdraw_record_money_layout);
  }
      }
