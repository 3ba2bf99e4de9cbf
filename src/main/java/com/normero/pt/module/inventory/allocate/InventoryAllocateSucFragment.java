/*
 * Shows the result of a finished transfer. getInstance stores the type in the arguments, and
 * initView uses it to set the title, headline and description. The back button pops the screen.
 */
package com.normero.pt.module.inventory.allocate;

import android.databinding.ViewDataBinding;
import android.os.Bundle;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.InventoryAllocateSucFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;

@ActivityFragmentInject(contentViewId = R.layout.inventory_allocate_suc_fragment)
public class InventoryAllocateSucFragment extends BasePTFragment {

    private InventoryAllocateSucFragmentBinding mViewBinding;

    public static InventoryAllocateSucFragment getInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        InventoryAllocateSucFragment fragment = new InventoryAllocateSucFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (InventoryAllocateSucFragmentBinding)binding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(view -> pop());

            // Only types 1 and 2 change the texts; a missing bundle or any other type leaves the
            // layout's own text.
            if(getArguments() != null) {
                int type = getArguments().getInt("type", 0);
                if(type == 1 || type == 2 ) {
                    mViewBinding.mHeadLayout.actionbarTitle.setText(type == 1 ? "入库成功" : "出库成功");
                    mViewBinding.mTypeNameTV.setText(type == 1 ? "入库成功" : "出库成功");
                    // The description says the entered devices were stocked in or out, with a
                    // prompt to refresh and check.
                    mViewBinding.mTypeDesTV.setText("所填设备已" + (type == 1 ? "入库" : "出库") + "，请刷新查看");
                }
            }

    }
    @Override
    protected void initPresenter() {
    }
}
