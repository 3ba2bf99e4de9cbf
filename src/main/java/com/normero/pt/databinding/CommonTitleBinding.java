/*
 * Holds the three title bar views of common_title. The inflate overloads build the tree from
 * R.layout.common_title, and the bind overloads wrap one that is already inflated. Each overload
 * lacking a DataBindingComponent forwards with DataBindingUtil.getDefaultComponent(). The
 * protected constructor only stores the three views a subclass has found; there is no included
 * layout to link.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Typed handle onto the title bar in common_title: back arrow, centred title and the optional
 * action on the right. Screens reach it through their include field (mHeadLayout, mTopTitleLayout).
 */
public abstract class CommonTitleBinding extends android.databinding.ViewDataBinding {
    /**
     * Fields follow name order, not slot order: the subclass fills back from slot 1, title from 2
     * and sure from 3, so keep both in step when the layout changes.
     */
    @android.support.annotation.NonNull
    public final ImageView actionbarBack;
    @android.support.annotation.NonNull
    public final TextView actionbarSure;
    @android.support.annotation.NonNull
    public final TextView actionbarTitle;

    /**
     * localFieldCount goes to ViewDataBinding as is; the subclass passes 0 since the bar observes
     * nothing.
     */
    protected CommonTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView actionbarBack
        , TextView actionbarSure
        , TextView actionbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionbarBack = actionbarBack;
        this.actionbarSure = actionbarSure;
        this.actionbarTitle = actionbarTitle;
    }

    @android.support.annotation.NonNull
    public static CommonTitleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonTitleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If attachToRoot is true the new bar is added to root, so root must then be non-null.
        return DataBindingUtil.<CommonTitleBinding>inflate(inflater, R.layout.common_title, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CommonTitleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonTitleBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the bar comes back detached and its root layout attributes are
        // not applied.
        return DataBindingUtil.<CommonTitleBinding>inflate(inflater, R.layout.common_title, null, false, bindingComponent);
    }
    public static CommonTitleBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonTitleBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects the root of common_title, which an include leaves tagged "layout/common_title_0".
        return (CommonTitleBinding)bind(bindingComponent, view, R.layout.common_title);
    }

}
