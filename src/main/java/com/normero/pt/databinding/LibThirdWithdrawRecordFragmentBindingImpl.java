/*
 * Concrete binding for the withdraw record fragment layout, whose root LinearLayout includes the
 * top bar and the record money layout and holds the TRecyclerView. Both included bindings are
 * observed as local fields 0 and 1. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to both of them. Its own dirty flags record only which
 * included binding changed, or that everything must rebind, as the flag mapping at the end lists.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordFragmentBinding;
import com.normero.pt.R;

public class LibThirdWithdrawRecordFragmentBindingImpl extends LibThirdWithdrawRecordFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are four slots: 0 for the root, 1 and 2 for the two includes declared on the root
        // in the order their names are listed, and 3 for the TRecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"lib_third_top_bar", "lib_third_withdraw_record_money_layout"},
                new int[] {1, 2},
                new int[] {com.normero.pt.R.layout.lib_third_top_bar, com.normero.pt.R.layout.lib_third_withdraw_record_money_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LibThirdWithdrawRecordFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LibThirdWithdrawRecordFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields; slot 1 becomes mHeadLayout and slot 2
        // becomes mMoneyLayout, matching local field ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]
            , (com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding) bindings[2]
            , (com.normero.mvp.lib.base.listview.TRecyclerView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x4 stands for a full rebind and overwrites any pending 0x1 or 0x2. Both
                // included bindings are invalidated too, so their own flags are set before the
                // rebind is requested.
                mDirtyFlags = 0x4L;
        }
        mHeadLayout.invalidateAll();
        mMoneyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if any of the three bindings still has flags set, checking this one first.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mMoneyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
        mMoneyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) object, fieldId);
            case 1 :
                return onChangeMMoneyLayout((com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding MHeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This follows the same rule as the top bar: field id 0 sets 0x2. If the top bar's 0x1 is
     * already pending, mDirtyFlags becomes 0x3 until executeBindings clears it.
     */
    private boolean onChangeMMoneyLayout(com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding MMoneyLayout, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each included binding runs its own pending bindings here, top bar first, after this
        // binding's flags have been cleared.
        executeBindingsOn(mHeadLayout);
        executeBindingsOn(mMoneyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MHeadLayout
        flag 1 (0x2L): MMoneyLayout
        flag 2 (0x4L): null
    flag mapping end*/
}
