/*
 * Hosts PersonInfoFragment as the root of fl_container on first creation, with no change listener,
 * so a save made from here notifies no caller. launch does nothing while
 * ProcessUtil.isProcessing() is true. initView and initPresenter are empty, so the activity sets
 * up no presenter of its own.
 */
package com.normero.pt.module.mine.info;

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
public final class PersonInfoActivity extends BasePTActivity{

    public static void launch(@NonNull  Context from) {
        if(ProcessUtil.isProcessing())return;
        Intent intent = new Intent();
        intent.setClass(from, PersonInfoActivity.class);
        from.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        //这行代码绑定fragmen加载的位置和activity对应的fragment
        if (null == savedInstanceState) {
            loadRootFragment(R.id.fl_container, PersonInfoFragment.getInstance(null));
        }
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    public void initPresenter() {

    }

}
