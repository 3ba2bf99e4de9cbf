package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for activity_task_list_fragment: a FrameLayout root holding the task list with the
 * empty and fail layouts included over it.
 */
public class ActivityTaskListFragmentBindingImpl extends ActivityTaskListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 empty, 2 fail, 3 the recycler view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_empty_layout", "common_fail_layout"},
            new int[] {1, 2},
            new int[] { com.normero.pt.R.layout.common_empty_layout,
                             com.normero.pt.R.layout.common_fail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pt.R.id.mRecyclerView, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityTaskListFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 2
            , (com.normero.pt.databinding.CommonEmptyLayoutBinding) bindings[1]
            , (com.normero.pt.databinding.CommonFailLayoutBinding) bindings[2]
            , (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 forces one full pass; only the includes are observed.
                mDirtyFlags = 0x4L;
        }
        mEmptyLayout.invalidateAll();
        mFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMEmptyLayout((com.normero.pt.databinding.CommonEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMFailLayout((com.normero.pt.databinding.CommonFailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMEmptyLayout(com.normero.pt.databinding.CommonEmptyLayoutBinding MEmptyLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFailLayout(com.normero.pt.databinding.CommonFailLayoutBinding MFailLayout, int fieldId) {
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
        synchronized(this) {
            // Read and cleared under the lock, so a change during the pass sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // No expressions of its own: a pass only runs the includes.
        executeBindingsOn(mEmptyLayout);
        executeBindingsOn(mFailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mEmptyLayout
        flag 1 (0x2L): mFailLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
