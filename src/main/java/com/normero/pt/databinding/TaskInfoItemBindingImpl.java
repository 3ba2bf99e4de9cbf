/*
 * Holds typed references to the views of one task row; the layout binds no variables or
 * expressions. The public constructor has mapBindings walk the root view into an eighteen-slot
 * array using sViewsWithIds, and the private constructor then passes each slot to the base class
 * and tags the root. The only state is the single dirty bit 0x1 in mDirtyFlags, guarded by this
 * object's monitor: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binds task_info_item: the in-service block (mServiceLL) and the comment/finished block
 * (mCommentFinishLL), of which the VH shows one.
 */
public class TaskInfoItemBindingImpl extends TaskInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen slots: 0 root, 1 to 17 the views with ids in layout order.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads and casts; for
        // example, mGetIncomeTV lands in slot 17 and is cast to a TextView.
        sViewsWithIds.put(com.normero.pt.R.id.mServiceLL, 1);
        sViewsWithIds.put(com.normero.pt.R.id.mPTIncomeTV, 2);
        sViewsWithIds.put(com.normero.pt.R.id.mArrivedDate, 3);
        sViewsWithIds.put(com.normero.pt.R.id.mPTTimeTV, 4);
        sViewsWithIds.put(com.normero.pt.R.id.mGetAddressTV, 5);
        sViewsWithIds.put(com.normero.pt.R.id.mGetDistantTV, 6);
        sViewsWithIds.put(com.normero.pt.R.id.mArrivedAddressTV, 7);
        sViewsWithIds.put(com.normero.pt.R.id.mArrivedDistantTV, 8);
        sViewsWithIds.put(com.normero.pt.R.id.mRemarkTV, 9);
        sViewsWithIds.put(com.normero.pt.R.id.mGetTaskBtn, 10);
        sViewsWithIds.put(com.normero.pt.R.id.mCommentFinishLL, 11);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderIdTV, 12);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderStatusTV, 13);
        sViewsWithIds.put(com.normero.pt.R.id.mOrderContentTV, 14);
        sViewsWithIds.put(com.normero.pt.R.id.mGetAddressNameTV, 15);
        sViewsWithIds.put(com.normero.pt.R.id.mArrivedAddressNameTV, 16);
        sViewsWithIds.put(com.normero.pt.R.id.mGetIncomeTV, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskInfoItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen ids mapped above; sIncludes is null because this
        // layout includes no other binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to the base constructor is the number of observed local fields, which is why
     * onFieldChange has no cases.
     */
    private TaskInfoItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, before setRootTag stores
        // this binding on the view.
        this.mboundView0.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // The first invalidation replaces the all-ones initial mDirtyFlags with the single bit 0x1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, since 0x1 is the only flag this binding has.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bit counts, because there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever sets a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change during the pass sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout has no bound expressions.
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
