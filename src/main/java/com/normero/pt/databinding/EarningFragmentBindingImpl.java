package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for earning_fragment. It declares no variables or expressions, so it only collects the
 * views and drives the included bindings.
 */
public class EarningFragmentBindingImpl extends EarningFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root LinearLayout, 1 the included common_title, 2 the included
        // earning_head_item, and the rest are the views with ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "earning_head_item"},
            new int[] {1, 2},
            new int[] {com.normero.pt.R.layout.common_title, com.normero.pt.R.layout.earning_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pt.R.id.tRecyclerView, 3);
        sViewsWithIds.put(com.normero.pt.R.id.emptyLayout, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Passes the owner on to the included layouts, so all of them observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
        mBusEarningHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    private long mDirtyFlags = -1;
    public EarningFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EarningFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, numbered in field name order: 0 is
        // mBusEarningHeadLayout, 1 is mHeadLayout.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (com.normero.pt.databinding.EarningHeadItemBinding) bindings[2]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[1]
            , (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind() on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full invalidation; lower bits are set only by changes the includes
                // report.
                mDirtyFlags = 0x4L;
        }
        mHeadLayout.invalidateAll();
        mBusEarningHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in an included binding counts as pending here too.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mBusEarningHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMBusEarningHeadLayout((com.normero.pt.databinding.EarningHeadItemBinding) object, fieldId);
            case 1 :
                return onChangeMHeadLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMBusEarningHeadLayout(com.normero.pt.databinding.EarningHeadItemBinding MBusEarningHeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pt.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock; there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeadLayout);
        executeBindingsOn(mBusEarningHeadLayout);
    }
    /* flag mapping
        flag 0 (0x1L): mBusEarningHeadLayout
        flag 1 (0x2L): mHeadLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
