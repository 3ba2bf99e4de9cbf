/*
 * Hosts the system-message screen as a container activity. It fills R.id.fl_container with
 * MsgFragment, which does all of the loading and display, so initPresenter and initView have
 * nothing to set up.
 */
package com.normero.pt.module.msg;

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
 * 系统消息
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class MsgActivity extends BasePTActivity {

    public static void launch(final @NonNull Context context) {
        // While ProcessUtil.isProcessing() reports true, the call returns without starting
        // anything.
        if (ProcessUtil.isProcessing()) return;
        Intent intent = new Intent();
        intent.setClass(context, MsgActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreateActivity(final Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // On recreation the fragment manager restores the existing fragment, so a root fragment is
        // loaded only on a first start to avoid stacking a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, MsgFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
