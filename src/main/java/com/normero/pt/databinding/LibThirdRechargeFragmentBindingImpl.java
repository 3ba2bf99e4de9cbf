/*
 * Binds the recharge fragment layout, which includes the shared top bar, to its base class. The
 * include gets slot 1 and the views with ids get slots 2 to 6. Slot 1 holds the top bar's own
 * binding object rather than a view. That child binding is observed as local field 0, so
 * invalidation, pending checks, the lifecycle owner and execution are passed on to it. A change it
 * reports sets bit 0 of this binding's dirty mask.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdRechargeFragmentBinding;
import com.normero.pt.R;

public class LibThirdRechargeFragmentBindingImpl extends LibThirdRechargeFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // 7 slots: 0 is the root, 1 the included top bar, and the rest the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Registers one include under the root (index 0): the tag name lib_third_top_bar goes to
        // slot 1 and is inflated from the lib_third_top_bar layout, so mapBindings puts a child
        // binding in that slot.
        sIncludes.setIncludes(0,
                new String[] {"lib_third_top_bar"},
                new int[] {1},
                new int[] {R.layout.lib_third_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRechargeRV, 2);
        sViewsWithIds.put(R.id.mRechargeCostomET, 3);
        sViewsWithIds.put(R.id.mRechargeProtocolLL, 4);
        sViewsWithIds.put(R.id.mRechargeProtocolTV, 5);
        sViewsWithIds.put(R.id.immediateRecharge, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LibThirdRechargeFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 is cast to the top bar binding type, not a view, and the base class registers it as
     * local field 0, which is why onFieldChange handles only case 0. Example: bindings[6] is
     * immediateRecharge and goes first as a Button.
     */
    private LibThirdRechargeFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included top bar, watched as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[2]
            );
        // The root linear layout in slot 0 stays in this class; its inflater tag is cleared before
        // this binding is recorded on the root view.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the whole layout and leaves bit 0 free for top bar changes. The
                // child is invalidated too, so a full refresh reaches the included views.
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
        // Pending work in the top bar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its bindings follow the same lifecycle as
        // this one.
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the top bar; any other id falls through to false.
            case 0 :
                return onChangeMHeadLayout((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMHeadLayout(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding MHeadLayout, int fieldId) {
        // Field id 0 reports the whole child as changed and sets bit 0, so right after
        // invalidateAll the mask goes from 0x2 to 0x3. Returning true means the change was taken
        // and a rebind follows; any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Whatever bits were set, the included top bar's pending bindings run after this mask is
        // cleared.
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MHeadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
