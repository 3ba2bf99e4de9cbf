/*
 * View holder for the inventory header row. Every model maps to the inventory_head_item view type,
 * and the constructor only passes the context to BaseViewHolder.
 */
package com.normero.pt.module.inventory;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;

//头信息
public class InventoryHeadVH extends BaseViewHolder<InventoryHeadModel> {

    public InventoryHeadVH(Context context) {
        super(context);
    }

    /**
     * Nothing is set, so the item shows the layout as declared.
     */
    @Override
    public void onBindViewHolder(ViewDataBinding mViewDataBinding, int position, InventoryHeadModel model) {
    }

    @Override
    public int getViewType(InventoryHeadModel model) {
        return R.layout.inventory_head_item;
    }
}
