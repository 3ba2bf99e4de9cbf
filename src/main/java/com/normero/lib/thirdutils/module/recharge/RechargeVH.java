/*
 * Binds one preset amount to a grid cell. It shows the label with the 元 suffix and marks the cell
 * selected from the model's flag. On tap it passes the model to the presenter and redraws the
 * whole grid.
 */
package com.normero.lib.thirdutils.module.recharge;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdRechageItemBinding;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class RechargeVH extends BaseViewHolder<RechargeModel>{
    public RechargeVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int i, final RechargeModel entity) {
        final LibThirdRechageItemBinding mViewBinding = (LibThirdRechageItemBinding)viewDataBinding;

        // A null or empty label hides the text; label "100" shows "100元".
        if(entity != null && !TextUtils.isEmpty(entity.label)){
            mViewBinding.mRechargeItemTV.setVisibility(View.VISIBLE);
            mViewBinding.mRechargeItemTV.setText(entity.label + "元");
        }else{
            mViewBinding.mRechargeItemTV.setVisibility(View.GONE);
        }

        // A null entity draws as unselected.
        mViewBinding.mRechargeItemTV.setSelected(entity != null && entity.isSelected);
        mViewBinding.mRechargeItemTV.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        BasePresenter mPresenter = getPresenter();
                        // Only RechargeMoneyPresenter handles selection; any other presenter just
                        // gets the redraw.
                        if(mPresenter != null && mPresenter instanceof RechargeMoneyPresenter){
                            ((RechargeMoneyPresenter)mPresenter).onSelectRechargeConfig(entity);
                        }

                        // The whole list is redrawn because a tap changes two cells, the old
                        // selection and the new one.
                        getCoreAdapter().notifyDataSetChanged();
                    }
                });
    }

    @Override
    public int getViewType(RechargeModel rechargeModel) {
        return R.layout.lib_third_rechage_item;
    }
}
