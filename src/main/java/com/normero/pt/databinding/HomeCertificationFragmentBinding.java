/*
 * Exposes the views of the home_certification_fragment layout as public final fields, along with a
 * nested CommonTitleBinding for its title include. The static inflate and bind overloads all
 * resolve to DataBindingUtil or ViewDataBinding.bind with this layout id. When no component is
 * given, they use DataBindingUtil.getDefaultComponent(). The concrete subclass fills the fields by
 * passing the mapped views to the protected constructor, in its alphabetical parameter order.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.normero.pt.R;

public abstract class HomeCertificationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCertStatusTipId;

  @NonNull
  public final TextView mCertTipId;

  @NonNull
  public final EditText mCodeTV;

  @NonNull
  public final ImageView mIdConCarmerIV;

  @NonNull
  public final ImageView mIdConIV;

  @NonNull
  public final RelativeLayout mIdConRL;

  @NonNull
  public final ImageView mIdFaceCarmerIV;

  @NonNull
  public final ImageView mIdFaceIV;

  @NonNull
  public final RelativeLayout mIdFaceRL;

  @NonNull
  public final EditText mNameTV;

  @NonNull
  public final EditText mSendCode;

  /**
   * This is a binding object rather than a view; its root view sits inside this layout.
   */
  @NonNull
  public final CommonTitleBinding mTopTitleLayout;

  @NonNull
  public final TextView mUpdateBtn;

  /**
   * Parameter order is alphabetical by field name, not layout order, so callers must match it
   * exactly. For example, mCertStatusTipId comes first even though the subclass maps it to slot 3.
   */
  protected HomeCertificationFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView mCertStatusTipId, TextView mCertTipId, EditText mCodeTV,
      ImageView mIdConCarmerIV, ImageView mIdConIV, RelativeLayout mIdConRL,
      ImageView mIdFaceCarmerIV, ImageView mIdFaceIV, RelativeLayout mIdFaceRL, EditText mNameTV,
      EditText mSendCode, CommonTitleBinding mTopTitleLayout, TextView mUpdateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCertStatusTipId = mCertStatusTipId;
    this.mCertTipId = mCertTipId;
    this.mCodeTV = mCodeTV;
    this.mIdConCarmerIV = mIdConCarmerIV;
    this.mIdConIV = mIdConIV;
    this.mIdConRL = mIdConRL;
    this.mIdFaceCarmerIV = mIdFaceCarmerIV;
    this.mIdFaceIV = mIdFaceIV;
    this.mIdFaceRL = mIdFaceRL;
    this.mNameTV = mNameTV;
    this.mSendCode = mSendCode;
    this.mTopTitleLayout = mTopTitleLayout;
    // Links the title include to this binding as its container, so the two are treated as one
    // unit.
    setContainedBinding(this.mTopTitleLayout);
    this.mUpdateBtn = mUpdateBtn;
  }

  @NonNull
  public static HomeCertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent component) {
    // With attachToParent false, the parent only supplies layout params; with true, the inflated
    // root is added to it.
    return DataBindingUtil.<HomeCertificationFragmentBinding>inflate(inflater, R.layout.home_certification_fragment, parent, attachToParent, component);
  }

  @NonNull
  public static HomeCertificationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeCertificationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root gets no parent-derived layout params.
    return DataBindingUtil.<HomeCertificationFragmentBinding>inflate(inflater, R.layout.home_certification_fragment, null, false, component);
  }

  public static HomeCertificationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeCertificationFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind looks up or creates the binding for this layout id, and the cast narrows it to
    // this type.
    return (HomeCertificationFragmentBinding)bind(component, view, R.layout.home_certification_fragment);
  }
}
