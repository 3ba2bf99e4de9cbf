/*
 * Hosts the subordinate screen: launch starts this activity, and onCreateActivity places a
 * SubordinateFragment into the fl_container slot when the activity is first created. The fragment
 * does the real work. Activity results are passed on to the Umeng share SDK so that share
 * callbacks started from the fragment can complete.
 */
package com.normero.pt.module.subordinate;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.pt.module.utils.ProcessUtil;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.BaseActivity;
import com.normero.pt.R;
import com.umeng.socialize.UMShareAPI;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class SubordinateActivity extends BaseActivity<SubordinatePresenter, SubordinateModule> {

    public static void launch(@NonNull final Context mContext){
        // When ProcessUtil.isProcessing() is true, launch returns without starting anything.
        if(ProcessUtil.isProcessing()){
            return;
        }
        Intent mIntent = new Intent();
        mIntent.setClass(mContext,SubordinateActivity.class);
        mContext.startActivity(mIntent);
    }

    @Override
    public void initPresenter() {
        // The activity passes null for the view; the hosted fragment registers itself as the view
        // in its own initPresenter.
        mPresenter.setVM(this,null,mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // After recreation the fragment manager restores the existing fragment, so loading it
        // again would add a duplicate.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, SubordinateFragment.getInstance());
        }
    }

    @Override
    public void initView(ViewDataBinding mViewBinding) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng share flows return their results through this activity, and forwarding them lets
        // UMShareAPI finish the share and call the fragment's listener.
        UMShareAPI.get(SubordinateActivity.this).onActivityResult(requestCode, resultCode, data);
    }
}
