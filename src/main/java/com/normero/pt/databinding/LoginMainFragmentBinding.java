/*
 * Gives typed, non-null fields for the login screen's views, plus static factories that produce
 * them. Every inflate overload ends in DataBindingUtil.inflate with the login_main_fragment
 * layout. The bind overloads wrap a view already inflated from that layout, and the overloads
 * without a component argument use the default component. A subclass supplies the views to the
 * protected constructor, which only stores them, so the fields never change once built.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Typed handle onto the views with an id in login_main_fragment: phone and code fields with
 * their clear icons, the code and login buttons, and the register, code-login, forgot and WeChat
 * links.
 */
public abstract class LoginMainFragmentBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final Button getSmsCodeId;
    @android.support.annotation.NonNull
    public final Button loginLoginId;
    @android.support.annotation.NonNull
    public final EditText loginMobileId;
    @android.support.annotation.NonNull
    public final EditText loginPasswordId;
    @android.support.annotation.NonNull
    public final TextView loginRegisterId;
    @android.support.annotation.NonNull
    public final TextView loginSmsLoginId;
    @android.support.annotation.NonNull
    public final TextView mLoginForgetBtn;
    @android.support.annotation.NonNull
    public final ImageView mobileClearId;
    @android.support.annotation.NonNull
    public final ImageView passwordClearId;
    @android.support.annotation.NonNull
    public final TextView wxLoginId;

    /**
     * Runs only from a subclass, since the class is abstract. localFieldCount goes to
     * ViewDataBinding to size its table of observed fields, and each view argument is stored in
     * the field of the same name.
     */
    protected LoginMainFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button getSmsCodeId
        , Button loginLoginId
        , EditText loginMobileId
        , EditText loginPasswordId
        , TextView loginRegisterId
        , TextView loginSmsLoginId
        , TextView mLoginForgetBtn
        , ImageView mobileClearId
        , ImageView passwordClearId
        , TextView wxLoginId
    ) {
        super(bindingComponent, root, localFieldCount);
        this.getSmsCodeId = getSmsCodeId;
        this.loginLoginId = loginLoginId;
        this.loginMobileId = loginMobileId;
        this.loginPasswordId = loginPasswordId;
        this.loginRegisterId = loginRegisterId;
        this.loginSmsLoginId = loginSmsLoginId;
        this.mLoginForgetBtn = mLoginForgetBtn;
        this.mobileClearId = mobileClearId;
        this.passwordClearId = passwordClearId;
        this.wxLoginId = wxLoginId;
    }

    /**
     * Uses the default component. With attachToRoot true and a non-null root, the inflated layout
     * is added to root; with false, root only supplies layout parameters.
     */
    @android.support.annotation.NonNull
    public static LoginMainFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The caller's component is passed through as given, and a null one is accepted by the
     * annotation.
     */
    @android.support.annotation.NonNull
    public static LoginMainFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the root view take
     * effect only once the caller adds it to a parent.
     */
    @android.support.annotation.NonNull
    public static LoginMainFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginMainFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginMainFragmentBinding>inflate(inflater, R.layout.login_main_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static LoginMainFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws a ClassCastException if the binding found for the view is of another type.
     */
    public static LoginMainFragmentBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from login_main_fragment.
        return (LoginMainFragmentBinding)bind(bindingComponent, view, R.layout.login_main_fragment);
    }

}
