/*
 * Concrete binding for the withdraw-wait fragment, which holds a code entry field, a next button
 * and several text views. A static table gives each of ten view IDs a slot from 1 to 10, with the
 * root LinearLayout at slot 0, and mapBindings fills an eleven-slot array. The private constructor
 * passes the slots to the parent's fields in the parent's order. There are no variables or
 * observed fields, so the single dirty flag only records a requested rebind.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.normero.lib.thirdutils.databinding.LibThirdWithdrawWaitFragmentBinding;
import com.normero.pt.R;

/**
*
* @class LibThirdWithdrawWaitFragmentBindingImpl
* @brief layout View with databinding
*/
public class LibThirdWithdrawWaitFragmentBindingImpl extends LibThirdWithdrawWaitFragmentBinding {

@Nullable
private static final ViewDataBinding.IncludedLayouts sIncludes;
@Nullable
private static final android.util.SparseIntArray sViewsWithIds;

static {
sIncludes = null;
sViewsWithIds = new android.util.SparseIntArray();
// Slots start at 1 because bindings[0] is read as the root.
sViewsWithIds.put(R.id.title_left_arrow, 1);
sViewsWithIds.put(R.id.send_sms_title_id, 2);
sViewsWithIds.put(R.id.sms_01_id, 3);
sViewsWithIds.put(R.id.sms_02_id, 4);
sViewsWithIds.put(R.id.sms_03_id, 5);
sViewsWithIds.put(R.id.sms_04_id, 6);
sViewsWithIds.put(R.id.m_Code_ET, 7);
sViewsWithIds.put(R.id.m_Next_Btn, 8);
sViewsWithIds.put(R.id.m_protocol_tip, 9);
sViewsWithIds.put(R.id.sms_login_resend_id, 10);
}
   // views
   @NonNull
   private final android.widget.LinearLayout mboundView0;
   /**
    * 
    * @param bindingComponent The binding component.
    * @param view The view of the layout.
    */
  public LibThirdWithdrawWaitFragmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // 11 is the root slot plus slots 1 to 10, one more than the highest index in sViewsWithIds.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }
  private LibThirdWithdrawWaitFragmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the parent's parameters: for example mCodeET, the first argument,
    // takes slot 7 (m_Code_ET), and titleLeftArrow, the last, takes slot 1.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.Button) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first rebind once every field is assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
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
    // Returns true for any variableId even though nothing is stored.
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
        // The flags are reset under the lock, and the copied value is discarded because no view
        // depends on data.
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
