/*
 * Hosts the inventory screen. launch starts it unless ProcessUtil reports work in progress, and
 * onCreateActivity places InventoryFragment in fl_container on a fresh start. The activity's
 * presenter gets a null view; the fragment's own presenter drives the screen.
 */
package com.normero.pt.module.inventory;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.utils.ProcessUtil;

@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class InventoryActivity extends BasePTActivity<InventoryPresenter, InventoryModule> {

    public static void launch(@NonNull Context context) {
        // While processing, the launch request is dropped without any feedback to the caller.
        if (ProcessUtil.isProcessing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context, InventoryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Skipped on re-creation, where the fragment the system restores is already present.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, InventoryFragment.getInstance());
        }
    }

    @Override
    public void initView(ViewDataBinding mViewDataBinding) {

    }
}
