/*
 * Gives typed, direct access to the views of the setting_fragment layout, and provides the entry
 * points that create it. The inflate overloads inflate that layout through DataBindingUtil, using
 * the default DataBindingComponent when the caller passes none, and cast the result to this type.
 * The bind overloads wrap a view that was already inflated from the same layout. A concrete
 * subclass finds each view and passes it to the protected constructor, which stores it in a public
 * final field so callers reach views without searching the tree.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class SettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button mExitLoginBtn;
  /**
   * Holds the binding of an included layout rather than a bare view, which is why the constructor
   * registers it as contained.
   */
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.TextView mPPAgreementTV;
  @NonNull
  public final android.widget.TextView mUserAgreementBtn;
  @NonNull
  public final android.widget.TextView mVersionTV;
  @NonNull
  public final android.widget.LinearLayout mWXLayout;
  @NonNull
  public final android.widget.TextView onBindWXTV;
  protected SettingFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , android.widget.Button mExitLoginBtn, com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.TextView mPPAgreementTV, android.widget.TextView mUserAgreementBtn, android.widget.TextView mVersionTV, android.widget.LinearLayout mWXLayout, android.widget.TextView onBindWXTV
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mExitLoginBtn = mExitLoginBtn;
    this.mHeadLayout = mHeadLayout;
    // Links the included binding to this one as its container, so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.mHeadLayout);
    this.mPPAgreementTV = mPPAgreementTV;
    this.mUserAgreementBtn = mUserAgreementBtn;
    this.mVersionTV = mVersionTV;
    this.mWXLayout = mWXLayout;
    this.onBindWXTV = onBindWXTV;
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters. The cast fails if the layout resource does not map to this binding type.
    return (SettingFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.setting_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with false means the returned root view is detached and carries no container
    // layout parameters.
    return (SettingFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.setting_fragment, null, false, bindingComponent);
  }
  public static SettingFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static SettingFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id lets the library pick the binding class, so the view should be the root of a
    // setting_fragment inflation.
    return (SettingFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.setting_fragment);
  }
}
