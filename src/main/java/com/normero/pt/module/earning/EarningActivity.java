/*
 * Host activity for the wallet screen. launch starts it, and on first creation it places
 * EarningFragment in the container. That fragment does the loading and acts as the MVP view.
 */
package com.normero.pt.module.earning;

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
public final class EarningActivity extends BasePTActivity<EarningPresenter, EarningModule> {

    public static void launch(@NonNull Context context) {
        // Returns without starting anything while ProcessUtil.isProcessing() is true.
        if (ProcessUtil.isProcessing()) return;
        Intent mIntent = new Intent();
        mIntent.setClass(context, EarningActivity.class);
        context.startActivity(mIntent);
    }

    @Override
    public void initView(ViewDataBinding binding) {

    }

    @Override
    public void initPresenter() {
        // The activity passes a null view; EarningFragment binds itself as the view in its own
        // initPresenter.
        mPresenter.setVM(this, null, mModel);
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // This runs only on a fresh start. After recreation the restored fragment is reused, so no
        // second copy is stacked.
        if(savedInstanceState==null){
            loadRootFragment(R.id.fl_container, EarningFragment.getInstance());
        }
    }
}
