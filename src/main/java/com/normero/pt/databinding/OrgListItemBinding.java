/*
 * Gives typed access to the two text views of one org list row and the factories that inflate or
 * bind it. The three-argument inflate with a parent and attachToRoot false gives the row layout
 * params from that parent without adding the row to it. The two-argument forms inflate with no
 * parent at all.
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
import android.widget.TextView;

import com.normero.pt.R;

/**
 * Binding for one operating point row (org_list_item): name and address.
 */
public abstract class OrgListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView mReceiveAdressTV;

  @NonNull
  public final TextView mReceiveChargerTV;

  /**
   * The subclass passes 0: a row observes nothing, so its fields are only set here.
   */
  protected OrgListItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView mReceiveAdressTV, TextView mReceiveChargerTV) {
    super(bindingComponent, root, localFieldCount);
    this.mReceiveAdressTV = mReceiveAdressTV;
    this.mReceiveChargerTV = mReceiveChargerTV;
  }

  @NonNull
  public static OrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout id decides which binding class DataBindingUtil builds, which matches the declared
    // return type.
    return DataBindingUtil.<OrgListItemBinding>inflate(inflater, R.layout.org_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Parentless: the row has no layout params until it is added.
    return DataBindingUtil.<OrgListItemBinding>inflate(inflater, R.layout.org_list_item, null, false, bindingComponent);
  }

  public static OrgListItemBinding bind(@NonNull View view) {
    // Uses the default component, null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrgListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from org_list_item; the layout id selects the binding class.
    return (OrgListItemBinding)bind(bindingComponent, view, R.layout.org_list_item);
  }
}
