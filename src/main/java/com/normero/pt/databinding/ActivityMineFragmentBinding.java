/*
 * Typed view holder for the activity_mine_fragment layout, with one final field per view that has
 * an id, filled through the constructor by a concrete subclass. The inflate overloads inflate that
 * layout through DataBindingUtil, and bind attaches to an already inflated view. Overloads without
 * a component use DataBindingUtil's default component. No binding variables are declared, so the
 * holder only gives direct view access.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.pt.R;

public abstract class ActivityMineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionbarBack;

  @NonNull
  public final TextView mBorrowNum;

  @NonNull
  public final TextView mBorrowTime;

  @NonNull
  public final TextView mEarningsLogBtn;

  @NonNull
  public final TextView mEvaluateTV;

  @NonNull
  public final LinearLayout mFinishChargeLayout;

  @NonNull
  public final TextView mInventoryLogBtn;

  @NonNull
  public final TextView mSendFriend;

  @NonNull
  public final TextView mTotalIncomeTV;

  @NonNull
  public final TextView mTotalNumTV;

  @NonNull
  public final LinearLayout mUnFinishChargeLayout;

  @NonNull
  public final TextView mUserGuide;

  @NonNull
  public final ImageView mUserImage;

  @NonNull
  public final TextView mUserName;

  @NonNull
  public final TextView mUserPointTV;

  @NonNull
  public final TextView mUserSetting;

  /**
   * Views must be passed in the parameter order shown, which matches the field order. Swapping two
   * TextViews compiles but wires the wrong views. localFieldCount is the number of observed
   * fields, passed on to ViewDataBinding.
   */
  protected ActivityMineFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView actionbarBack, TextView mBorrowNum, TextView mBorrowTime,
      TextView mEarningsLogBtn, TextView mEvaluateTV, LinearLayout mFinishChargeLayout,
      TextView mInventoryLogBtn, TextView mSendFriend, TextView mTotalIncomeTV,
      TextView mTotalNumTV, LinearLayout mUnFinishChargeLayout, TextView mUserGuide,
      ImageView mUserImage, TextView mUserName, TextView mUserPointTV, TextView mUserSetting) {
    super(bindingComponent, root, localFieldCount);
    this.actionbarBack = actionbarBack;
    this.mBorrowNum = mBorrowNum;
    this.mBorrowTime = mBorrowTime;
    this.mEarningsLogBtn = mEarningsLogBtn;
    this.mEvaluateTV = mEvaluateTV;
    this.mFinishChargeLayout = mFinishChargeLayout;
    this.mInventoryLogBtn = mInventoryLogBtn;
    this.mSendFriend = mSendFriend;
    this.mTotalIncomeTV = mTotalIncomeTV;
    this.mTotalNumTV = mTotalNumTV;
    this.mUnFinishChargeLayout = mUnFinishChargeLayout;
    this.mUserGuide = mUserGuide;
    this.mUserImage = mUserImage;
    this.mUserName = mUserName;
    this.mUserPointTV = mUserPointTV;
    this.mUserSetting = mUserSetting;
  }

  @NonNull
  public static ActivityMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is true, the inflated layout is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Inflates activity_mine_fragment and returns its binding; root supplies layout params and,
    // with attachToRoot true, the parent.
    return DataBindingUtil.<ActivityMineFragmentBinding>inflate(inflater, R.layout.activity_mine_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent: the view is inflated detached, so the caller must add binding.getRoot() to a
    // hierarchy.
    return DataBindingUtil.<ActivityMineFragmentBinding>inflate(inflater, R.layout.activity_mine_fragment, null, false, bindingComponent);
  }

  public static ActivityMineFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMineFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an inflated view of activity_mine_fragment to this type; the view must come from that
    // layout for the cast to hold.
    return (ActivityMineFragmentBinding)bind(bindingComponent, view, R.layout.activity_mine_fragment);
  }
}
