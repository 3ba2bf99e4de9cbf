/*
 * Binds one system-message row, showing its title, formatted time and text. When the row has an
 * oid it shows the detail link and opens a screen chosen by the type field. formatDate turns the
 * seconds in create_time into display text, and getViewType gives every row the same layout.
 */
package com.normero.pt.module.msg;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.MsgNoticeItemBinding;
import com.normero.pt.module.detail.TaskDetailActivity;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.home.certification.CertificationActivity;

import java.text.SimpleDateFormat;

public class NoticeVH extends BaseViewHolder<NoticeModel> {
    public NoticeVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, NoticeModel item) {
        MsgNoticeItemBinding msgNoticeItemBinding = (MsgNoticeItemBinding) binding;
        // The cast yields null for a null binding, and in that case nothing is bound.
        if (msgNoticeItemBinding != null) {
            msgNoticeItemBinding.msgTitleId.setText(item.title);
            msgNoticeItemBinding.msgTimeId.setText(formatDate(item.create_time));
            msgNoticeItemBinding.msgContentId.setText(item.msg);

            // Without oid, the detail link and divider are hidden and the click listener is cleared.
            if (TextUtils.isEmpty(item.oid)) {
                msgNoticeItemBinding.msgDetailId.setVisibility(View.GONE);
                msgNoticeItemBinding.msgLineId.setVisibility(View.GONE);
                msgNoticeItemBinding.getRoot().setOnClickListener(null);
            } else {
                msgNoticeItemBinding.msgDetailId.setVisibility(View.VISIBLE);
                msgNoticeItemBinding.msgLineId.setVisibility(View.VISIBLE);

                msgNoticeItemBinding.getRoot().setOnClickListener((v -> {
                    // Type "11" opens certification and "10" opens earnings, neither using oid.
                    // Any other type opens the task detail screen for oid.
                    if(item.type.equals("11")){
                        CertificationActivity.launch(mContext);
                    }else if(item.type.equals("10")){
                        EarningActivity.launch(mContext);
                    }else {
                        TaskDetailActivity.launch(mContext, item.oid);
                    }
                }));
            }
        }

    }


    /**
     * The argument holds seconds and is multiplied into milliseconds, so 90 becomes 90000. A new
     * formatter each call uses the default time zone.
     */
    public String formatDate(long ms){
        return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(ms*1000);
    }


    /**
     * Every item returns the same layout, so the list has a single row type.
     */
    @Override
    public int getViewType(NoticeModel noticeModel) {
        return R.layout.msg_notice_item;
    }

}
