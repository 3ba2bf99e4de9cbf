/*
 * Gives typed access to one withdraw record row: four TextViews named recordDate, recordEndDate,
 * recordMoney and recordStatus. Static inflate and bind overloads resolve the
 * lib_third_withdraw_record_item layout. Overloads without a DataBindingComponent pass
 * DataBindingUtil's default one, and inflate without a parent uses a null root that is not
 * attached. A subclass passes the located views in through the protected constructor.
 */
package com.normero.lib.thirdutils.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class LibThirdWithdrawRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView recordDate;

  @NonNull
  public final TextView recordEndDate;

  @NonNull
  public final TextView recordMoney;

  @NonNull
  public final TextView recordStatus;

  /**
   * The four TextViews arrive in the parameter order date, end date, money, status, which a
   * subclass must match when it pulls them from its located-views array.
   */
  protected LibThirdWithdrawRecordItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView recordDate, TextView recordEndDate, TextView recordMoney,
      TextView recordStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordDate = recordDate;
    this.recordEndDate = recordEndDate;
    this.recordMoney = recordMoney;
    this.recordStatus = recordStatus;
  }

  @NonNull
  public static LibThirdWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; the binding for the inflated
    // layout is returned either way.
    return DataBindingUtil.<LibThirdWithdrawRecordItemBinding>inflate(inflater, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LibThirdWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdWithdrawRecordItemBinding>inflate(inflater, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_item, null, false, bindingComponent);
  }

  public static LibThirdWithdrawRecordItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdWithdrawRecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (LibThirdWithdrawRecordItemBinding)bind(bindingComponent, view, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_item);
  }
}
