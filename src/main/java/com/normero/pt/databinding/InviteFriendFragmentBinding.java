/*
 * Declares the typed fields of the invite_friend_fragment layout, an included title binding and an
 * image view, plus the static factories that inflate it or bind it. The factories pass this
 * layout's id to DataBindingUtil, which creates InviteFriendFragmentBindingImpl. That class maps
 * slot 1 to the included common_title binding and slot 2 to the image, then calls the constructor
 * here. The title include is registered as contained, so this binding drives its invalidation and
 * execution.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the invite_friend_fragment layout, the invite screen: title and the
 * invitation QR image. Included layouts are held as their own bindings.
 */
public abstract class InviteFriendFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included common_title layout, from slot 1, not a View.
   */
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mHeadLayout;
  @NonNull
  public final android.widget.ImageView mineInviteImg;
  /**
   * The Impl passes 1 for localFieldCount, for the one include.
   */
  protected InviteFriendFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.normero.pt.databinding.CommonTitleBinding mHeadLayout, android.widget.ImageView mineInviteImg
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mHeadLayout = mHeadLayout;
    // Links the include to this binding, so its rebinds run through here; it reads the field, so
    // it must follow that assignment.
    setContainedBinding(this.mHeadLayout);
    this.mineInviteImg = mineInviteImg;
  }
  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate below.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast holds because this layout id maps to InviteFriendFragmentBindingImpl.
    return (InviteFriendFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.invite_friend_fragment, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static InviteFriendFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // A null parent with no attach gives a detached view tree.
    return (InviteFriendFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.invite_friend_fragment, null, false, bindingComponent);
  }
  public static InviteFriendFragmentBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated invite_friend_fragment layout.
   */
  public static InviteFriendFragmentBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout id chooses the binding class; the result is cast to this type.
    return (InviteFriendFragmentBinding)bind(bindingComponent, view, com.normero.pt.R.layout.invite_friend_fragment);
  }
}
