/*
 * Hosts the order-area list screen: launch starts this activity from any Context, and on first
 * creation it places a new OrderAreaFragment into R.id.fl_container.
 */
package com.normero.pt.module.home.order;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class OrderAreaActivity extends BasePTActivity {

    public static void launch(@NonNull Context context){
        Intent intent = new Intent();
        intent.setClass(context,OrderAreaActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding mBinding) {

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The fragment is added only on a fresh start; after recreation it is restored from saved
        // state, and adding another would stack a second copy in the container.
        if(savedInstanceState == null){
            loadRootFragment(R.id.fl_container, OrderAreaFragment.getInstance());
        }
    }
}
