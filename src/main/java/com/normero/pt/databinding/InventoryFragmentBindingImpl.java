package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for inventory_fragment. It declares no variables or expressions, so it only collects the
 * views and drives the included bindings.
 */
public class InventoryFragmentBindingImpl extends InventoryFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 slots: 0 is the root FrameLayout, 1 the LinearLayout, 2 the included common_title, 3
        // the included inventory_head_item, and the rest are the views with ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"common_title", "inventory_head_item"},
            new int[] {2, 3},
            new int[] {com.normero.pt.R.layout.common_title, com.normero.pt.R.layout.inventory_head_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pt.R.id.tRecyclerView, 4);
        sViewsWithIds.put(com.normero.pt.R.id.mBusInventoryTypeLayout, 5);
        sViewsWithIds.put(com.normero.pt.R.id.mBusInventoryInBtn, 6);
        sViewsWithIds.put(com.normero.pt.R.id.mBusInventoryOutBtn, 7);
        sViewsWithIds.put(com.normero.pt.R.id.mOrgListBtn, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Passes the owner on to the included layouts, so all of them observe under the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
        mBusInventoryLayout.setLifecycleOwner(lifecycleOwner);
    }

    private long mDirtyFlags = -1;
    public InventoryFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InventoryFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, numbered in field name order: 0 is mBusInventoryLayout,
        // 1 is mHeadLayout.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[6]
            , (com.normero.pt.databinding.InventoryHeadItemBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Kept although it has no id, because it holds included layouts.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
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
        mBusInventoryLayout.invalidateAll();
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
        if (mBusInventoryLayout.hasPendingBindings()) {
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
                return onChangeMBusInventoryLayout((com.normero.pt.databinding.InventoryHeadItemBinding) object, fieldId);
            case 1 :
                return onChangeMHeadLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMBusInventoryLayout(com.normero.pt.databinding.InventoryHeadItemBinding MBusInventoryLayout, int fieldId) {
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
        executeBindingsOn(mBusInventoryLayout);
    }
    /* flag mapping
        flag 0 (0x1L): mBusInventoryLayout
        flag 1 (0x2L): mHeadLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
