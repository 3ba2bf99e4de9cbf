/*
 * Hosts the withdrawal screen. launch passes the withdrawable amount as the "money" extra, and
 * onCreateActivity hands that string to WithDrawFragment inside fl_container. The activity has no
 * presenter or view logic of its own; the fragment does all the work.
 */
package com.normero.pt.module.home.withdraw;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_fragment
)
public final class WithDrawActivity extends BasePTActivity {

    public static void launch(@NonNull Context context,String money) {
        Intent intent = new Intent();
        intent.setClass(context, WithDrawActivity.class);
        // The "money" key must match the getStringExtra call in onCreateActivity, or the fragment
        // receives null.
        intent.putExtra("money",money);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // Only on a fresh start. On re-creation the system restores the fragment it added before,
        // so loading it again would add a second copy.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, WithDrawFragment.getInstance(getIntent().getStringExtra("money")));
        }
    }

    @Override
    public void initView(ViewDataBinding mViewDataBinding) {

    }
}
