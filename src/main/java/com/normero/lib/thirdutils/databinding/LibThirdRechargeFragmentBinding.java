/*
 * Gives typed, final references to the views of lib_third_recharge_fragment, and gives the top bar
 * as a nested LibThirdTopBarBinding rather than a view. An instance comes from an inflate
 * overload, which creates the views, or from bind, which attaches to views that already exist.
 * Overloads without a DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). So
 * all paths reach the two methods that name the layout id.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.lib.thirdutils.R;
import com.normero.mvp.lib.base.listview.XRecyclerView;

/**
 * Holds the included top bar, the amount list, the custom amount field, the protocol row and the
 * recharge button of lib_third_recharge_fragment.
 */
public abstract class LibThirdRechargeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button immediateRecharge;

  /**
   * A binding, not a view: the back button and title are reached as mHeadLayout.actionbarBack and
   * mHeadLayout.actionbarTitle.
   */
  @NonNull
  public final LibThirdTopBarBinding mHeadLayout;

  @NonNull
  public final EditText mRechargeCostomET;

  @NonNull
  public final LinearLayout mRechargeProtocolLL;

  @NonNull
  public final TextView mRechargeProtocolTV;

  @NonNull
  public final XRecyclerView mRechargeRV;

  /**
   * The nested top-bar binding is passed in together with the views. The first three arguments go
   * to ViewDataBinding unchanged, and the rest fill the final fields in parameter order.
   */
  protected LibThirdRechargeFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button immediateRecharge, LibThirdTopBarBinding mHeadLayout,
      EditText mRechargeCostomET, LinearLayout mRechargeProtocolLL, TextView mRechargeProtocolTV,
      XRecyclerView mRechargeRV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.immediateRecharge = immediateRecharge;
    this.mHeadLayout = mHeadLayout;
    // The included top bar is rebound together with this layout.
    setContainedBinding(this.mHeadLayout);
    this.mRechargeCostomET = mRechargeCostomET;
    this.mRechargeProtocolLL = mRechargeProtocolLL;
    this.mRechargeProtocolTV = mRechargeProtocolTV;
    this.mRechargeRV = mRechargeRV;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static LibThirdRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<LibThirdRechargeFragmentBinding>inflate(inflater, R.layout.lib_third_recharge_fragment, root, attachToRoot, bindingComponent);
  }

  /**
   * Equivalent to the two-argument inflate below with the default component.
   */
  @NonNull
  public static LibThirdRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibThirdRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller must attach the returned root.
    return DataBindingUtil.<LibThirdRechargeFragmentBinding>inflate(inflater, R.layout.lib_third_recharge_fragment, null, false, bindingComponent);
  }

  /**
   * Shorthand for the two-argument bind with the default component.
   */
  public static LibThirdRechargeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binding this layout also yields the nested top bar in mHeadLayout.
   */
  public static LibThirdRechargeFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the view having been inflated from lib_third_recharge_fragment.
    return (LibThirdRechargeFragmentBinding)bind(bindingComponent, view, R.layout.lib_third_recharge_fragment);
  }
}
