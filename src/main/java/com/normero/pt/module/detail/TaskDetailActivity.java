/*
 * Launches and hosts the order detail screen: launch puts the order id in the "orderId" extra, and
 * onCreateActivity hands it to TaskDetailFragment.getInstance, which is loaded into fl_container
 * of activity_fragment.
 */
package com.normero.pt.module.detail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.utils.ProcessUtil;

/**
 * 订单详情
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class TaskDetailActivity extends BasePTActivity {

    public static void launch(@NonNull Context context, String orderId) {
        // Returns without starting anything while ProcessUtil.isProcessing() is true.
        if (ProcessUtil.isProcessing()) return;
        Intent intent = new Intent();
        intent.setClass(context, TaskDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // A missing id reaches the fragment as null, which shows a toast and closes the screen.
        if (savedInstanceState == null) {
            // Skipped after recreation, because the fragment manager restores the fragment already
            // in fl_container.
            loadRootFragment(R.id.fl_container, TaskDetailFragment.getInstance(getIntent().getStringExtra("orderId")));
        }
    }

    /**
     * Empty: the activity has no presenter of its own.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }
}
