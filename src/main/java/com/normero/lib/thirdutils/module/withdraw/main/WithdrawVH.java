/*
 * Renders one withdrawal amount option as a selectable tile in a list and routes taps to the
 * presenter that owns the list.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawMoneyItemBinding;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class WithdrawVH extends BaseViewHolder<WithdrawModel> {
    public WithdrawVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding mViewDataBinding, final int position, final WithdrawModel entity) {
        final LibThirdWithdrawMoneyItemBinding binding = (LibThirdWithdrawMoneyItemBinding)mViewDataBinding;
        // A null entity or empty label hides the tile. Otherwise the label gets a yuan suffix, so
        // label 100 shows as 100元.
        if(entity != null && !TextUtils.isEmpty(entity.label)){
            binding.mItemTV.setVisibility(View.VISIBLE);
            binding.mItemTV.setText(entity.label + "元");
        }else{
            binding.mItemTV.setVisibility(View.GONE);
        }

        // The selection highlight follows isSelected and is off for a null entity.
        binding.mItemTV.setSelected(entity != null && entity.isSelected);
        binding.mItemTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a WithdrawPresenter receives the tap, with the entity as it was when this
                // row was bound.
                BasePresenter presenter = getPresenter();
                if(presenter != null && presenter instanceof WithdrawPresenter){
                    ((WithdrawPresenter)presenter).onSelectWithdrawConfig(entity);
                }
                // Every row is rebound so each item's isSelected is read again, even when no
                // presenter took the tap.
                getCoreAdapter().notifyDataSetChanged();
            }
        });

    }

    @Override
    public int getViewType(WithdrawModel entity) {
        return R.layout.lib_third_withdraw_money_item;
    }
}
