package com.normero.pt.module.home.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;

/**
 * 首页。HomeFragment 加载在 fl_container 中，其布局 home_fragment 的 DrawerLayout 带着左侧菜单 LeftMenuFragment，
 * 由 HomeFragment 打开。
 */
@ActivityFragmentInject(contentViewId = R.layout.activity_fragment)
public final class HomeActivity extends BasePTActivity {

    /**
     * No click guard here: login callers launch it from a network callback and then finish their
     * own screen.
     */
    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, HomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
        setSwipeBackEnable(false);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on first creation; after recreation the fragment is restored.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, HomeFragment.getInstance());
        }
    }
}
