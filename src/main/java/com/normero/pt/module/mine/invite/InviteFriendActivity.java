/*
 * Hosts the invite-friend screen: launch starts this activity unless ProcessUtil reports
 * processing, and onCreateActivity puts a new InviteFriendFragment into the shared container
 * layout, where all the invite logic lives.
 */
package com.normero.pt.module.mine.invite;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.utils.ProcessUtil;

@ActivityFragmentInject( contentViewId = R.layout.activity_fragment )
public final class InviteFriendActivity extends BasePTActivity {

    public static void launch(@NonNull Context context)
    {
        // While ProcessUtil reports processing, launch returns at once and the call is silently
        // ignored.
        if(ProcessUtil.isProcessing()){
            return ;
        }
        Intent intent = new Intent();
        intent.setClass(context, InviteFriendActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // On a restore the fragment is re-created from saved state, so adding another here would
        // stack a duplicate in the container.
        if(savedInstanceState == null)
        {
            loadRootFragment(R.id.fl_container,InviteFriendFragment.getInstance());
        }
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView(ViewDataBinding viewDataBinding) {

    }

}
