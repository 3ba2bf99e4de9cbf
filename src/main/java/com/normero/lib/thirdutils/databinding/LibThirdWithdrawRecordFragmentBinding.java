/*
 * Gives typed access to the withdraw record fragment layout: two included sub-layouts, each
 * wrapped in its own binding, and a TRecyclerView. The static inflate and bind overloads resolve
 * the lib_third_withdraw_record_fragment layout. The shorter overloads fill in DataBindingUtil's
 * default component and, for inflate without a parent, a null root that is not attached. A
 * subclass supplies the located views through the protected constructor.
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

import com.normero.mvp.lib.base.listview.TRecyclerView;

public abstract class LibThirdWithdrawRecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LibThirdTopBarBinding mHeadLayout;

  @NonNull
  public final LibThirdWithdrawRecordMoneyLayoutBinding mMoneyLayout;

  @NonNull
  public final TRecyclerView tRecyclerView;

  protected LibThirdWithdrawRecordFragmentBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, LibThirdTopBarBinding mHeadLayout,
      LibThirdWithdrawRecordMoneyLayoutBinding mMoneyLayout, TRecyclerView tRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // Each included binding is registered as contained in this one right after assignment, so its
    // rebinds are tied to this parent; the TRecyclerView is a plain view and is not registered.
    setContainedBinding(this.mHeadLayout);
    this.mMoneyLayout = mMoneyLayout;
    setContainedBinding(this.mMoneyLayout);
    this.tRecyclerView = tRecyclerView;
  }

  @NonNull
  public static LibThirdWithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdWithdrawRecordFragmentBinding>inflate(inflater, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static LibThirdWithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdWithdrawRecordFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null root, no parent's layout params are applied to the inflated root, and the caller
    // attaches the view.
    return DataBindingUtil.<LibThirdWithdrawRecordFragmentBinding>inflate(inflater, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_fragment, null, false, bindingComponent);
  }

  public static LibThirdWithdrawRecordFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LibThirdWithdrawRecordFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view being the root of lib_third_withdraw_record_fragment, since that
    // layout id is what bind resolves against.
    return (LibThirdWithdrawRecordFragmentBinding)bind(bindingComponent, view, com.normero.lib.thirdutils.R.layout.lib_third_withdraw_record_fragment);
  }
}
