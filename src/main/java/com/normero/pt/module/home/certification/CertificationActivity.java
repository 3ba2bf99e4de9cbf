/*
 * Hosts the real-name certification screen. launch starts it from any context. On a fresh start it
 * puts a CertificationFragment into fl_container with no listener, runner data or invitor info, so
 * the fragment fetches the register state itself.
 */
package com.normero.pt.module.home.certification;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;

/**
 * 实名认证
 */
@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class CertificationActivity extends BasePTActivity<CertificationPresenter, CertificationModule> {


    public static void launch(@NonNull Context context) {
        Intent intent = new Intent();
        intent.setClass(context, CertificationActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Passes null for the view argument, where CertificationFragment passes itself, because
        // this activity does not implement CertificationContract.View.
        mPresenter.setVM(this, null, mModel);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on a fresh start; after a restore the earlier fragment comes back with the saved
        // state, and adding one here would add a second copy.
        if (savedInstanceState == null) {
            CertificationFragment oCertificationFragment = CertificationFragment.getInstance(null, null, null);
            loadRootFragment(R.id.fl_container, oCertificationFragment);
        }
    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
    }
}
