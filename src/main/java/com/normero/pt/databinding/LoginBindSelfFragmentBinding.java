package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.normero.pt.R;

/**
  * @class LoginBindSelfFragmentBinding
  * @brief layout views with binding
  */
public abstract class LoginBindSelfFragmentBinding extends ViewDataBinding {


/**
 * Eight final view handles for the mobile and password form, assigned once in the constructor and
 * never null after that.
 */
@NonNull
public final android.widget.Button getSmsCodeId;
@NonNull
public final android.widget.Button loginLoginId;
@NonNull
public final android.widget.EditText loginMobileId;
@NonNull
public final android.widget.EditText loginPasswordId;
@NonNull
public final android.widget.LinearLayout loginPwdLayout;
@NonNull
public final android.widget.LinearLayout mUsernameLayout;
@NonNull
public final android.widget.ImageView mobileClearId;
/**
 * The clear icons sit beside the mobile and password fields in the order the constructor takes
 * them.
 */
@NonNull
public final android.widget.ImageView passwordClearId;
  /**
    * @brief Instantiate a new LoginBindSelfFragmentBinding
    * @param bindingComponent The binding component.
    * @param root The root view of the layout.
    * @param localFieldCount The number of observed local fields.
    */
  protected LoginBindSelfFragmentBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
      , android.widget.Button getSmsCodeId
      , android.widget.Button loginLoginId
      , android.widget.EditText loginMobileId
      , android.widget.EditText loginPasswordId
      , android.widget.LinearLayout loginPwdLayout
      , android.widget.LinearLayout mUsernameLayout
      , android.widget.ImageView mobileClearId
      , android.widget.ImageView passwordClearId
   ) {
    // The base constructor must run before any field is assigned. localFieldCount is the number of
    // observed local fields.
    super(bindingComponent, root, localFieldCount);
          this.getSmsCodeId = getSmsCodeId;
          this.loginLoginId = loginLoginId;
          this.loginMobileId = loginMobileId;
          this.loginPasswordId = loginPasswordId;
          this.loginPwdLayout = loginPwdLayout;
          this.mUsernameLayout = mUsernameLayout;
          this.mobileClearId = mobileClearId;
          this.passwordClearId = passwordClearId;
  }
    /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LoginBindSelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This rendition is used to support bindings to other libraries.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component.
   * @param root For inflation, should be null if not bound to a ViewGroup.
   * @param attachToRoot True if the inflated views should be attached to the root ViewGroup, or false otherwise.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LoginBindSelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id decides which binding class comes back. Any other layout would fail the cast
    // to this type.
    return android.databinding.DataBindingUtil.<LoginBindSelfFragmentBinding>inflate(inflater, R.layout.login_bind_self_fragment, root, attachToRoot, bindingComponent);
  }
  /**
   * @param inflater The LayoutInflater used to inflate the views.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LoginBindSelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same as the component overload below, with the default component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This rendition is used to support bindings to other libraries.
   * @param inflater The LayoutInflater used to inflate the views.
   * @param bindingComponent The binding component.
   * @return The binding for the inflated layout.
   */
  @NonNull
  public static LoginBindSelfFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Null parent and false mean the root is not attached. The caller must add getRoot() to a
    // container itself.
    return android.databinding.DataBindingUtil.<LoginBindSelfFragmentBinding>inflate(inflater, R.layout.login_bind_self_fragment, null, false, bindingComponent);
  }
  /**
   * @param view The root view of the layout.
   * @return The binding instance for the view.
   */
  public static LoginBindSelfFragmentBinding bind(@NonNull android.view.View view) {
    // Same as the component overload below, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * @brief This rendition is used to support bindings to other libraries.
   * @param view The root view of the layout.
   * @param bindingComponent The binding component.
   * @return The binding instance for the view.
   */
  public static LoginBindSelfFragmentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The view must be the root of login_bind_self_fragment. A root from another layout will not
    // cast to this type.
    return (LoginBindSelfFragmentBinding)bind(bindingComponent, view, R.layout.login_bind_self_fragment);
  }
      }
