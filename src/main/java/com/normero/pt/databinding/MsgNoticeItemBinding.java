/*
 * Gives typed access to the five TextViews of msg_notice_item. The static inflate and bind methods
 * pass that layout id to DataBindingUtil, which returns the matching concrete subclass. That
 * subclass locates the views and sends them through the protected constructor, and after that the
 * fields never change.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.normero.pt.R;

/**
 * No data setters are declared, so callers write to the exposed TextViews directly.
 */
public abstract class MsgNoticeItemBinding extends android.databinding.ViewDataBinding {
    @android.support.annotation.NonNull
    public final TextView msgContentId;
    @android.support.annotation.NonNull
    public final TextView msgDetailId;
    @android.support.annotation.NonNull
    public final TextView msgLineId;
    @android.support.annotation.NonNull
    public final TextView msgTimeId;
    @android.support.annotation.NonNull
    public final TextView msgTitleId;

    /**
     * localFieldCount is the number of observed fields. The implementation passes 0.
     */
    protected MsgNoticeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView msgContentId
        , TextView msgDetailId
        , TextView msgLineId
        , TextView msgTimeId
        , TextView msgTitleId
    ) {
        // Base setup of the root view runs first, and the assignments after it fix each view for
        // the life of the binding.
        super(bindingComponent, root, localFieldCount);
        // Parameters follow the alphabetical order of the field names, not their position in the
        // layout, and the subclass must pass views in this same order.
        this.msgContentId = msgContentId;
        this.msgDetailId = msgDetailId;
        this.msgLineId = msgLineId;
        this.msgTimeId = msgTimeId;
        this.msgTitleId = msgTitleId;
    }

    @android.support.annotation.NonNull
    public static MsgNoticeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component. Pass attachToRoot false when the parent will add the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MsgNoticeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout resource picks the binding class.
        return DataBindingUtil.<MsgNoticeItemBinding>inflate(inflater, R.layout.msg_notice_item, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static MsgNoticeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        // Parentless inflate using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static MsgNoticeItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, any width or height set on the XML root is not applied to the returned
        // view.
        return DataBindingUtil.<MsgNoticeItemBinding>inflate(inflater, R.layout.msg_notice_item, null, false, bindingComponent);
    }
    public static MsgNoticeItemBinding bind(@android.support.annotation.NonNull View view) {
        // Binds an already inflated view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MsgNoticeItemBinding bind(@android.support.annotation.NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The lookup uses the msg_notice_item id, so the view must come from that layout.
        return (MsgNoticeItemBinding)bind(bindingComponent, view, R.layout.msg_notice_item);
    }

}
