/*
 * Entry point for the withdrawal screen. The two static launch methods pack four values into the
 * intent: a config class name, a phone number, an optional organisation ID and an org flag.
 * onCreateActivity reads them back, rebuilds the config and loads either a personal or an
 * organisation WithdrawFragment into fl_container. Only the config's class is passed along, so its
 * class needs a public no-argument constructor, and any state held by the passed instance is not
 * carried over.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.normero.lib.thirdutils.R;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseActivity;

public final class WithdrawActivity extends BaseActivity<WithdrawPresenter, WithdrawModule> {
    public static void launch(@NonNull Context context, IApiConfig apiConfig, String phoneNum) {
        // Does nothing while ProcessUtil reports a process running; no message is shown in that
        // case.
        if (ProcessUtil.isProcessing()) {
            return;
        }
        Intent launcher = new Intent();
        launcher.setClass(context, WithdrawActivity.class);
        launcher.putExtra(WithdrawFragment.KEY_API_CONFIG, apiConfig.getClass().getName());
        launcher.putExtra(WithdrawFragment.KEY_PHONE_NUM, phoneNum);
        // The personal launch does not check the phone number and sets the org flag to false, so
        // the activity takes the personal branch.
        launcher.putExtra(WithdrawFragment.KEY_IS_ORG, false);
        context.startActivity(launcher);
    }

    public static void launch(@NonNull Context context, IApiConfig apiConfig, @NonNull String orgID, String phoneNum) {
        if (ProcessUtil.isProcessing()) {
            return;
        }
        // The organisation launch needs both the org ID and the phone number; if either is null or
        // empty it only logs and returns.
        if (TextUtils.isEmpty(orgID) || TextUtils.isEmpty(phoneNum)) {
            Log.e("geolo", "请输入合法的机构ID");
            return;
        }
        Intent launcher = new Intent();
        launcher.setClass(context, WithdrawActivity.class);
        launcher.putExtra(WithdrawFragment.KEY_ORG_ID, orgID);
        launcher.putExtra(WithdrawFragment.KEY_API_CONFIG, apiConfig.getClass().getName());
        launcher.putExtra(WithdrawFragment.KEY_PHONE_NUM, phoneNum);
        launcher.putExtra(WithdrawFragment.KEY_IS_ORG, true);

        context.startActivity(launcher);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_activity_fragment;
    }

    //初始化Presenter
    @Override
    public void initPresenter() {
        mPresenter.setVM(this,null, mModel);
    }

    @Override
    public void initView(ViewDataBinding mBinding) {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // The root fragment is loaded only on a fresh start; when saved state is present, this
        // method loads nothing.
        if(savedInstanceState == null)
        {
            boolean isOrg = getIntent().getBooleanExtra(WithdrawFragment.KEY_IS_ORG,false);
            //确保API一定存在
            IApiConfig apiConfig = null;
            try {
                // Rebuilds the config from the class name stored by launch. On a reflection error
                // the screen closes.
                apiConfig = (IApiConfig) Class.forName(getIntent().getStringExtra(WithdrawFragment.KEY_API_CONFIG)).getConstructor().newInstance();
            }catch (Exception e){
                e.printStackTrace();
                finish();
                return;
            }
            String orgID = getIntent().getStringExtra(WithdrawFragment.KEY_ORG_ID);
            String phoneNum = getIntent().getStringExtra(WithdrawFragment.KEY_PHONE_NUM);
            // The flag and the ID must agree. No ID with the flag off gives the personal screen,
            // an ID with the flag on gives the organisation screen, and any other combination
            // loads no fragment.
            if(TextUtils.isEmpty(orgID) && !isOrg){
                loadRootFragment(R.id.fl_container, WithdrawFragment.getInstance(apiConfig,phoneNum));
            }else if(!TextUtils.isEmpty(orgID) && isOrg) {
                loadRootFragment(R.id.fl_container, WithdrawFragment.getInstance(apiConfig,orgID,phoneNum));
            }
        }
    }
}
