/*
 * Declares the public view fields for the phone step layout and the static ways to obtain them.
 * Both inflate pairs load the layout through DataBindingUtil, which maps the layout id to the
 * concrete subclass; that subclass collects the views and hands them to the protected constructor.
 * The bind pair wraps a root that was already inflated, and every overload without a component
 * passes the default one held by DataBindingUtil.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Typed handle onto the views with an id in login_register_start_fragment, the phone step of
 * registration or code login. RegisterStartFragment inflates the layout itself and finds these ids.
 */
public abstract class LoginRegisterStartFragmentBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final LinearLayout mProtocolLayout;
    @android.support.annotation.NonNull
    public final EditText sendSmsMobileId;
    @android.support.annotation.NonNull
    public final TextView sendSmsTitleId;
    @android.support.annotation.NonNull
    public final Button smsLoginNextId;
    @android.support.annotation.NonNull
    public final TextView smsLoginProtocolsId;
    @android.support.annotation.NonNull
    public final TextView titleLeftArrow;

    /**
     * localFieldCount is how many observable slots the subclass tracks; the Impl passes 0 because
     * this layout observes nothing.
     */
    protected LoginRegisterStartFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout mProtocolLayout
        , EditText sendSmsMobileId
        , TextView sendSmsTitleId
        , Button smsLoginNextId
        , TextView smsLoginProtocolsId
        , TextView titleLeftArrow
    ) {
        // super must run first; the fields are final and set once here, so they never change after
        // construction.
        super(bindingComponent, root, localFieldCount);
        this.mProtocolLayout = mProtocolLayout;
        this.sendSmsMobileId = sendSmsMobileId;
        this.sendSmsTitleId = sendSmsTitleId;
        this.smsLoginNextId = smsLoginNextId;
        this.smsLoginProtocolsId = smsLoginProtocolsId;
        this.titleLeftArrow = titleLeftArrow;
    }

    @android.support.annotation.NonNull
    public static LoginRegisterStartFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was set with
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginRegisterStartFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params; the returned root view is not
        // added to it.
        return DataBindingUtil.<LoginRegisterStartFragmentBinding>inflate(inflater, R.layout.login_register_start_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static LoginRegisterStartFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static LoginRegisterStartFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the root view gets no layout params until it is added to a container.
        return DataBindingUtil.<LoginRegisterStartFragmentBinding>inflate(inflater, R.layout.login_register_start_fragment, null, false, bindingComponent);
    }
    public static LoginRegisterStartFragmentBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed below decides which binding class is built, which is why the result can
     * be cast to this type.
     */
    public static LoginRegisterStartFragmentBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from login_register_start_fragment.
        return (LoginRegisterStartFragmentBinding)bind(bindingComponent, view, R.layout.login_register_start_fragment);
    }

}
