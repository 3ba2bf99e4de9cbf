/*
 * Concrete binding for activity_mine_fragment. mapBindings walks the inflated tree once into a
 * 17-slot array, with slot 0 for the root NestedScrollView and slots 1–16 for the views in
 * sViewsWithIds, and the constructor hands those views to the parent's fields. With no variables
 * or observed fields, a rebind only clears dirty flags under the instance lock.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pt.R;

public class ActivityMineFragmentBindingImpl extends ActivityMineFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.actionbar_back
        // goes to slot 16, which the constructor casts to ImageView for actionbarBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mUserImage, 1);
        sViewsWithIds.put(R.id.mUserName, 2);
        sViewsWithIds.put(R.id.mUserPointTV, 3);
        sViewsWithIds.put(R.id.mUnFinishChargeLayout, 4);
        sViewsWithIds.put(R.id.mTotalIncomeTV, 5);
        sViewsWithIds.put(R.id.mTotalNumTV, 6);
        sViewsWithIds.put(R.id.mEvaluateTV, 7);
        sViewsWithIds.put(R.id.mFinishChargeLayout, 8);
        sViewsWithIds.put(R.id.mBorrowNum, 9);
        sViewsWithIds.put(R.id.mBorrowTime, 10);
        sViewsWithIds.put(R.id.mInventoryLogBtn, 11);
        sViewsWithIds.put(R.id.mEarningsLogBtn, 12);
        sViewsWithIds.put(R.id.mSendFriend, 13);
        sViewsWithIds.put(R.id.mUserGuide, 14);
        sViewsWithIds.put(R.id.mUserSetting, 15);
        sViewsWithIds.put(R.id.actionbar_back, 16);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;

    public ActivityMineFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root plus 16 id'd views. It must exceed the largest slot index
        // used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMineFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observed fields, hence the 0. The casts follow the parent's parameter
        // order, not slot order, so bindings[9] is mBorrowNum even though it is the second view
        // argument.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // The root's tag is cleared here; setRootTag then tags the root with this binding so later
        // lookups of the view's binding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so a first pass is scheduled.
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
        // Declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields to watch, so a change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a concurrent invalidate is not
            // lost; there are no expressions to apply afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
