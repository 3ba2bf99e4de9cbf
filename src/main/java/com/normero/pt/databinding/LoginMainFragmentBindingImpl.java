/*
 * Ties the ten views with ids in the login main layout to the fields of LoginMainFragmentBinding.
 * The static table gives each id a slot, mapBindings fills an eleven-slot array from the root
 * view, and the private constructor passes the slots up in the base constructor's parameter order.
 * No expressions are bound, so the dirty mask is the only state: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.pt.R;

public class LoginMainFragmentBindingImpl extends LoginMainFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 to 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.login_mobile_id, 1);
        sViewsWithIds.put(R.id.mobile_clear_id, 2);
        sViewsWithIds.put(R.id.login_password_id, 3);
        sViewsWithIds.put(R.id.password_clear_id, 4);
        sViewsWithIds.put(R.id.get_sms_code_id, 5);
        sViewsWithIds.put(R.id.login_login_id, 6);
        sViewsWithIds.put(R.id.login_register_id, 7);
        sViewsWithIds.put(R.id.login_sms_login_id, 8);
        sViewsWithIds.put(R.id.m_login_forget_btn, 9);
        sViewsWithIds.put(R.id.wx_login_id, 10);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginMainFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root plus the ten ids; a slot at or above this count does not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Example: slot 5, get_sms_code_id, goes first as getSmsCodeId, and slot 10, wx_login_id, goes
     * last as wxLoginId. A view whose type differs from its cast fails here with a
     * ClassCastException.
     */
    private LoginMainFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above, in the order of the base constructor's fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root linear layout is kept only here. Its inflater tag is cleared before this
        // binding is recorded on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write apart from the read-and-clear in executeBindings.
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
        // Reports true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the only effect; pending checks then return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
        // The layout has no bound expressions.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every report returns false.
        return false;
    }
}
