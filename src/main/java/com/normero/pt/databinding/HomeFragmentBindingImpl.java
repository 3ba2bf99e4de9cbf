/*
 * Concrete binding for the home fragment layout, mapping a 27-slot view array into the parent's
 * fields. Slot 0 is the drawer layout root, slot 1 the LinearLayout holding the register-step
 * include, and slot 2 that include's binding. Slots 3 through 26 come from view ids. One
 * dirty-flag word, guarded by synchronizing on this, tracks pending work. onFieldChange marks it
 * when the register-step binding changes, and executeBindings clears it and forwards the pass to
 * that binding.
 */
package com.normero.pt.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.pt.R;

public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 27 slots in all: the root, its inner LinearLayout, the include and 24 views located by
        // id.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // The include belongs to slot 1, not the root, so its binding lands in slot 2 below that
        // LinearLayout.
        sIncludes.setIncludes(1, 
            new String[] {"home_register_layout"},
            new int[] {2},
            new int[] {com.normero.pt.R.layout.home_register_layout});
        // Each id fixes a slot. For example, mContent is slot 3 and btn_negative is slot 26, the
        // last index of the 27-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mContent, 3);
        sViewsWithIds.put(R.id.head_layout, 4);
        sViewsWithIds.put(R.id.actionbar_title, 5);
        sViewsWithIds.put(R.id.actionbar_back, 6);
        sViewsWithIds.put(R.id.actionbar_right, 7);
        sViewsWithIds.put(R.id.hasNewMsgTV, 8);
        sViewsWithIds.put(R.id.actionbar_sure, 9);
        sViewsWithIds.put(R.id.invite_id, 10);
        sViewsWithIds.put(R.id.today_money_id, 11);
        sViewsWithIds.put(R.id.mEarningsTodayLayout, 12);
        sViewsWithIds.put(R.id.mEarningsTodayTV, 13);
        sViewsWithIds.put(R.id.mChargerBabyNumLayout, 14);
        sViewsWithIds.put(R.id.mChargerBabyNumTV, 15);
        sViewsWithIds.put(R.id.mChargerLineLayout, 16);
        sViewsWithIds.put(R.id.mChargerLineTV, 17);
        sViewsWithIds.put(R.id.mTaskLayout, 18);
        sViewsWithIds.put(R.id.mTaskNullIV, 19);
        sViewsWithIds.put(R.id.mTaskListRV, 20);
        sViewsWithIds.put(R.id.mReGetReceivedTaskBtn, 21);
        sViewsWithIds.put(R.id.mTaskStatusBtn, 22);
        sViewsWithIds.put(R.id.pt_tip_id, 23);
        sViewsWithIds.put(R.id.apply_id, 24);
        sViewsWithIds.put(R.id.mNoBindWX, 25);
        sViewsWithIds.put(R.id.btn_negative, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameters. For example, bindings[6] is
        // actionbarBack, and bindings[0] becomes drawerLayout.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.Button) bindings[26]
            , (android.support.v4.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[21]
            , (com.normero.pt.databinding.HomeRegisterLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // Both the drawer root and the slot-1 LinearLayout have their tags cleared after mapping,
        // as they are the two layout-level views.
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Tags the root with this binding so later lookups on the same view find it.
        setRootTag(root);
        // Called only after mRegisterStepLayout is set, since invalidateAll reaches into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, replacing the all-ones start value, and then forces a full
                // rebind of the include.
                mDirtyFlags = 0x2L;
        }
        mRegisterStepLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are 0.
        if (mRegisterStepLayout.hasPendingBindings()) {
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
        // Keeps the include on the same lifecycle owner as this binding.
        mRegisterStepLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the register-step binding, the only watched field; any other id
                // is ignored.
                return onChangeMRegisterStepLayout((com.normero.pt.databinding.HomeRegisterLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMRegisterStepLayout(com.normero.pt.databinding.HomeRegisterLayoutBinding MRegisterStepLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 marks the include as changed. Together with the 0x2 from
                        // invalidateAll, it gives 0x3 until the next pass.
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
            // Reading and clearing happen under the lock, so bits set during the pass survive for
            // the next one.
            mDirtyFlags = 0;
        }
        // Runs the register-step binding's pending work as part of this pass.
        executeBindingsOn(mRegisterStepLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MRegisterStepLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
