/*
 * Declares the public view handles of the task detail layout and the static methods that inflate
 * it or bind an existing view to it. A concrete subclass finds each view and passes it to the
 * protected constructor, which stores it in a final field. Only mHeadLayout is a child binding for
 * an included layout and is registered as contained; every other handle is a plain TextView,
 * LinearLayout or ImageView. The inflate and bind methods all name activity_task_detail_fragment,
 * and DataBindingUtil creates the matching subclass from that id.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ActivityTaskDetailFragmentBinding extends ViewDataBinding {

    @NonNull
    public final TextView mCertStatusTipId;
    @NonNull
    public final TextView mCertTipId;
    @NonNull
    public final LinearLayout mCommentLL;
    @NonNull
    public final TextView mGetInfoTV;
    @NonNull
    public final TextView mGetLine;
    @NonNull
    public final TextView mGetOrderUserMobileTV;
    @NonNull
    public final TextView mGetOrderUserNameTV;
    @NonNull
    public final LinearLayout mGetUserInfoLL;
    /**
     * The only handle that is a binding rather than a view; its fields reach the views of the
     * included common_title layout.
     */
    @NonNull
    public final CommonTitleBinding mHeadLayout;
    @NonNull
    public final TextView mOrderArrivedAddressTV;
    @NonNull
    public final TextView mOrderArrivedBtn;
    @NonNull
    public final TextView mOrderBuyAddressTV;
    @NonNull
    public final TextView mOrderCommentContentTV;
    @NonNull
    public final TextView mOrderContentId;
    @NonNull
    public final TextView mOrderCouponTV;
    @NonNull
    public final TextView mOrderCreateTimeTV;
    @NonNull
    public final TextView mOrderFeeTV;
    /**
     * There are three image handles, named One, Two and Three, and the constructor takes them in
     * the order One, Three, Two.
     */
    @NonNull
    public final ImageView mOrderImgOneIV;
    @NonNull
    public final ImageView mOrderImgThreeIV;
    @NonNull
    public final ImageView mOrderImgTwoIV;
    @NonNull
    public final TextView mOrderInfoTV;
    @NonNull
    public final LinearLayout mOrderListLL;
    @NonNull
    public final TextView mOrderMoneyTV;
    @NonNull
    public final TextView mOrderServiceMoneyTV;
    @NonNull
    public final TextView mOrderServiceStatusTV;
    @NonNull
    public final TextView mOrderTimeTV;
    @NonNull
    public final TextView mOrderTotalTV;
    @NonNull
    public final TextView mOrderUserMobileTV;
    @NonNull
    public final TextView mOrderUserNameTV;
    @NonNull
    public final LinearLayout mUserInfoLL;
    /**
     * Declared as a LinearLayout; callers must use it as that type.
     */
    @NonNull
    public final LinearLayout rbNormal;
    @NonNull
    public final TextView storeShop;

    /**
     * Parameters come in alphabetical order of the field names, and most share the type TextView,
     * so a subclass that passes two of them in swapped order still compiles but mixes up the
     * handles.
     */
    protected ActivityTaskDetailFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView mCertStatusTipId
        , TextView mCertTipId
        , LinearLayout mCommentLL
        , TextView mGetInfoTV
        , TextView mGetLine
        , TextView mGetOrderUserMobileTV
        , TextView mGetOrderUserNameTV
        , LinearLayout mGetUserInfoLL
        , CommonTitleBinding mHeadLayout
        , TextView mOrderArrivedAddressTV
        , TextView mOrderArrivedBtn
        , TextView mOrderBuyAddressTV
        , TextView mOrderCommentContentTV
        , TextView mOrderContentId
        , TextView mOrderCouponTV
        , TextView mOrderCreateTimeTV
        , TextView mOrderFeeTV
        , ImageView mOrderImgOneIV
        , ImageView mOrderImgThreeIV
        , ImageView mOrderImgTwoIV
        , TextView mOrderInfoTV
        , LinearLayout mOrderListLL
        , TextView mOrderMoneyTV
        , TextView mOrderServiceMoneyTV
        , TextView mOrderServiceStatusTV
        , TextView mOrderTimeTV
        , TextView mOrderTotalTV
        , TextView mOrderUserMobileTV
        , TextView mOrderUserNameTV
        , LinearLayout mUserInfoLL
        , LinearLayout rbNormal
        , TextView storeShop
    ) {
        // The base class receives localFieldCount, the number of observed fields the subclass
        // tracks.
        super(bindingComponent, root, localFieldCount);
        this.mCertStatusTipId = mCertStatusTipId;
        this.mCertTipId = mCertTipId;
        this.mCommentLL = mCommentLL;
        this.mGetInfoTV = mGetInfoTV;
        this.mGetLine = mGetLine;
        this.mGetOrderUserMobileTV = mGetOrderUserMobileTV;
        this.mGetOrderUserNameTV = mGetOrderUserNameTV;
        this.mGetUserInfoLL = mGetUserInfoLL;
        this.mHeadLayout = mHeadLayout;
        // Registers the title binding with this binding as its container; no other field is
        // registered because the rest are plain views.
        setContainedBinding(this.mHeadLayout);
        this.mOrderArrivedAddressTV = mOrderArrivedAddressTV;
        this.mOrderArrivedBtn = mOrderArrivedBtn;
        this.mOrderBuyAddressTV = mOrderBuyAddressTV;
        this.mOrderCommentContentTV = mOrderCommentContentTV;
        this.mOrderContentId = mOrderContentId;
        this.mOrderCouponTV = mOrderCouponTV;
        this.mOrderCreateTimeTV = mOrderCreateTimeTV;
        this.mOrderFeeTV = mOrderFeeTV;
        this.mOrderImgOneIV = mOrderImgOneIV;
        this.mOrderImgThreeIV = mOrderImgThreeIV;
        this.mOrderImgTwoIV = mOrderImgTwoIV;
        this.mOrderInfoTV = mOrderInfoTV;
        this.mOrderListLL = mOrderListLL;
        this.mOrderMoneyTV = mOrderMoneyTV;
        this.mOrderServiceMoneyTV = mOrderServiceMoneyTV;
        this.mOrderServiceStatusTV = mOrderServiceStatusTV;
        this.mOrderTimeTV = mOrderTimeTV;
        this.mOrderTotalTV = mOrderTotalTV;
        this.mOrderUserMobileTV = mOrderUserMobileTV;
        this.mOrderUserNameTV = mOrderUserNameTV;
        this.mUserInfoLL = mUserInfoLL;
        this.rbNormal = rbNormal;
        // All fields are final and set once here, so each handle points to the same view for the
        // life of the binding.
        this.storeShop = storeShop;
    }

    @NonNull
    public static ActivityTaskDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller adds the root view where it
        // needs it.
        return android.databinding.DataBindingUtil.<ActivityTaskDetailFragmentBinding>inflate(inflater, com.normero.pt.R.layout.activity_task_detail_fragment, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTaskDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskDetailFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated tree is added to root; the
        // binding is returned in both cases.
        return android.databinding.DataBindingUtil.<ActivityTaskDetailFragmentBinding>inflate(inflater, com.normero.pt.R.layout.activity_task_detail_fragment, root, attachToRoot, bindingComponent);
    }

    public static ActivityTaskDetailFragmentBinding bind(@NonNull View view) {
        // Binds with the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityTaskDetailFragmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view is expected to be the root of activity_task_detail_fragment, and the result is
        // cast to this type.
        return (ActivityTaskDetailFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.activity_task_detail_fragment);
    }
}
