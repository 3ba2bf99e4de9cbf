/*
 * Concrete binding for one withdraw record row, a LinearLayout holding four TextViews found by id.
 * It locates them through the static id table and passes them to the parent's fields. Otherwise it
 * tracks only a single full-rebind flag, since it observes no fields and binds no variables.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordItemBinding;
import com.normero.pt.R;

public class LibThirdWithdrawRecordItemBindingImpl extends LibThirdWithdrawRecordItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to array slots as date 1, money 2, status 3 and end date 4, with slot 0 reserved
        // for the root; hence the 5-slot array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recordDate, 1);
        sViewsWithIds.put(R.id.recordMoney, 2);
        sViewsWithIds.put(R.id.recordStatus, 3);
        sViewsWithIds.put(R.id.recordEndDate, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LibThirdWithdrawRecordItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibThirdWithdrawRecordItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the parent's parameter order, not slot order: bindings[4]
        // (recordEndDate) comes second and bindings[2] (recordMoney) third. Swapping them would
        // put the money view in the end-date field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, and setRootTag then ties the root view to this
        // binding.
        this.rootLayout.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
