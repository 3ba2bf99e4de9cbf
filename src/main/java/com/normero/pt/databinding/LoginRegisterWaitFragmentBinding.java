/*
 * Gives typed access to the ten views of the login_register_wait_fragment layout: one EditText,
 * one Button and eight TextViews. Callers get an instance through the static inflate or bind
 * methods, which pass the layout resource to DataBindingUtil. The concrete subclass it returns
 * finds the views in the tree and hands them to the protected constructor. Each view field is
 * final and set once there, so it points at the same view for the whole life of the binding.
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
 * Callers work with this abstract type, while the concrete subclass supplies the view lookup and
 * the rebind logic.
 */
public abstract class LoginRegisterWaitFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * Each view field comes from the subclass and is never reassigned, and the NonNull mark tells
     * callers they need no null check.
     */
    @android.support.annotation.NonNull
    public final EditText mCodeET;
    @android.support.annotation.NonNull
    public final Button mNextBtn;
    @android.support.annotation.NonNull
    public final TextView mProtocolTip;
    @android.support.annotation.NonNull
    public final TextView sendSmsTitleId;
    @android.support.annotation.NonNull
    public final TextView sms01Id;
    @android.support.annotation.NonNull
    public final TextView sms02Id;
    @android.support.annotation.NonNull
    public final TextView sms03Id;
    @android.support.annotation.NonNull
    public final TextView sms04Id;
    @android.support.annotation.NonNull
    public final TextView smsLoginResendId;
    @android.support.annotation.NonNull
    public final TextView titleLeftArrow;

    /**
     * Subclasses pass views already found in the inflated tree. localFieldCount is how many
     * observable fields the base class tracks. The implementation passes 0, because this
     * layout observes nothing.
     */
    protected LoginRegisterWaitFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , EditText mCodeET
        , Button mNextBtn
        , TextView mProtocolTip
        , TextView sendSmsTitleId
        , TextView sms01Id
        , TextView sms02Id
        , TextView sms03Id
        , TextView sms04Id
        , TextView smsLoginResendId
        , TextView titleLeftArrow
    ) {
        // The base constructor must run before the views are stored, because it sets up the root
        // view and the localFieldCount observer slots.
        super(bindingComponent, root, localFieldCount);
        // Each view is stored exactly as passed, so the subclass decides which found view goes to
        // which parameter. Its call must follow this parameter order, or a view ends up in the
        // wrong field.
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

    @android.support.annotation.NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the library's default component. With attachToRoot true the new tree is added
        // to root at once; with false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource decides which binding class is built.
        return DataBindingUtil.<LoginRegisterWaitFragmentBinding>inflate(inflater, R.layout.login_register_wait_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // The default-component form of the parentless inflate below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginRegisterWaitFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent and no attach, the layout parameters set on the XML root are not applied,
        // and the caller must add the returned root view to a parent itself.
        return DataBindingUtil.<LoginRegisterWaitFragmentBinding>inflate(inflater, R.layout.login_register_wait_fragment, null, false, bindingComponent);
    }
    public static LoginRegisterWaitFragmentBinding bind(@android.support.annotation.NonNull View view) {
        // Wraps a view that is already inflated, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LoginRegisterWaitFragmentBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The library looks the binding up by the login_register_wait_fragment layout id, so the
        // view passed in must come from that layout.
        return (LoginRegisterWaitFragmentBinding)bind(bindingComponent, view, R.layout.login_register_wait_fragment);
    }

}
