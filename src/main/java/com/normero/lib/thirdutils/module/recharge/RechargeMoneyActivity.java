/*
 * Hosts RechargeMoneyFragment in a container layout. The two launch methods pass the API config as
 * a class name rather than an instance, along with an org flag and, in the second case, an org id.
 * onCreateActivity rebuilds the config by reflection and picks the fragment factory. Both launch
 * methods return early while ProcessUtil reports processing.
 */
package com.normero.lib.thirdutils.module.recharge;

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

public final class RechargeMoneyActivity extends BaseActivity {

    public static void launch(@NonNull Context context, @NonNull IApiConfig apiConfig)
    {
        // While ProcessUtil reports processing, the call returns without starting anything.
        if(ProcessUtil.isProcessing()) return;
        Intent intent = new Intent();
        intent.setClass(context,RechargeMoneyActivity.class);
        // Only the class name travels in the Intent, so the config class needs a public
        // no-argument constructor, and any state held by the passed instance is lost.
        intent.putExtra("_KEY_API_CONFIG",apiConfig.getClass().getName());
        intent.putExtra("_isOrg",false);
        context.startActivity(intent);
    }

    public static void launch(@NonNull Context context, @NonNull IApiConfig apiConfig,@NonNull String org)
    {
        if(ProcessUtil.isProcessing()) return;
        // A null or empty org id is logged and the activity is not started.
        if(TextUtils.isEmpty(org))
        {
            Log.e("RechargeMoney","请输入合法的机构ID");
            return;
        }
        Intent intent = new Intent();
        intent.setClass(context,RechargeMoneyActivity.class);
        intent.putExtra("_KEY_ORG_ID",org);
        intent.putExtra("_KEY_API_CONFIG",apiConfig.getClass().getName());
        intent.putExtra("_isOrg",true);
        context.startActivity(intent);

    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_activity_fragment;
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        // Skipped when savedInstanceState is non-null, so no new root fragment is loaded on
        // recreation.
        if (savedInstanceState == null)
        {
            boolean isOrg = getIntent().getBooleanExtra("_isOrg",false);
            String className = getIntent().getStringExtra("_KEY_API_CONFIG");
            IApiConfig apiConfig = null;
            try {
                // If the Intent has no class name, Class.forName(null) throws. The catch covers
                // this and every other reflection failure, leaving apiConfig null.
                apiConfig = (IApiConfig) Class.forName(className).getConstructor().newInstance();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If the config class cannot be instantiated, the activity closes without a fragment.
            if(apiConfig == null)
            {
                finish();
                return;
            }
            String orgId =  getIntent().getStringExtra("_KEY_ORG_ID");
            // Either a non-empty org id or the org flag selects the org variant, so when only the
            // flag is true the orgId passed in may be null.
            if(!TextUtils.isEmpty(orgId) || isOrg)
            {
                loadRootFragment(R.id.fl_container, RechargeMoneyFragment.getInstance(apiConfig,orgId));
            }else
            {
                loadRootFragment(R.id.fl_container, RechargeMoneyFragment.getInstance(apiConfig));
            }

        }
    }

}
