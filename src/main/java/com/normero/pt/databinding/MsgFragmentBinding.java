/*
 * Gives typed access to msg_fragment: a TRecyclerView plus three included layouts, each exposed as
 * its own binding object. The static inflate and bind methods pass the layout id to
 * DataBindingUtil and get back the concrete subclass. The protected constructor stores each
 * included binding and then registers this binding as its container. Because of that link, a
 * child's rebind request is routed through this parent rather than run on its own.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;

public abstract class MsgFragmentBinding extends android.databinding.ViewDataBinding {
    /**
     * The included bindings are final and set once, and their views sit inside this layout's own
     * tree.
     */
    @android.support.annotation.NonNull
    public final CommonEmptyLayoutBinding mEmptyLayout;
    @android.support.annotation.NonNull
    public final CommonFailLayoutBinding mFailLayout;
    @android.support.annotation.NonNull
    public final CommonTitleBinding mHeadLayout;
    @android.support.annotation.NonNull
    public final TRecyclerView mRecyclerView;

    /**
     * localFieldCount must cover one observed field per included binding. The implementation
     * passes 3.
     */
    protected MsgFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonEmptyLayoutBinding mEmptyLayout
        , CommonFailLayoutBinding mFailLayout
        , CommonTitleBinding mHeadLayout
        , TRecyclerView mRecyclerView
    ) {
        // Base setup has to happen first, because the setContainedBinding calls below act on this
        // binding.
        super(bindingComponent, root, localFieldCount);
        this.mEmptyLayout = mEmptyLayout;
        // Links the child to this binding as its container right after storing it, and the same
        // pattern repeats for the fail and head includes.
        setContainedBinding(this.mEmptyLayout);
        this.mFailLayout = mFailLayout;
        setContainedBinding(this.mFailLayout);
        this.mHeadLayout = mHeadLayout;
        setContainedBinding(this.mHeadLayout);
        // mRecyclerView is a plain view rather than a binding, so it gets no container link.
        this.mRecyclerView = mRecyclerView;
    }

    @android.support.annotation.NonNull
    public static MsgFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component. attachToRoot decides whether root receives the new tree
        // or only lends its layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MsgFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource picks the binding class.
        return DataBindingUtil.<MsgFragmentBinding>inflate(inflater, R.layout.msg_fragment, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MsgFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MsgFragmentBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent the XML root's layout parameters are not applied, and the caller must
        // attach the returned root itself.
        return DataBindingUtil.<MsgFragmentBinding>inflate(inflater, R.layout.msg_fragment, null, false, bindingComponent);
    }
    public static MsgFragmentBinding bind(@android.support.annotation.NonNull View view) {
        // Binds an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgFragmentBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup uses the msg_fragment id, so the view must come from that layout.
        return (MsgFragmentBinding)bind(bindingComponent, view, R.layout.msg_fragment);
    }

}
