/*
 * Hosts RegiterDepositFragment as the root fragment of a generic container layout, while the
 * fragment owns its own presenter and view setup.
 */
package com.normero.pt.module.home.deposit;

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
public final class RegiterDepositActivity extends BasePTActivity {

    public static void launch(@NonNull Context context){
        // Returns without starting anything while ProcessUtil.isProcessing() reports true.
        if (ProcessUtil.isProcessing()) return;

        Intent intent = new Intent();
        intent.setClass(context, RegiterDepositActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The fragment is added only on first creation; after recreation the restored fragment is
        // kept, so a second copy is not stacked.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, RegiterDepositFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding mViewDataBinding) {

    }
}
