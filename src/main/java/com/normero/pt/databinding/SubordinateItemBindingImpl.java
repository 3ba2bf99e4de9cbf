/*
 * Builds the concrete binding for subordinate_item from a three-slot array. mapBindings fills the
 * array from the id table, and the private constructor casts slots 1 and 2 into the two text view
 * fields. With no variables, includes or observed fields, the dirty mask only marks a full pass,
 * and executeBindings clears it without updating any view.
 */
package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SubordinateItemBindingImpl extends SubordinateItemBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root; mPhoneTV lands in 1 and mTimeTV in 2, matching the casts in the
        // private constructor.
        sViewsWithIds.put(com.normero.pt.R.id.mPhoneTV, 1);
        sViewsWithIds.put(com.normero.pt.R.id.mTimeTV, 2);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * All bits are set at start, so a pass is pending until the constructor's invalidateAll
     * narrows the mask to 0x1.
     */
    private long mDirtyFlags = -1;
    public SubordinateItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SubordinateItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so a later bind on it finds the same object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole pass, since no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }
}
