/*
 * Hosts SmoothOrderFragment for the order id that launch puts in the intent.
 */
package com.normero.pt.module.smooth;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;

/**
 * 顺路接单
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class SmoothOrderActivity extends BasePTActivity {

    public static void launch(@NonNull Context context, String orderId) {
        Intent intent = new Intent();
        intent.setClass(context, SmoothOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Runs only on first creation; on re-creation the system restores the fragment, which
        // reads its id from its own arguments.
        if (savedInstanceState == null) {
            // Assumes the extras exist, since launch always puts orderId.
            loadRootFragment(R.id.fl_container, SmoothOrderFragment.getInstance((String) getIntent().getExtras().get("orderId")));
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

}
