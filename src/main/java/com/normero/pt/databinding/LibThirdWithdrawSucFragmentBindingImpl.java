/*
 * Concrete binding for the withdraw-success fragment, whose only child is an included top bar. The
 * static include table puts that top bar in slot 1 of a two-slot array, with the root in slot 0.
 * The constructor passes the top bar to the parent's mHeadLayout and registers it as observed
 * local field 0. Invalidation, pending checks, the lifecycle owner and execution are all forwarded
 * to mHeadLayout so that parent and child refresh together.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdWithdrawSucFragmentBinding;
import com.normero.pt.R;

/**
*
* @class LibThirdWithdrawSucFragmentBindingImpl
* @brief layout View with databinding
*/
public class LibThirdWithdrawSucFragmentBindingImpl extends LibThirdWithdrawSucFragmentBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;
static {
// Sized 2 for the two slots; setIncludes(0, ...) declares that the view in slot 0 includes
// lib_third_top_bar, whose binding goes in slot 1.
sIncludes = new ViewDataBinding.IncludedLayouts(2);
sIncludes.setIncludes(0, 
new String[] {"lib_third_top_bar"},
new int[] {1},
new int[] {R.layout.lib_third_top_bar});
// No view needs an ID lookup beyond the include, so there is no ID table.
sViewsWithIds = null;
}
   // views
   @NonNull
   private final android.widget.LinearLayout mboundView0;
   /**
    * 
    * @param bindingComponent The binding component.
    * @param view The view of the layout.
    */
  public LibThirdWithdrawSucFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }
  private LibThirdWithdrawSucFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 registers the top bar binding as local field 0, the only case
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x2 marks this layout stale; the child keeps its own flags, so it is invalidated
        // separately on the next line.
        mDirtyFlags = 0x2L;
    }
      mHeadLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // Pending work in the child counts as pending here, so a caller waiting on this binding also
      // waits for the top bar.
      if (mHeadLayout.hasPendingBindings()) {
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
  public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      // The child gets the same owner as this binding.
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
  private boolean onChangeMHeadLayout(com.normero.lib.thirdutils.databinding.LibThirdTopBarBinding MHeadLayout, int fieldId) {
    // Only fieldId 0 marks the head layout dirty with 0x1 and reports a change; any other fieldId
    // returns false and leaves the flags untouched.
    switch (fieldId) {
    case 0: {
        synchronized(this) {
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
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
      // The child's bindings run in every batch, whatever the copied dirty bits hold.
      executeBindingsOn(mHeadLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): mHeadLayout
        flag 1 (0x2L): null
        flag mapping end*/
}
