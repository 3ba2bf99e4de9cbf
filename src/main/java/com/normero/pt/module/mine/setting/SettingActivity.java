/*
 * Settings screen: launch starts it unless ProcessUtil.isProcessing() reports true, and
 * onCreateActivity loads SettingFragment into fl_container of activity_fragment.
 */
package com.normero.pt.module.mine.setting;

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
 * 设置
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class SettingActivity extends BasePTActivity {

    public static void launch(@NonNull Context context) {
        if (ProcessUtil.isProcessing()) return;
        Intent intent = new Intent();
        intent.setClass(context, SettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on first creation; after recreation the fragment manager restores SettingFragment
        // itself.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, SettingFragment.getInstance());
        }
    }

    /**
     * Empty: the activity has no presenter or views of its own to set up.
     */
    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }
}
