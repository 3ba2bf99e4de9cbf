/*
 * View holder for one payment log row. It binds the formatted time, the signed amount and the
 * remark with id into earning_list_item. When data is null, every field gets empty text.
 */
package com.normero.pt.module.earning;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.EarningListItemBinding;
import com.google.common.base.Strings;

import java.text.SimpleDateFormat;
import java.util.Date;

public class EarningVH extends BaseViewHolder<EarningModel> {
    public EarningVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(final ViewDataBinding binding, int position, final EarningModel data) {
        if(binding == null) return;
        final EarningListItemBinding mBinding = (EarningListItemBinding) binding;
        mBinding.mHappenTimeTV.setText(data==null?"":Strings.nullToEmpty(formatDate(data.create_time)));
        // The amount always gets a leading plus, so money "12.5" shows "+12.5" and a null money
        // shows just "+".
        mBinding.mMoneyTV.setText(data == null?"":"+"+Strings.nullToEmpty(data.money));
        // Remark and id are joined by a colon, so null remarks with id "7" gives ":7".
        mBinding.mOrderInfoTV.setText(data==null?"":Strings.nullToEmpty(data.remarks)+":"+Strings.nullToEmpty(data.id));
    }

    /** Formats a timestamp given in seconds. */
    public String formatDate(long time){
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Seconds become milliseconds in long arithmetic, so 90 becomes 90000. The text uses the
        // device's default time zone.
        return sdf.format(new Date(time*1000L));
    }

    @Override
    public int getViewType(EarningModel data) {
        return R.layout.earning_list_item;
    }
}
