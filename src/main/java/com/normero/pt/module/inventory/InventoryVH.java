/*
 * Binds one inventory log entry to a row of inventory_list_item, writing its name, type text,
 * stock time and battery count into four TextViews.
 */
package com.normero.pt.module.inventory;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.InventoryListItemBinding;
import com.google.common.base.Strings;

public class InventoryVH extends BaseViewHolder<InventoryLogModel>{

    public InventoryVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, InventoryLogModel item) {
        // A null binding ends the bind. A null item or a null field writes an empty string, so a
        // reused row never keeps text from an earlier item.
        if(binding == null) return;
        InventoryListItemBinding mListItemBinding = (InventoryListItemBinding)binding;
        mListItemBinding.mObjectNameTV.setText(item == null ? "" : Strings.nullToEmpty(item.battery_name));
        mListItemBinding.mTypeTV.setText(item == null ? "" : Strings.nullToEmpty(item.getTypeStr()));
        mListItemBinding.mDateTimeTV.setText(item == null ? "" : Strings.nullToEmpty(item.stock_time));
        mListItemBinding.mMoneyTV.setText(item == null ? "" : Strings.nullToEmpty(item.getBatteryNum()));
    }
    @Override
    public int getViewType(InventoryLogModel item) {
        return R.layout.inventory_list_item;
    }
}
