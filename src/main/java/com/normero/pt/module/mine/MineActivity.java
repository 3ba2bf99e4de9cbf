/*
 * Hosts the mine screen without a view of its own. launch starts this activity with an int user
 * state in the intent. On first creation onCreateActivity converts that state with
 * HomeStateTypeUtil.getValue and loads a MineFragment built from it into fl_container. Swipe-back
 * is turned off here.
 */
package com.normero.pt.module.mine;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.home.main.HomeStateTypes;
import com.normero.pt.module.utils.ProcessUtil;

@ActivityFragmentInject(contentViewId = R.layout.mine_activity)
public final class MineActivity extends BasePTActivity<MinePresenter,MineModule>{

    /**
     * Opens the mine screen with userState stored as the "userState" extra, which onCreateActivity
     * reads back. Does nothing while ProcessUtil.isProcessing() is true.
     */
    public static void launch(@NonNull Context from, int userState){
        if(ProcessUtil.isProcessing())return;
        Intent intent = new Intent();
        intent.setClass(from, MineActivity.class);
        intent.putExtra("userState",userState);
        from.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
        setSwipeBackEnable(false);
    }

    @Override
    public void initPresenter() {
        // The view slot is null here; MineFragment sets up its own presenter with itself as the
        // view.
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        //这行代码绑定fragmen加载的位置和activity对应的fragment
        if (null == savedInstanceState) {
            // Skipped when savedInstanceState exists, so a second root fragment is not added over
            // the restored one; a missing extra reads as 0.
            loadRootFragment(R.id.fl_container, MineFragment.getInstance(HomeStateTypes.HomeStateTypeUtil.getValue(getIntent().getIntExtra("userState",0))));
        }
    }


}
