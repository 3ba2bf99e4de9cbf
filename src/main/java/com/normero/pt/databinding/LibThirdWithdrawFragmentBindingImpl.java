/*
 * Concrete binding for the withdraw fragment layout, whose root LinearLayout includes the top bar
 * layout and holds seven views with ids. The static block records where each view and the included
 * top bar land in the array that mapBindings fills. The constructor casts those slots into the
 * parent's fields, and the dirty-flag methods keep this binding and the included top bar rebinding
 * together. Apart from the top bar it binds no data: executeBindings only asks the top bar to run
 * its own bindings.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdWithdrawFragmentBinding;
import com.normero.pt.R;

public class LibThirdWithdrawFragmentBindingImpl extends LibThirdWithdrawFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array size 9 covers slot 0 for the root, slot 1 for the included top bar and slots 2
        // to 8 for the views listed below; the include is declared on slot 0, the root, and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[] {"lib_third_top_bar"},
                new int[] {1},
                new int[] {com.normero.pt.R.layout.lib_third_top_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMoneyLL, 2);
        sViewsWithIds.put(R.id.mWithdrawMoneyTitleTV, 3);
        sViewsWithIds.put(R.id.mWithdrawMoneyTagTV, 4);
        sViewsWithIds.put(R.id.mMoneyTV, 5);
        sViewsWithIds.put(R.id.mWithdrawRV, 6);
        sViewsWithIds.put(R.id.mWithdrawRecordBtn, 7);
        sViewsWithIds.put(R.id.mWithdrawBtn, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public LibThirdWithdrawFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LibThirdWithdrawFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the top bar binding with local field id 0.
        // Each cast takes the slot the static block assigned; for example, mMoneyTV's slot 5 is
        // cast to AutoFitTextView.
        super(bindingComponent, root, 1
            , (com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[5]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.normero.mvp.lib.base.listview.XRecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x2 is the flag that stands for a full rebind,
                // and it replaces any pending top-bar flag.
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
        if (mHeadLayout.hasPendingBindings()) {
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMHeadLayout((com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the top bar as changed, by setting flag 0x1; any other id leaves the
     * flags untouched and returns false.
     */
    private boolean onChangeMHeadLayout(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding MHeadLayout, int fieldId) {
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
        executeBindingsOn(mHeadLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MHeadLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
