/*
 * Typed inflate and bind helpers for the withdraw_record_item layout. Calls that leave out a
 * DataBindingComponent substitute DataBindingUtil's default and delegate to the fuller overload.
 * Inflation goes through DataBindingUtil.inflate with R.layout.withdraw_record_item, and binding
 * goes through ViewDataBinding's static bind, with the result cast to this type. The protected
 * constructor passes the local field count straight to ViewDataBinding.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.normero.pt.R;

/**
 * Binding of withdraw_record_item, a layout with no views beyond its root.
 */
public abstract class WithdrawRecordItemBinding extends ViewDataBinding {
  protected WithdrawRecordItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // A non-null root gives the inflated view its layout params even without attaching.
    return DataBindingUtil.<WithdrawRecordItemBinding>inflate(inflater, R.layout.withdraw_record_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the result gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<WithdrawRecordItemBinding>inflate(inflater, R.layout.withdraw_record_item, null, false, bindingComponent);
  }

  public static WithdrawRecordItemBinding bind(@NonNull View view) {
    // For views inflated elsewhere; nothing new is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawRecordItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from withdraw_record_item.
    return (WithdrawRecordItemBinding)bind(bindingComponent, view, R.layout.withdraw_record_item);
  }
}
