/*
 * Exposes the web view and the included title bar of h5_activity as typed fields, and provides
 * factories that inflate that layout or bind an existing root through DataBindingUtil. The title
 * include is a CommonTitleBinding registered as a contained binding, so its rebinds pass through
 * this binding. The inflate and bind overloads without a component use the default component from
 * DataBindingUtil.
 */
package com.normero.pt.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Typed holder for the views of the h5_activity layout, the web page screen: title and the web
 * view. Included layouts are held as their own bindings.
 */
public abstract class H5ActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.normero.pt.module.h5.widget.MyWebView h5UrlId;
  @NonNull
  public final com.normero.pt.databinding.CommonTitleBinding mTopTitleLayout;
  /**
   * The subclass passes views already found in the inflated tree. mTopTitleLayout must be non-null
   * because it is registered as contained right away.
   */
  protected H5ActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , com.normero.pt.module.h5.widget.MyWebView h5UrlId, com.normero.pt.databinding.CommonTitleBinding mTopTitleLayout
  ) {
    super(bindingComponent, root, localFieldCount);
    this.h5UrlId = h5UrlId;
    this.mTopTitleLayout = mTopTitleLayout;
    // Registering the include sets this binding as its container, so a rebind the include requests
    // is scheduled through this binding rather than on its own.
    setContainedBinding(this.mTopTitleLayout);
  }
  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast relies on the library mapping h5_activity to a subclass of this type.
    return (H5ActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.h5_activity, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static H5ActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // No parent and no attach, so the caller must place the returned root, for example with
    // setContentView.
    return (H5ActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.normero.pt.R.layout.h5_activity, null, false, bindingComponent);
  }
  public static H5ActivityBinding bind(@NonNull View view) {
    // The default component is read at call time, and the call resolves through the layout id of
    // h5_activity.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * view must be the root of an inflated h5_activity layout.
   */
  public static H5ActivityBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (H5ActivityBinding)bind(bindingComponent, view, com.normero.pt.R.layout.h5_activity);
  }
}
