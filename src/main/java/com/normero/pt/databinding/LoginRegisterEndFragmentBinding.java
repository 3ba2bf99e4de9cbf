/*
 * Gives typed, non-null fields for the final registration step's views, plus static factories that
 * build them. Every inflate overload ends in DataBindingUtil.inflate with the
 * login_register_end_fragment layout, and the bind overloads wrap a view already inflated from it.
 * Overloads without a component argument use the default component. The protected constructor only
 * stores what a subclass hands it, so the five fields are fixed once built.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Typed handle onto the views with an id in login_register_end_fragment: the password and its
 * confirmation, the finish button, and the back and skip arrows.
 */
public abstract class LoginRegisterEndFragmentBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final Button mNextBtn;
    @android.support.annotation.NonNull
    public final EditText mPasswordConfirmET;
    @android.support.annotation.NonNull
    public final EditText mPasswordET;
    @android.support.annotation.NonNull
    public final TextView titleLeftArrow;
    @android.support.annotation.NonNull
    public final TextView titleRightArrow;

    /**
     * Runs only from a subclass, since the class is abstract. localFieldCount goes to
     * ViewDataBinding to size its table of observed fields, and each view argument is stored in
     * the field of the same name.
     */
    protected LoginRegisterEndFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , Button mNextBtn
        , EditText mPasswordConfirmET
        , EditText mPasswordET
        , TextView titleLeftArrow
        , TextView titleRightArrow
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mNextBtn = mNextBtn;
        this.mPasswordConfirmET = mPasswordConfirmET;
        this.mPasswordET = mPasswordET;
        this.titleLeftArrow = titleLeftArrow;
        this.titleRightArrow = titleRightArrow;
    }

    /**
     * Uses the default component. With attachToRoot true and a non-null root, the layout is added
     * to root; with false, root only supplies layout parameters.
     */
    @android.support.annotation.NonNull
    public static LoginRegisterEndFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component is passed through as given, and null is allowed by the annotation.
     */
    @android.support.annotation.NonNull
    public static LoginRegisterEndFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginRegisterEndFragmentBinding>inflate(inflater, R.layout.login_register_end_fragment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so layout_ attributes on the root take effect
     * only after the caller adds the view to a parent.
     */
    @android.support.annotation.NonNull
    public static LoginRegisterEndFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginRegisterEndFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LoginRegisterEndFragmentBinding>inflate(inflater, R.layout.login_register_end_fragment, null, false, bindingComponent);
    }
    /**
     * Wraps an already inflated view using the default component.
     */
    public static LoginRegisterEndFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast throws a ClassCastException if the binding found for the view is of another type.
     */
    public static LoginRegisterEndFragmentBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from login_register_end_fragment.
        return (LoginRegisterEndFragmentBinding)bind(bindingComponent, view, R.layout.login_register_end_fragment);
    }

}
