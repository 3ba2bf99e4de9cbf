/*
 * Exposes the views of the org list layout as public fields, with the title include as a nested
 * binding, plus static factories that produce an instance. Each inflate goes through
 * DataBindingUtil with the layout id, which builds the concrete subclass. That subclass collects
 * the views and passes them to the protected constructor, whose last step registers the title
 * binding as a child. Overloads without a component use the default one.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.normero.mvp.lib.base.listview.TRecyclerView;
import com.normero.pt.R;

/**
 * Binding for org_list_fragment: title include, the two tip texts, the list of operating points,
 * its own empty view and the inventory button.
 */
public abstract class OrgListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final Button mInventoryBtn;

  @NonNull
  public final TRecyclerView mOrgListRV;

  @NonNull
  public final TextView mTipLeftTV;

  @NonNull
  public final TextView mTipRightTV;

  /**
   * Held as a binding, not a view, so its inner views are reached through it.
   */
  @NonNull
  public final CommonTitleBinding mTopTitleLayout;

  /**
   * The subclass passes 1 here, the slot it uses to observe the title binding.
   */
  protected OrgListFragmentBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout emptyLayout, Button mInventoryBtn, TRecyclerView mOrgListRV,
      TextView mTipLeftTV, TextView mTipRightTV, CommonTitleBinding mTopTitleLayout) {
    super(bindingComponent, root, localFieldCount);
    this.emptyLayout = emptyLayout;
    this.mInventoryBtn = mInventoryBtn;
    this.mOrgListRV = mOrgListRV;
    this.mTipLeftTV = mTipLeftTV;
    this.mTipRightTV = mTipRightTV;
    this.mTopTitleLayout = mTopTitleLayout;
    // Makes this binding the title's container, so a rebind the title requests is scheduled
    // through this one.
    setContainedBinding(this.mTopTitleLayout);
  }

  @NonNull
  public static OrgListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrgListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params.
    return DataBindingUtil.<OrgListFragmentBinding>inflate(inflater, R.layout.org_list_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static OrgListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrgListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so no layout params until the view is added.
    return DataBindingUtil.<OrgListFragmentBinding>inflate(inflater, R.layout.org_list_fragment, null, false, bindingComponent);
  }

  public static OrgListFragmentBinding bind(@NonNull View view) {
    // Uses the default component, null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrgListFragmentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be a root inflated from org_list_fragment; the layout id selects the binding class.
    return (OrgListFragmentBinding)bind(bindingComponent, view, R.layout.org_list_fragment);
  }
}
