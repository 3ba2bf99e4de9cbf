/*
 * Exposes the views of the home_fragment layout as public final fields, plus a nested
 * HomeRegisterLayoutBinding for the register-step include. In HomeFragmentBindingImpl, the drawer
 * layout is the root view and the register-step include sits inside a LinearLayout below it. The
 * other fields cover the action bar, the earnings and charger counters, the task list area and
 * several buttons and tips. The inflate and bind overloads tie every caller to
 * R.layout.home_fragment and fall back to DataBindingUtil.getDefaultComponent() when no component
 * is passed.
 */
package com.normero.pt.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.mvp.lib.base.listview.XRecyclerView;
import com.normero.pt.R;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionbarBack;

  @NonNull
  public final ImageView actionbarRight;

  @NonNull
  public final TextView actionbarSure;

  @NonNull
  public final TextView actionbarTitle;

  @NonNull
  public final TextView applyId;

  @NonNull
  public final Button btnNegative;

  /**
   * Receives slot 0 from the subclass, so this field is the layout's root view.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final TextView hasNewMsgTV;

  @NonNull
  public final FrameLayout headLayout;

  @NonNull
  public final LinearLayout inviteId;

  @NonNull
  public final LinearLayout mChargerBabyNumLayout;

  @NonNull
  public final TextView mChargerBabyNumTV;

  @NonNull
  public final LinearLayout mChargerLineLayout;

  @NonNull
  public final TextView mChargerLineTV;

  @NonNull
  public final FrameLayout mContent;

  @NonNull
  public final LinearLayout mEarningsTodayLayout;

  @NonNull
  public final TextView mEarningsTodayTV;

  @NonNull
  public final LinearLayout mNoBindWX;

  @NonNull
  public final TextView mReGetReceivedTaskBtn;

  /**
   * This is a nested binding, not a view; it is registered as contained in the constructor.
   */
  @NonNull
  public final HomeRegisterLayoutBinding mRegisterStepLayout;

  @NonNull
  public final LinearLayout mTaskLayout;

  /**
   * This XRecyclerView comes from the shared list-view library rather than the platform widgets.
   */
  @NonNull
  public final XRecyclerView mTaskListRV;

  @NonNull
  public final ImageView mTaskNullIV;

  @NonNull
  public final Button mTaskStatusBtn;

  @NonNull
  public final TextView ptTipId;

  @NonNull
  public final TextView todayMoneyId;

  /**
   * Parameters follow alphabetical field order, so the subclass must pass its slots in this order.
   * For example, drawerLayout is seventh but is slot 0.
   */
  protected HomeFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView actionbarBack, ImageView actionbarRight,
      TextView actionbarSure, TextView actionbarTitle, TextView applyId, Button btnNegative,
      DrawerLayout drawerLayout, TextView hasNewMsgTV, FrameLayout headLayout,
      LinearLayout inviteId, LinearLayout mChargerBabyNumLayout, TextView mChargerBabyNumTV,
      LinearLayout mChargerLineLayout, TextView mChargerLineTV, FrameLayout mContent,
      LinearLayout mEarningsTodayLayout, TextView mEarningsTodayTV, LinearLayout mNoBindWX,
      TextView mReGetReceivedTaskBtn, HomeRegisterLayoutBinding mRegisterStepLayout,
      LinearLayout mTaskLayout, XRecyclerView mTaskListRV, ImageView mTaskNullIV,
      Button mTaskStatusBtn, TextView ptTipId, TextView todayMoneyId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionbarBack = actionbarBack;
    this.actionbarRight = actionbarRight;
    this.actionbarSure = actionbarSure;
    this.actionbarTitle = actionbarTitle;
    this.applyId = applyId;
    this.btnNegative = btnNegative;
    this.drawerLayout = drawerLayout;
    this.hasNewMsgTV = hasNewMsgTV;
    this.headLayout = headLayout;
    this.inviteId = inviteId;
    this.mChargerBabyNumLayout = mChargerBabyNumLayout;
    this.mChargerBabyNumTV = mChargerBabyNumTV;
    this.mChargerLineLayout = mChargerLineLayout;
    this.mChargerLineTV = mChargerLineTV;
    this.mContent = mContent;
    this.mEarningsTodayLayout = mEarningsTodayLayout;
    this.mEarningsTodayTV = mEarningsTodayTV;
    this.mNoBindWX = mNoBindWX;
    this.mReGetReceivedTaskBtn = mReGetReceivedTaskBtn;
    this.mRegisterStepLayout = mRegisterStepLayout;
    // Links the register-step include to this binding as its container; it must follow the field
    // assignment so a non-null binding is passed.
    setContainedBinding(this.mRegisterStepLayout);
    this.mTaskLayout = mTaskLayout;
    this.mTaskListRV = mTaskListRV;
    this.mTaskNullIV = mTaskNullIV;
    this.mTaskStatusBtn = mTaskStatusBtn;
    this.ptTipId = ptTipId;
    this.todayMoneyId = todayMoneyId;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no component given, this uses the default component and keeps the caller's attach
    // choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable DataBindingComponent component) {
    // When attachToParent is true, the root is added to parent; when false, the parent only
    // supplies layout params.
    return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached with a null parent, so the root keeps only its own layout params.
    return DataBindingUtil.<HomeFragmentBinding>inflate(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    // Binds an existing view that was inflated from home_fragment, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Looks up or creates the binding for the view under this layout id, then narrows it to
    // HomeFragmentBinding.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
