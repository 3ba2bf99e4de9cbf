/*
 * Declares the public view fields of the personal info layout, holding the included title as a
 * nested binding, and the static factories that produce an instance. Inflate goes through
 * DataBindingUtil with the layout id and casts the result, since the generic call is typed to
 * ViewDataBinding. The concrete subclass maps the views and passes them to the protected
 * constructor, and bind wraps an already inflated root.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the person_info_fragment layout, the personal info screen: avatar,
 * name, phone, ID number and both ID card photos. Included layouts are held as their own bindings.
 */
public abstract class PersonInfoFragmentBinding extends ViewDataBinding {
  /**
   * The included title, held as a binding whose own fields reach its views.
   */
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.ImageView mUseBack;
  @NonNull
  public final android.widget.ImageView mUseFace;
  @NonNull
  public final android.widget.TextView mUserCode;
  @NonNull
  public final android.widget.ImageView mUserImage;
  @NonNull
  public final android.widget.TextView mUserName;
  @NonNull
  public final android.widget.TextView mUserPhone;
  /**
   * The subclass passes 1 as localFieldCount, the slot for observing mHeadLayout.
   */
  protected PersonInfoFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.ImageView mUseBack, android.widget.ImageView mUseFace, android.widget.TextView mUserCode, android.widget.ImageView mUserImage, android.widget.TextView mUserName, android.widget.TextView mUserPhone
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // Registers this binding as the title's container, so rebinds the title requests are scheduled
    // through this one.
    setContainedBinding(this.mHeadLayout);
    this.mUseBack = mUseBack;
    this.mUseFace = mUseFace;
    this.mUserCode = mUserCode;
    this.mUserImage = mUserImage;
    this.mUserName = mUserName;
    this.mUserPhone = mUserPhone;
  }
  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The generic call is typed to ViewDataBinding, so the result is cast to this type; the layout
    // id makes it the matching subclass.
    return (PersonInfoFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.person_info_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent: the root gets no layout params until it is added to a container.
    return (PersonInfoFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.person_info_fragment, null, false, bindingComponent);
  }
  public static PersonInfoFragmentBinding bind(@NonNull View view) {
    // Passes the default component, null unless one was set on DataBindingUtil.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated person_info_fragment layout.
   */
  public static PersonInfoFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with the layout id, which selects the concrete class built
    // for the view.
    return (PersonInfoFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.person_info_fragment);
  }
}
