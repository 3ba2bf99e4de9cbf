/*
 * Opens the operation-point list: launch starts this activity with an isGetBaby flag, and
 * onCreateActivity reads that flag back from the intent and passes it to the root OrgListFragment.
 */
package com.normero.pt.module.home.org_list;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.utils.ProcessUtil;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment)
public final class OrgListActivity extends BasePTActivity<OrgListPresenter, OrgListModule> {

    public static void launch(@NonNull Context context, boolean isGetBaby) {
        //防止重复触发
        if (ProcessUtil.isProcessing()) return;
        Intent intent = new Intent();
        intent.setClass(context, OrgListActivity.class);
        intent.putExtra("isGetBaby", isGetBaby);
        context.startActivity(intent);
    }

    @Override
    public void initView(ViewDataBinding mBinding) {

    }

    @Override
    public void initPresenter() {
        // This presenter gets a null view, while the fragment sets up its own presenter with
        // itself as the view; OrgListPresenter checks mView before forwarding location results.
        mPresenter.setVM(this, null,mModel);
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        if(savedInstanceState == null){
            // The flag falls back to false when the extra is missing, and the fragment is added
            // only on a fresh start so recreation does not stack a second one.
            loadRootFragment(R.id.fl_container, OrgListFragment.getInstance(getIntent().getBooleanExtra("isGetBaby", false)));
        }
    }

}
