/*
 * Builds the concrete binding for setting_fragment. Static tables tell mapBindings where each view
 * lands in an array of eight slots, and the private constructor casts those slots into the
 * parent's typed fields. The layout declares no variables, so the only state is a bit mask of
 * pending work. invalidateAll sets it, onChangeMHeadLayout adds a bit when the included title
 * reports a change, and executeBindings clears it and then runs the included binding. Every read
 * or write of the mask holds this object's lock.
 */
package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class SettingFragmentBindingImpl extends SettingFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 is the included title, and 2 to 7 are the views with ids
        // listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {com.normero.pt.R.layout.common_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor reads; for example,
        // mUserAgreementBtn is stored at 2 and read back from bindings[2].
        sViewsWithIds.put(com.normero.pt.R.id.mUserAgreementBtn, 2);
        sViewsWithIds.put(com.normero.pt.R.id.mPPAgreementTV, 3);
        sViewsWithIds.put(com.normero.pt.R.id.mWXLayout, 4);
        sViewsWithIds.put(com.normero.pt.R.id.onBindWXTV, 5);
        sViewsWithIds.put(com.normero.pt.R.id.mVersionTV, 6);
        sViewsWithIds.put(com.normero.pt.R.id.mExitLoginBtn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Forwards the owner to the included title as well, so both bindings follow the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Starts with all bits set so a pass is pending from construction. Bit 0x1 marks a change from
     * the included title and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1;
    public SettingFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SettingFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag and stores this binding on the root view, so a later bind call
        // on that view finds this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped; the included binding
                // is invalidated on its own just after.
                mDirtyFlags = 0x2L;
        }
        mHeadLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here even when this mask is zero.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.pt.databinding.CommonTitleBinding MHeadLayout, int fieldId) {
        // Only field id 0 marks this binding dirty; any other id sets no bit and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change reported during the pass sets
            // a fresh bit for the next one. The copy is not read further.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(mHeadLayout);
    }
}
