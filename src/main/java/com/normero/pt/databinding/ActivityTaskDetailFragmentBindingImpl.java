/*
 * Wires the task detail layout's views and title include into fields of its base binding, and
 * keeps a dirty-flag word that drives rebinding. The constructor finds all 33 slots once through
 * mapBindings from the static include and id tables, hands them to the base constructor, then tags
 * the root and calls invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the title include. A change the include reports through
 * onFieldChange sets flag 0, and mDirtyFlags is only read or written while this object's lock is
 * held.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds activity_task_detail_fragment: a root LinearLayout with the title include directly under it
 * and 31 views with ids in the scrolling body and the bottom button.
 */
public class ActivityTaskDetailFragmentBindingImpl extends ActivityTaskDetailFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-three slots: 0 root, 1 title, 2 to 32 the views with ids in layout order.
        sIncludes = new ViewDataBinding.IncludedLayouts(33);
        // The include tagged common_title under the root (slot 0) is bound with the common_title
        // layout into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] { com.normero.pt.R.layout.common_title});
        // Maps view ids to slots 2 to 32; mapBindings puts each view found with one of these ids
        // into its slot, and the constructor then casts each slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pt.R.id.mCertTipId, 2);
        sViewsWithIds.put(com.normero.pt.R.id.mCertStatusTipId, 3);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderTimeTV, 4);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderContentId, 5);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderListLL, 6);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderImgOneIV, 7);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderImgTwoIV, 8);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderImgThreeIV, 9);
        sViewsWithIds.put(com.normero.pt.R.id.mGetInfoTV, 10);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderBuyAddressTV, 11);
        sViewsWithIds.put(com.normero.pt.R.id.mGetLine, 12);
        sViewsWithIds.put(com.normero.pt.R.id.mGetUserInfoLL, 13);
        sViewsWithIds.put(com.normero.pt.R.id.storeShop, 14);
        sViewsWithIds.put(com.normero.pt.R.id.mGetOrderUserNameTV, 15);
        sViewsWithIds.put(com.normero.pt.R.id.mGetOrderUserMobileTV, 16);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderArrivedAddressTV, 17);
        sViewsWithIds.put(com.normero.pt.R.id.mUserInfoLL, 18);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderUserNameTV, 19);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderUserMobileTV, 20);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderMoneyTV, 21);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderServiceMoneyTV, 22);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderFeeTV, 23);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderCouponTV, 24);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderTotalTV, 25);
        sViewsWithIds.put(com.normero.pt.R.id.mCommentLL, 26);
        // Slot 27 is cast to LinearLayout in the constructor, so the view with this id must be a
        // LinearLayout or construction throws ClassCastException.
        sViewsWithIds.put(com.normero.pt.R.id.rbNormal, 27);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderServiceStatusTV, 28);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderCommentContentTV, 29);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderInfoTV, 30);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderCreateTimeTV, 31);
        // Slot 32 is the highest and must stay below the 33 passed to mapBindings.
        sViewsWithIds.put(com.normero.pt.R.id.mOrderArrivedBtn, 32);
    }
    /**
     * The root is kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTaskDetailFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to this(...) because the views must be found before
        // super(...) can receive them, and no statement may come before a constructor call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root LinearLayout, matched by its layout tag rather than by an id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag used to find the root, before setRootTag stores this binding on
        // it.
        this.mboundView0.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Leaves a first pass pending for this binding and for the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces one full pass; only the includes are observed.
                mDirtyFlags = 0x2L;
        }
        // The title is invalidated too, so its own views are rebound in the same pass.
        mHeadLayout.invalidateAll();
        // Only schedules the pass; nothing is rebound before this returns.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass still pending in the title also counts, so anyone waiting on this binding waits
        // for the include as well.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id yields true and nothing is kept, as the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the title include uses the same lifecycle owner as this binding.
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title include, the only local field, which matches the count of 1
        // given to the base constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pt.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Only field id 0 sets flag 0 and returns true; any other id returns false and changes no
        // flag.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during the pass sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            // Clearing here also drops flag 1 set by invalidateAll, so afterwards
            // hasPendingBindings depends only on the title.
            mDirtyFlags = 0;
        }
        // No expressions of its own: a pass only runs the includes.
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mHeadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
