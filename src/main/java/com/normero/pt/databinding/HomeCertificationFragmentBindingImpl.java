/*
 * Concrete binding for the certification fragment layout, mapping a fourteen-slot view array into
 * the parent's fields. Slot 0 is the root LinearLayout and slot 1 the common_title include. Slots
 * 2 through 13 come from view ids. Pending work lives in one dirty-flag word guarded by
 * synchronizing on this. For example, it starts at all ones, the constructor's invalidateAll sets
 * it to 0x2, a title change ORs in 0x1 to give 0x3, and executeBindings resets it to 0 while
 * passing the work to the title binding.
 */
package com.normero.pt.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pt.R;

public class HomeCertificationFragmentBindingImpl extends HomeCertificationFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the root, the included title in slot 1, and twelve views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {1},
            new int[] {R.layout.common_title});
        // Each id maps to a fixed slot; the private constructor must cast those same slots in the
        // parent's alphabetical parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mCertTipId, 2);
        sViewsWithIds.put(R.id.mCertStatusTipId, 3);
        sViewsWithIds.put(R.id.mNameTV, 4);
        sViewsWithIds.put(R.id.mCodeTV, 5);
        sViewsWithIds.put(R.id.mSendCode, 6);
        sViewsWithIds.put(R.id.mIdFaceRL, 7);
        sViewsWithIds.put(R.id.mIdFaceIV, 8);
        sViewsWithIds.put(R.id.mIdFaceCarmerIV, 9);
        sViewsWithIds.put(R.id.mIdConRL, 10);
        sViewsWithIds.put(R.id.mIdConIV, 11);
        sViewsWithIds.put(R.id.mIdConCarmerIV, 12);
        sViewsWithIds.put(R.id.mUpdateBtn, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HomeCertificationFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private HomeCertificationFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots arrive out of numeric order because the parent takes them alphabetically. For
        // example, slot 3 comes first for mCertStatusTipId and slot 13 comes last for mUpdateBtn.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (com.normero.pt.databinding.CommonTitleBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same root returns this
        // instance.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into mTopTitleLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mTopTitleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any flag bit is set, or while the nested title binding
            // itself has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mTopTitleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include, so both observe under one lifecycle.
        mTopTitleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0, the title include, is watched; other ids return false and cause
            // no rebind.
            case 0 :
                return onChangeMTopTitleLayout((com.normero.pt.databinding.CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMTopTitleLayout(com.normero.pt.databinding.CommonTitleBinding MTopTitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so changes arriving during the
            // pass set fresh bits for the next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mTopTitleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MTopTitleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
