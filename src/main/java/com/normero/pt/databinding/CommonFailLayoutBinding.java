/*
 * Exposes the root of common_fail_layout as a typed LinearLayout, with the usual ways to obtain
 * it. The inflate overloads create the tree from R.layout.common_fail_layout, and the bind
 * overloads wrap one that is already inflated. Overloads lacking a DataBindingComponent forward
 * with DataBindingUtil.getDefaultComponent(). With no included layouts, the protected constructor
 * only stores the one view.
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
 * Handle onto common_fail_layout. Its only field is the root itself, which list screens show or hide
 * for the failed load state.
 */
public abstract class CommonFailLayoutBinding extends android.databinding.ViewDataBinding {
    /**
     * This is the same view that getRoot() returns: the layout is this LinearLayout alone, which
     * the subclass passes from slot 0.
     */
    @android.support.annotation.NonNull
    public final LinearLayout failLayout;

    /**
     * localFieldCount reaches ViewDataBinding unchanged; the subclass passes 0 because the layout
     * has nothing to observe.
     */
    protected CommonFailLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout failLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.failLayout = failLayout;
    }

    @android.support.annotation.NonNull
    public static CommonFailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonFailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The type argument is inferred as this class, so no cast is written; a layout that maps
        // to another binding class still throws ClassCastException on return.
        return DataBindingUtil.<CommonFailLayoutBinding>inflate(inflater, R.layout.common_fail_layout, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static CommonFailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static CommonFailLayoutBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null root and attachToRoot false, the view is returned parentless and its root
        // layout attributes are not applied.
        return DataBindingUtil.<CommonFailLayoutBinding>inflate(inflater, R.layout.common_fail_layout, null, false, bindingComponent);
    }
    public static CommonFailLayoutBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonFailLayoutBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // view must be the root of an inflated common_fail_layout; the layout id selects which
        // binding class DataBindingUtil builds.
        return (CommonFailLayoutBinding)bind(bindingComponent, view, R.layout.common_fail_layout);
    }

}
