/*
 * Gives typed access to the two TextViews of order_area_item, mAreaNameTV and mAreaNumTV. The
 * static inflate and bind methods route through DataBindingUtil with that layout id. The concrete
 * subclass then passes the found views to the protected constructor, which stores each of them
 * once.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.pt.R;

public abstract class OrderAreaItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final TextView mAreaNameTV;
    @android.support.annotation.NonNull
    public final TextView mAreaNumTV;

    /**
     * localFieldCount counts observed fields. The implementation passes 0.
     */
    protected OrderAreaItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView mAreaNameTV
        , TextView mAreaNumTV
    ) {
        // Base setup of the root runs before the views are stored.
        super(bindingComponent, root, localFieldCount);
        // The subclass must pass the name view first and the number view second. Swapping them
        // would still compile, since both are TextViews, but each text would land in the other
        // view.
        this.mAreaNameTV = mAreaNameTV;
        this.mAreaNumTV = mAreaNumTV;
    }

    @android.support.annotation.NonNull
    public static OrderAreaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. attachToRoot true adds the view to root at once, while
        // false only borrows root's layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrderAreaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource fixes which class comes back.
        return DataBindingUtil.<OrderAreaItemBinding>inflate(inflater, R.layout.order_area_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static OrderAreaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static OrderAreaItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the caller attaches the returned root, and the XML
        // root's layout parameters are not applied.
        return DataBindingUtil.<OrderAreaItemBinding>inflate(inflater, R.layout.order_area_item, null, false, bindingComponent);
    }
    public static OrderAreaItemBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static OrderAreaItemBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must come from order_area_item, since the lookup is keyed by that id.
        return (OrderAreaItemBinding)bind(bindingComponent, view, R.layout.order_area_item);
    }

}
