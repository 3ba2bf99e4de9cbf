package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * Binding for execute_fragment: the title and order panel includes around the route map.
 */
public class ExecuteFragmentBindingImpl extends ExecuteFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 root, 1 title, 2 order panel, 3 the map view. Both includes sit under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_title", "execute_order_layout"},
            new int[] {1, 2},
            new int[] { com.normero.pt.R.layout.common_title,
                             com.normero.pt.R.layout.execute_order_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.normero.pt.R.id.mMapView, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExecuteFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExecuteFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order (field names), not slot order.
        super(bindingComponent, root, 2
            , (com.baidu.mapapi.map.MapView) bindings[3]
            , (com.normero.pt.databinding.ExecuteOrderLayoutBinding) bindings[2]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
        mTopTitleLayout.invalidateAll();
        mOrderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTopTitleLayout.hasPendingBindings()) {
            return true;
        }
        if (mOrderLayout.hasPendingBindings()) {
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
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
        mOrderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMTopTitleLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
            case 1 :
                return onChangeMOrderLayout((com.normero.pt.databinding.ExecuteOrderLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopTitleLayout(com.normero.pt.databinding.CommonTitleBinding MTopTitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMOrderLayout(com.normero.pt.databinding.ExecuteOrderLayoutBinding MOrderLayout, int fieldId) {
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
        executeBindingsOn(mTopTitleLayout);
        executeBindingsOn(mOrderLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mTopTitleLayout
        flag 1 (0x2L): mOrderLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
