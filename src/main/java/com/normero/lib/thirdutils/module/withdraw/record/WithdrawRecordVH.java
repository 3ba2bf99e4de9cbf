/*
 * Binds one WithdrawRecordBean into a list row: the dates and the ¥-prefixed amount as given, plus
 * a status label and colours chosen from the status string. Every row uses the same layout.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordItemBinding;
import com.normero.mvp.lib.base.listview.BaseViewHolder;

public class WithdrawRecordVH extends BaseViewHolder<WithdrawRecordBean>{
    /**
     * Holds the binding of the row bound last; it is reassigned on each bind.
     */
    LibThirdWithdrawRecordItemBinding withdrawRecordItemBinding;
    public WithdrawRecordVH(Context context) {
        super(context);
    }

    @Override
    public int getViewType(WithdrawRecordBean datas) {
        return R.layout.lib_third_withdraw_record_item;
    }

    @Override
    public void onBindViewHolder(ViewDataBinding viewDataBinding, int position, WithdrawRecordBean recordBean) {
        withdrawRecordItemBinding = (LibThirdWithdrawRecordItemBinding) viewDataBinding;
        withdrawRecordItemBinding.recordDate.setText(recordBean.withdraw_time);
        // The amount is shown exactly as sent, e.g. "12.5" becomes "¥12.5", with none of the
        // rounding the fragment applies to its totals.
        withdrawRecordItemBinding.recordMoney.setText("¥" + recordBean.money);
        withdrawRecordItemBinding.recordEndDate.setText(recordBean.receive_time);
        // Only "process" and "complete" are told apart; a null, empty or any other status falls to
        // the last branch, which repeats the in-progress label and colours. Every branch sets the
        // label and all four colours, so a row bound earlier with another status is fully
        // repainted.
        if(!TextUtils.isEmpty(recordBean.status) && recordBean.status.equals("process")){
            withdrawRecordItemBinding.recordStatus.setText("提现中");
            withdrawRecordItemBinding.recordDate.setTextColor(mContext.getResources().getColor(R.color.lib_third_withdraw_record_text));
            withdrawRecordItemBinding.recordMoney.setTextColor(mContext.getResources().getColor(R.color.lib_third_withdraw_record_text));
            withdrawRecordItemBinding.recordEndDate.setTextColor(mContext.getResources().getColor(R.color.lib_third_withdraw_record_text));
            withdrawRecordItemBinding.recordStatus.setTextColor(Color.parseColor("#f75e46"));
        }else if(!TextUtils.isEmpty(recordBean.status) && recordBean.status.equals("complete")){
            // Completed rows grey out the date, amount and end date and give the status its own
            // colour.
            withdrawRecordItemBinding.recordStatus.setText("已支付");
            withdrawRecordItemBinding.recordDate.setTextColor(Color.parseColor("#a6a6a6"));
            withdrawRecordItemBinding.recordMoney.setTextColor(Color.parseColor("#a6a6a6"));
            withdrawRecordItemBinding.recordEndDate.setTextColor(Color.parseColor("#a6a6a6"));
            withdrawRecordItemBinding.recordStatus.setTextColor(Color.parseColor("#324250"));
        }else{
            withdrawRecordItemBinding.recordStatus.setText("提现中");
            withdrawRecordItemBinding.recordDate.setTextColor(mContext.getResources().getColor(R.color.lib_third_withdraw_record_text));
            withdrawRecordItemBinding.recordMoney.setTextColor(mContext.getResources().getColor(R.color.lib_third_withdraw_record_text));
            withdrawRecordItemBinding.recordEndDate.setTextColor(mContext.getResources().getColor(R.color.lib_third_withdraw_record_text));
            withdrawRecordItemBinding.recordStatus.setTextColor(Color.parseColor("#f75e46"));
        }
    }
}
