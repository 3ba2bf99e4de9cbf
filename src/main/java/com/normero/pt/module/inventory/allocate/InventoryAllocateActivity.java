/*
 * Hosts the stock transfer form. launch starts the activity with the transfer type as an extra,
 * and onCreateActivity puts an InventoryAllocateFragment for that type into the container, where
 * the form itself lives.
 */
package com.normero.pt.module.inventory.allocate;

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
public final class InventoryAllocateActivity extends BasePTActivity<InventoryAllocatePresenter, InventoryAllocateModule>{

    public static void launch(@NonNull Context context, int type) {
        // Nothing starts while ProcessUtil.isProcessing() reports true, or for any type other than
        // 1 or 2.
        if(ProcessUtil.isProcessing()) return;
        if(type != 1 && type != 2) return;
        Intent i = new Intent();
        i.setClass(context, InventoryAllocateActivity.class);
        i.putExtra("allocateType", type);
        context.startActivity(i);
    }

    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        // The fragment is added only on first creation, because after recreation it is restored
        // with the activity and adding it again would stack a second copy.
        if(savedInstanceState == null) {
            // A missing extra reads as 0, and the fragment then pops itself.
            loadRootFragment(R.id.fl_container, InventoryAllocateFragment.getInstance(getIntent().getIntExtra("allocateType", 0)));
        }
    }

    @Override
    public void initView(ViewDataBinding viewBinding) {
    }
    @Override
    public void initPresenter() {
        // Passes this activity and a null view.
        mPresenter.setVM(this, null, mModel);
    }
}
