/*
 * Binds the order area layout. The static tables tell mapBindings, for each parent view, which
 * layouts are included and which slot each one fills, and also which plain view is found by id.
 * The constructor fills a six-slot array from the inflated tree, passes slots 2 to 5 to the
 * superclass, and ends with invalidateAll so the first frame is bound. No variables are declared.
 * The class keeps a long of dirty bits and forwards invalidation, pending checks, lifecycle owner
 * and execution to the three included bindings, in the order title, empty, fail.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityOrderAreaFragmentBindingImpl extends ActivityOrderAreaFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, matching the constructor's casts: 0 is the root LinearLayout, 1 a
        // FrameLayout, 2 the title include, 3 the empty include, 4 the fail include and 5 the
        // recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The empty and fail layouts sit inside the view in slot 1 and go to slots 3 and 4; the
        // name, slot and layout arrays are read in parallel, so keep their order in step.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_layout", "common_fail_layout"},
            new int[] {3, 4},
            new int[] { com.normero.pt.R.layout.common_empty_layout,
                            com.normero.pt.R.layout.common_fail_layout});
        // The title layout is included directly under the root and goes to slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] { com.normero.pt.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view is looked up by its id and stored in slot 5.
        sViewsWithIds.put(com.normero.pt.R.id.mRecyclerView, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityOrderAreaFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 here must match the size given to IncludedLayouts and the highest slot index
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityOrderAreaFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each of the cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.normero.pt.databinding.CommonEmptyLayoutBinding) bindings[3]
            , (com.normero.pt.databinding.CommonFailLayoutBinding) bindings[4]
            , (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[5]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so the child bindings run before
        // the first draw.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: it sets only bit 3, which maps to no field and acts as
                // a whole refresh. The child bits are not needed because each child is invalidated
                // directly below.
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
            // The bits are read under the same lock the writers take; the children are then
            // checked outside it. Any one of them that is pending makes the result true.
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
        // No variable ids exist, so this stores nothing and returns true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding.
        super.setLifecycleOwner(lifecycleOwner);
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 are title, empty and fail; any other id returns false and causes no
        // rebind.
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
        // Only field id 0, a change of the whole child object, sets a bit. For example, with
        // mDirtyFlags at 0x8, a title change ORs in 0x1 to give 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMEmptyLayout(com.normero.pt.databinding.CommonEmptyLayoutBinding MEmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFailLayout(com.normero.pt.databinding.CommonFailLayoutBinding MFailLayout, int fieldId) {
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
        // The bits are taken and reset in one locked step, so a change that arrives while the
        // bindings run sets fresh bits for the next pass. The local copy is not used further
        // because no expressions depend on it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of each child now, in the order title, empty, fail.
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
