/*
 * Concrete binding for a dialog layout with a title, message, content frame, list and two buttons.
 * It implements a binding type from the thirdutils library against this app's resource ids. Its
 * constructor maps seven slots through mapBindings, passes the six views with ids to the
 * superclass and tags the root with itself. With no variables or observed fields, invalidation
 * only sets one dirty bit and schedules a rebind, and executeBindings only clears that bit.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdCommonDialogAlertBinding;
import com.normero.pt.R;

public class LibThirdCommonDialogAlertBindingImpl extends LibThirdCommonDialogAlertBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // 7 slots in all: 0 is the root, matching the 7 passed to mapBindings.
        sViewsWithIds.put(R.id.mTitleTV, 1);
        sViewsWithIds.put(R.id.mMessageTV, 2);
        sViewsWithIds.put(R.id.mContentLayout, 3);
        sViewsWithIds.put(R.id.mListView, 4);
        sViewsWithIds.put(R.id.mNegativeBtn, 5);
        sViewsWithIds.put(R.id.mPositiveBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LibThirdCommonDialogAlertBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LibThirdCommonDialogAlertBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: slot 3
        // mContentLayout, 4 mListView, 2 mMessageTV, 5 mNegativeBtn, 6 mPositiveBtn, 1 mTitleTV.
        // The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ListView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root; its layout tag is cleared before setRootTag stores this binding
        // there for later lookup.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag. mDirtyFlags starts as all ones from its initializer below,
                // which runs before this constructor body; here it is narrowed to 0x1.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locking pairs with the writes in invalidateAll and executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports every id as set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered, so no id can match.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag under the lock is what makes hasPendingBindings return false
        // afterwards; no view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
