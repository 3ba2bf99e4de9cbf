/*
 * Hosts the task-execution screen. launch checks the order id, initialises the Baidu map SDK with
 * the application context and starts this activity with the id as the "orderID" extra.
 * onCreateActivity then loads an ExecuteFragment built from that extra into fl_container.
 */
package com.normero.pt.module.home.execute;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;
import com.baidu.mapapi.SDKInitializer;

/**
 * 开始执行任务
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class ExecuteActivity extends BasePTActivity {
    @Override
    public void initPresenter() {
        // The SDK is also initialised here so the map is ready even when the activity is started
        // without going through launch.
        SDKInitializer.initialize(getApplicationContext());
    }

    @Override
    public void initView(ViewDataBinding rootView) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // On recreation the fragment manager restores the fragment itself, so loading it again
        // would add a second copy.
        if (savedInstanceState == null) {
            if(getIntent().hasExtra("orderID")) {
                loadRootFragment(R.id.fl_container, ExecuteFragment.getInstance(getIntent().getStringExtra("orderID")));
            }
        }
    }

    public static void launch(@NonNull Context context, String orderId) {

        // A null or empty id starts nothing.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }

        // 在使用SDK各组件之前初始化context信息，传入ApplicationContext
        SDKInitializer.initialize(context.getApplicationContext());

        Intent intent = new Intent();
        intent.setClass(context, ExecuteActivity.class);
        intent.putExtra("orderID", orderId);//订单Id
        context.startActivity(intent);
    }


}
