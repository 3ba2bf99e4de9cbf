/*
 * Exposes the root of common_empty_layout as a typed LinearLayout and supplies the usual ways to
 * obtain it. The inflate overloads create the tree from R.layout.common_empty_layout, and the bind
 * overloads wrap one that is already inflated. Overloads lacking a DataBindingComponent forward
 * with DataBindingUtil.getDefaultComponent(). There are no included layouts, so the protected
 * constructor only stores the one view.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.normero.pt.R;

/**
 * Handle onto common_empty_layout. Its only field is the root itself, which list screens show or hide
 * for the empty list state.
 */
public abstract class CommonEmptyLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * This is the same view that getRoot() returns, because the layout is this LinearLayout alone
     * and the subclass passes it from slot 0.
     */
    @android.support.annotation.NonNull
    public final LinearLayout emptyLayout;

    /**
     * localFieldCount is handed to ViewDataBinding unchanged; the subclass passes 0 because
     * nothing in this layout is observed.
     */
    protected CommonEmptyLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout emptyLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyLayout = emptyLayout;
    }

    @android.support.annotation.NonNull
    public static CommonEmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonEmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The type argument is inferred as this class, so no cast is written here; a layout that
        // maps to another binding class still fails with ClassCastException on return.
        return DataBindingUtil.<CommonEmptyLayoutBinding>inflate(inflater, R.layout.common_empty_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CommonEmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonEmptyLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root is null and attachToRoot is false, so the view comes back without a parent and its
        // root layout attributes are not applied.
        return DataBindingUtil.<CommonEmptyLayoutBinding>inflate(inflater, R.layout.common_empty_layout, null, false, bindingComponent);
    }
    public static CommonEmptyLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonEmptyLayoutBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated common_empty_layout; the layout id tells
        // DataBindingUtil which binding class to build.
        return (CommonEmptyLayoutBinding)bind(bindingComponent, view, R.layout.common_empty_layout);
    }

}
