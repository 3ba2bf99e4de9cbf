/*
 * Concrete binding for msg_fragment. It maps the tree into six slots and builds the three included
 * bindings inside it. It keeps a dirty-flag word with one bit per include plus a bit for a
 * whole-layout refresh. invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on
 * to every include. executeBindings runs their pending passes in mHeadLayout, mEmptyLayout,
 * mFailLayout order.
 */
package com.normero.pt.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;

public class MsgFragmentBindingImpl extends MsgFragmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots, one per bindings index. Slot 0, the root LinearLayout, includes common_title
        // as slot 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title"},
            new int[] {2},
            new int[] {R.layout.common_title});
        // Slot 1, a FrameLayout, includes common_empty_layout and common_fail_layout as slots 3
        // and 4, in that order.
        sIncludes.setIncludes(1, 
            new String[] {"common_empty_layout", "common_fail_layout"},
            new int[] {3, 4},
            new int[] {R.layout.common_empty_layout, R.layout.common_fail_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is found through this id table, landing in slot 5, while slots 0
        // to 4 come from the tree and the include table.
        sViewsWithIds.put(R.id.mRecyclerView, 5);
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public MsgFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must equal the highest slot used, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MsgFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 gives one local field id per included binding, numbered 0 to 2 as onFieldChange
        // below expects.
        super(bindingComponent, root, 3
            , (CommonEmptyLayoutBinding) bindings[3]
            , (CommonFailLayoutBinding) bindings[4]
            , (CommonTitleBinding) bindings[2]
            , (TRecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties the root to this binding so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, the whole-layout bit, and it does not mark any single include.
                mDirtyFlags = 0x8L;
        }
        // Each include is invalidated too, so a full refresh of this layout also refreshes the
        // nested views.
        mHeadLayout.invalidateAll();
        mEmptyLayout.invalidateAll();
        mFailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only when this binding's own flags are clear. The binding still counts as
        // pending if any include has work queued.
        if (mHeadLayout.hasPendingBindings()) {
            return true;
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mFailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner as the parent, so LiveData they observe follows the
        // same lifecycle.
        mHeadLayout.setLifecycleOwner(lifecycleOwner);
        mEmptyLayout.setLifecycleOwner(lifecycleOwner);
        mFailLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 pick the empty, fail and head include. Any other id returns
        // false and changes no flag.
        switch (localFieldId) {
            case 0 :
                return onChangeMEmptyLayout((CommonEmptyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeMFailLayout((CommonFailLayoutBinding) object, fieldId);
            case 2 :
                return onChangeMHeadLayout((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 stands for a change of the whole included binding.
    private boolean onChangeMEmptyLayout(CommonEmptyLayoutBinding MEmptyLayout, int fieldId) {
        // Only fieldId 0 counts; any other field id returns false and leaves the flags alone. For
        // example, right after invalidateAll the flags are 0x8, and this call makes them 0x9.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMFailLayout(CommonFailLayoutBinding MFailLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x2, so flags at 0x8 become 0xA.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMHeadLayout(CommonTitleBinding MHeadLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x4, after which hasPendingBindings reports true.
                    mDirtyFlags |= 0x4L;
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
            // The flags are cleared before the includes run, so a change that arrives during their
            // passes sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, inside this pass, instead of leaving them to a
        // separate scheduled pass.
        executeBindingsOn(mHeadLayout);
        executeBindingsOn(mEmptyLayout);
        executeBindingsOn(mFailLayout);
    }
    /* flag mapping
        flag 0 (0x1L): mEmptyLayout
        flag 1 (0x2L): mFailLayout
        flag 2 (0x4L): mHeadLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
