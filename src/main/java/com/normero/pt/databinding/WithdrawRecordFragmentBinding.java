/*
 * Entry points for the withdraw_record_fragment binding: inflation through DataBindingUtil with
 * R.layout.withdraw_record_fragment, or binding a view that already exists. Overloads without a
 * component parameter look up DataBindingUtil's default and pass it along. Each path ends in one
 * of the two fuller inflate forms or in ViewDataBinding's static bind. The protected constructor
 * is what WithdrawRecordFragmentBindingImpl calls.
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
 * Binding of withdraw_record_fragment, a layout with no views beyond its root.
 */
public abstract class WithdrawRecordFragmentBinding extends ViewDataBinding {
  protected WithdrawRecordFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    // ViewDataBinding sizes its observer table from _localFieldCount; the Impl supplies 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static WithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true, the new root is added to root immediately.
    return DataBindingUtil.<WithdrawRecordFragmentBinding>inflate(inflater, R.layout.withdraw_record_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static WithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, forwarding with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<WithdrawRecordFragmentBinding>inflate(inflater, R.layout.withdraw_record_fragment, null, false, bindingComponent);
  }

  public static WithdrawRecordFragmentBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WithdrawRecordFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from withdraw_record_fragment.
    return (WithdrawRecordFragmentBinding)bind(bindingComponent, view, R.layout.withdraw_record_fragment);
  }
}
