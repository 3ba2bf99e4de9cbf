package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.lib.thirdutils.R;

/**
  * @class LibThirdWithdrawWaitFragmentBinding
  * @brief layout views with binding
  */
public abstract class LibThirdWithdrawWaitFragmentBinding extends ViewDataBinding {


/**
 * Ten final view handles for the code entry screen, assigned once in the constructor and never
 * null after that.
 */
@NonNull
public final android.widget.EditText mCodeET;
@NonNull
public final android.widget.Button mNextBtn;
@NonNull
public final android.widget.TextView mProtocolTip;
@NonNull
public final android.widget.TextView sendSmsTitleId;
@NonNull
public final android.widget.TextView sms01Id;
@NonNull
public final android.widget.TextView sms02Id;
@NonNull
public final android.widget.TextView sms03Id;
@NonNull
public final android.widget.TextView sms04Id;
@NonNull
public final android.widget.TextView smsLoginResendId;
/**
 * The last field; its position in the list matches the last constructor argument.
 */
@NonNull
public final android.widget.TextView titleLeftArrow;
  /**
    * @brief Instantiate a new LibThirdWithdrawWaitFragmentBinding
    * @param bindingComponent The binding component.
    * @param root The root view of the layout.
    * @param localFieldCount The number of observed local fields.
    */
  protected LibThirdWithdrawWaitFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
      , android.widget.EditText mCodeET
      , android.widget.Button mNextBtn
      , android.widget.TextView mProtocolTip
      , android.widget.TextView sendSmsTitleId
      , android.widget.TextView sms01Id
      , android.widget.TextView sms02Id
      , android.widget.TextView sms03Id
      , android.widget.TextView sms04Id
      , android.widget.TextView smsLoginResendId
      , android.widget.TextView titleLeftArrow
   ) {
    // The base constructor must run before the fields are set. localFieldCount is the number of
    // observed local fields.
    super(bindingComponent, root, localFieldCount);
          this.mCodeET = mCodeET;
          this.mNextBtn = mNextBtn;
          this.mProtocolTip = mProtocolTip;
          this.sendSmsTitleId = sendSmsTitleId;
          this.sms01Id = sms01Id;
          this.sms02Id = sms02Id;
          this.sms03Id = sms03Id;
          this.sms04Id = sms04Id;
          this.smsLoginResendId = smsLoginResendId;
          this.titleLeftArrow = titleLeftArrow;
  }
    /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, with the default component filled in.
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
  public static LibThirdWithdrawWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id decides which binding class comes back. Any other layout would fail the cast.
    return (LibThirdWithdrawWaitFragmentBinding)android.databinding.DataBindingUtil.<LibThirdWithdrawWaitFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_wait_fragment, root, attachToRoot, bindingComponent);
  }
  /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LibThirdWithdrawWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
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
  public static LibThirdWithdrawWaitFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Null parent and false: the inflated root stays detached until the caller adds getRoot() to a
    // container.
    return (LibThirdWithdrawWaitFragmentBinding)android.databinding.DataBindingUtil.<LibThirdWithdrawWaitFragmentBinding>inflate(inflater, R.layout.lib_third_withdraw_wait_fragment, null, false, bindingComponent);
  }
  /**
   * @param view The root view of the layout.
   * @return The binding for the view.
   */
  public static LibThirdWithdrawWaitFragmentBinding bind(@NonNull android.view.View view) {
    // Same as the component overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This version is used to support bindings to other libraries.
   * @param view The root view of the layout.
   * @param bindingComponent The binding component.
   * @return The binding for the view.
   */
  public static LibThirdWithdrawWaitFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of lib_third_withdraw_wait_fragment. Another root will not cast to
    // this type.
    return (LibThirdWithdrawWaitFragmentBinding)bind(bindingComponent, view, R.layout.lib_third_withdraw_wait_fragment);
  }
      }
