/*
 * Connects the pay fragment layout's views to the fields of its binding base class. A static table
 * gives each view id a slot. The public constructor has the library fill an array by those slots,
 * and the private one passes each slot up cast to its view type. The layout binds no expressions,
 * so the only state is a dirty mask: invalidateAll sets it, hasPendingBindings checks it and
 * executeBindings clears it.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdPayFragmentBinding;
import com.normero.pt.R;

public class LibThirdPayFragmentBindingImpl extends LibThirdPayFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes.
        sIncludes = null;
        // Keys are view ids and values are indexes into the array that mapBindings returns, so
        // adding an id here also means raising the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        // 9 slots in all: 0 is the root mRootLayout, matching the 9 passed to mapBindings.
        sViewsWithIds.put(R.id.mCloseBtn, 1);
        sViewsWithIds.put(R.id.mPayMoneyTV, 2);
        sViewsWithIds.put(R.id.mBalanceRL, 3);
        sViewsWithIds.put(R.id.mBalanceRB, 4);
        sViewsWithIds.put(R.id.mBalanceNumTV, 5);
        sViewsWithIds.put(R.id.mWechatRB, 6);
        sViewsWithIds.put(R.id.mAlipayRB, 7);
        sViewsWithIds.put(R.id.mPayBtn, 8);
    }

    public LibThirdPayFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LibThirdPayFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order, not slot order: bindings[7]
        // (mAlipayRB) comes first and bindings[6] (mWechatRB) last. A view whose real type differs
        // from its cast fails here with a ClassCastException. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RadioButton) bindings[6]
            );
        // Clears the tag the inflater left on the root layout, then setRootTag stores this binding
        // on the root view so it can be found from that view later.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with bit 0 alone and schedules a rebind, so the
        // first pass runs once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write apart from the read-and-clear in executeBindings and the check
        // in hasPendingBindings.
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

    /**
     * Returns true for any id and does not store the value, so a caller setting a variable here
     * gets no error and no effect.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no id can match and every change report returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask is the whole effect; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
