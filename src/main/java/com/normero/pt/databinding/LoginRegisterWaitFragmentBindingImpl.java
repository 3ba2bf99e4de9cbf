/*
 * Concrete binding for login_register_wait_fragment. It finds the root LinearLayout and ten views
 * with ids in one pass over the tree and passes the views to the parent constructor. A dirty-flag
 * word records whether a rebind is pending. The layout has no variables or observed fields, so a
 * binding pass only clears that word.
 */
package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.pt.R;

public class LoginRegisterWaitFragmentBindingImpl extends LoginRegisterWaitFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, and each id below maps to one slot of the bindings array,
        // with slot 0 kept for the root.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, R.id.m_Code_ET goes to slot 7, so bindings[7] becomes mCodeET in the
        // constructor below.
        sViewsWithIds.put(R.id.title_left_arrow, 1);
        sViewsWithIds.put(R.id.send_sms_title_id, 2);
        sViewsWithIds.put(R.id.sms_01_id, 3);
        sViewsWithIds.put(R.id.sms_02_id, 4);
        sViewsWithIds.put(R.id.sms_03_id, 5);
        sViewsWithIds.put(R.id.sms_04_id, 6);
        sViewsWithIds.put(R.id.m_Code_ET, 7);
        sViewsWithIds.put(R.id.m_Next_Btn, 8);
        sViewsWithIds.put(R.id.m_protocol_tip, 9);
        sViewsWithIds.put(R.id.sms_login_resend_id, 10);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll call then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginRegisterWaitFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and returns an array of 11 slots: the root at 0 and
        // the views with ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginRegisterWaitFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the root view to this binding so the library can find the binding again from the
        // root.
        setRootTag(root);
        // Queues the first pass, so hasPendingBindings returns true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses, and any nonzero value means a pass is
                // pending.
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
            // Stores nothing and returns true for any variable id and value.
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the same lock means a concurrent invalidateAll either
            // lands before the clear and is consumed by this pass, or lands after it and leaves a
            // new pending flag.
            mDirtyFlags = 0;
        }
        // The layout has no bound expressions.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }
}
