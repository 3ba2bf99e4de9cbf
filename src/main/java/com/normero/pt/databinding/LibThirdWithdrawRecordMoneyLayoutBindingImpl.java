/*
 * Concrete binding for the withdraw-record money layout. A static table gives each of twelve view
 * IDs a slot from 1 to 12, and mapBindings fills a thirteen-element array from the inflated tree.
 * The private constructor then passes each slot to the matching field of the abstract parent. No
 * variables or observed fields exist, so the dirty flag only records that a rebind was requested,
 * and executeBindings writes nothing to the views.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordMoneyLayoutBinding;
import com.normero.pt.R;

/**
*
* @class LibThirdWithdrawRecordMoneyLayoutBindingImpl
* @brief layout View with databinding
*/
public class LibThirdWithdrawRecordMoneyLayoutBindingImpl extends LibThirdWithdrawRecordMoneyLayoutBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;

static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Each number is an index into the bindings array; numbering starts at 1 because the constructor
// reads the root LinearLayout from bindings[0].
sViewsWithIds.put(R.id.m_concessional_layout, 1);
sViewsWithIds.put(R.id.m_concessional_TV, 2);
sViewsWithIds.put(R.id.m_concessional_flag, 3);
sViewsWithIds.put(R.id.m_concessional_title, 4);
sViewsWithIds.put(R.id.m_integral_layout, 5);
sViewsWithIds.put(R.id.m_integral_TV, 6);
sViewsWithIds.put(R.id.m_integral_flag, 7);
sViewsWithIds.put(R.id.m_integral_title, 8);
sViewsWithIds.put(R.id.m_indent_layout, 9);
sViewsWithIds.put(R.id.m_indent_TV, 10);
sViewsWithIds.put(R.id.m_indent_flag, 11);
sViewsWithIds.put(R.id.m_indent_title, 12);
}
   // views
   @NonNull
   private final android.widget.LinearLayout mboundView0;
   /**
    * 
    * @param bindingComponent The binding component.
    * @param view The view of the layout.
    */
  public LibThirdWithdrawRecordMoneyLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // 13 covers the root slot 0 plus slots 1 to 12, so it must be at least one more than the
    // highest slot put in sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 13, sIncludes, sViewsWithIds));
  }
  private LibThirdWithdrawRecordMoneyLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is localFieldCount, matching onFieldChange always returning false. Arguments follow
    // the parent's parameter order, not slot order: for example mConcessionalFlag takes slot 3 and
    // mConcessionalLayout takes slot 1.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[9]
        , (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[10]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[5]
        , (com.normero.lib.thirdutils.utils.AutoFitTextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root view's tag before setRootTag stores this binding on the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, so the first rebind is always scheduled and
    // hasPendingBindings is true right after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x1 is the only flag bit; hasPendingBindings returns true while it is set.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, yet every variableId is reported as accepted and nothing is
    // stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
        // The flags are copied and reset under the same lock that invalidateAll uses, so an
        // invalidation during a batch sets a fresh flag; the copy is otherwise unused.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // batch finished
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
        flag mapping end*/
}
