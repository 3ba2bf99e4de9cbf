/*
 * Declares the public view handles of the smooth-order layout and the static methods that inflate
 * that layout or attach a binding to an existing view; DataBindingUtil picks the concrete subclass
 * from the layout id. Three handles are child bindings for included layouts, and one is a plain
 * recycler view.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.mvp.lib.base.listview.TRecyclerView;

public abstract class ActivitySmoothOrderFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CommonEmptyLayoutBinding mEmptyLayout;
    @NonNull
    public final CommonFailLayoutBinding mFailLayout;
    @NonNull
    public final TRecyclerView mRecyclerView;
    @NonNull
    public final CommonTitleBinding mTopTitleLayout;

    protected ActivitySmoothOrderFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonEmptyLayoutBinding mEmptyLayout
        , CommonFailLayoutBinding mFailLayout
        , TRecyclerView mRecyclerView
        , CommonTitleBinding mTopTitleLayout
    ) {
        // localFieldCount is passed to the base class, which uses it to track that many observed
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.mEmptyLayout = mEmptyLayout;
        // Registers the child binding with this binding as its container; the same is done for the
        // fail and title bindings.
        setContainedBinding(this.mEmptyLayout);
        this.mFailLayout = mFailLayout;
        setContainedBinding(this.mFailLayout);
        // The recycler view is a plain view, not a binding, so it is not registered as a contained
        // binding.
        this.mRecyclerView = mRecyclerView;
        this.mTopTitleLayout = mTopTitleLayout;
        setContainedBinding(this.mTopTitleLayout);
    }

    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller adds the root view itself.
        return android.databinding.DataBindingUtil.<ActivitySmoothOrderFragmentBinding>inflate(inflater, com.normero.pt.R.layout.activity_smooth_order_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySmoothOrderFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When root is given and attachToRoot is true, the inflated view is added to root; the
        // binding is returned either way.
        return android.databinding.DataBindingUtil.<ActivitySmoothOrderFragmentBinding>inflate(inflater, com.normero.pt.R.layout.activity_smooth_order_fragment, root, attachToRoot, bindingComponent);
    }

    public static ActivitySmoothOrderFragmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySmoothOrderFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of activity_smooth_order_fragment, and the result is
        // cast to this type.
        return (ActivitySmoothOrderFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.activity_smooth_order_fragment);
    }
}
