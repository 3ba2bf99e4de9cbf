/*
 * Binds the smooth-order layout. The static tables tell mapBindings which layouts are included
 * under which parent view and which slot each one fills, and also which plain view is found by id.
 * The constructor fills a six-slot array, passes slots 2 to 5 up to the superclass, and then calls
 * invalidateAll. With no variables declared, the class only keeps a long of dirty bits and
 * forwards invalidation, pending checks, lifecycle owner and execution to the title, empty and
 * fail child bindings, in that order.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivitySmoothOrderFragmentBindingImpl extends ActivitySmoothOrderFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the casts below: 0 is the root LinearLayout, 1 a FrameLayout, 2 the
        // title, 3 the empty include, 4 the fail include and 5 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The title layout is included directly under the root and goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] { com.normero.pt.R.layout.common_title});
        // The empty and fail layouts are included inside slot 1 and go to slots 3 and 4; the three
        // arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_layout", "common_fail_layout"},
            new int[] {3, 4},
            new int[] { com.normero.pt.R.layout.common_empty_layout,
                            com.normero.pt.R.layout.common_fail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is found by its id and stored in slot 5.
        sViewsWithIds.put(com.normero.pt.R.id.mRecyclerView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivitySmoothOrderFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the IncludedLayouts size and the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySmoothOrderFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.normero.pt.databinding.CommonEmptyLayoutBinding) bindings[3]
            , (com.normero.pt.databinding.CommonFailLayoutBinding) bindings[4]
            , (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[5]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the first dirty state and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with bit 3 alone, a full refresh that maps to no
                // field; each child is invalidated directly after.
                mDirtyFlags = 0x8L;
        }
        mTopTitleLayout.invalidateAll();
        mEmptyLayout.invalidateAll();
        mFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the local bits under the lock first; then any pending child binding also
            // makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTopTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mFailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids exist, so nothing is stored and the result is true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is given to the base class and to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one child binding; an unknown local id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMTopTitleLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeMEmptyLayout((com.normero.pt.databinding.CommonEmptyLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMFailLayout((com.normero.pt.databinding.CommonFailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopTitleLayout(com.normero.pt.databinding.CommonTitleBinding MTopTitleLayout, int fieldId) {
        // Only field id 0 marks the title dirty. For example, 0x0 becomes 0x1, or 0x8 becomes 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEmptyLayout(com.normero.pt.databinding.CommonEmptyLayoutBinding MEmptyLayout, int fieldId) {
        // Sets bit 1 (0x2) when the empty layout changes as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFailLayout(com.normero.pt.databinding.CommonFailLayoutBinding MFailLayout, int fieldId) {
        // Sets bit 2 (0x4) when the fail layout changes as a whole.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a change during execution is kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in the order title, empty, fail.
        executeBindingsOn(mTopTitleLayout);
        executeBindingsOn(mEmptyLayout);
        executeBindingsOn(mFailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTopTitleLayout
        flag 1 (0x2L): mEmptyLayout
        flag 2 (0x4L): mFailLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
