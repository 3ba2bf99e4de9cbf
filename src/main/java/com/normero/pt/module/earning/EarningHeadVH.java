/*
 * View holder for the earning header row. Every item uses the earning_head_item layout, and
 * binding sets nothing, so the layout's own content is shown as is.
 */
package com.normero.pt.module.earning;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;

public class EarningHeadVH extends BaseViewHolder<EarningHeadModel> {
    public EarningHeadVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, EarningHeadModel data) {
    }

    @Override
    public int getViewType(EarningHeadModel data) {
        return R.layout.earning_head_item;
    }
}
