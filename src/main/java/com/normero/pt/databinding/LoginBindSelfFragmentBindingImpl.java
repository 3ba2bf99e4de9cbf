/*
 * Ties the views with ids in the bind-self login layout to the fields of its base class. A static
 * table gives each id a slot, mapBindings fills a nine-slot array, and the private constructor
 * passes each slot up with its view type. No expressions are bound, so the dirty mask is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package com.normero.pt.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.pt.R;

public class LoginBindSelfFragmentBindingImpl extends LoginBindSelfFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so these ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.m_username_layout, 1);
        sViewsWithIds.put(R.id.login_mobile_id, 2);
        sViewsWithIds.put(R.id.mobile_clear_id, 3);
        sViewsWithIds.put(R.id.login_pwd_layout, 4);
        sViewsWithIds.put(R.id.login_password_id, 5);
        sViewsWithIds.put(R.id.password_clear_id, 6);
        sViewsWithIds.put(R.id.get_sms_code_id, 7);
        sViewsWithIds.put(R.id.login_login_id, 8);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1 before any bind
     * runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LoginBindSelfFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Example: slot 7, get_sms_code_id, is passed first as a Button, and slot 1,
     * m_username_layout, goes in as a LinearLayout. A layout whose view types change fails here
     * with a ClassCastException.
     */
    private LoginBindSelfFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the slot numbers above, in the order of the base constructor's fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // The root in slot 0 stays in this class; its inflater tag is cleared before the binding
        // is recorded on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 and requesting a rebind is all a refresh does here.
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
        // Reports true for any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // After this clear, hasPendingBindings reports false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
        // The layout has no bound expressions.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report is refused.
        return false;
    }
}
