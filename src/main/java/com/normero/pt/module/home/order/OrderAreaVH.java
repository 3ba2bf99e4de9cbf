/*
 * Binds one OrderAreaInfo row, showing its area name and area number in the order_area_item
 * layout.
 */
package com.normero.pt.module.home.order;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.OrderAreaItemBinding;

public class OrderAreaVH extends BaseViewHolder<OrderAreaInfo> {
    public OrderAreaVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding aBinding, int aPosition, OrderAreaInfo aData) {
        OrderAreaItemBinding binding = (OrderAreaItemBinding) aBinding;
        binding.mAreaNameTV.setText(aData.area_name);
        binding.mAreaNumTV.setText(aData.area_num);
    }

    @Override
    public int getViewType(OrderAreaInfo elem) {
        // Every item uses the same layout, so the list has a single view type whatever the
        // element.
        return R.layout.order_area_item;
    }
}
