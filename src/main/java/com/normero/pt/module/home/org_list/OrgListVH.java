/*
 * Binds one OrgListModel row into the org_list_item layout, showing its name and address.
 */
package com.normero.pt.module.home.org_list;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.OrgListItemBinding;
import com.google.common.base.Strings;

public class OrgListVH extends BaseViewHolder<OrgListModel> {
    public OrgListVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding aBinding, int aPosition, OrgListModel aData) {
        // A null binding skips the row, and a null item or null field is shown as an empty string
        // rather than passed to setText.
        if(aBinding == null){
            return;
        }
        OrgListItemBinding binding = (OrgListItemBinding) aBinding;
        binding.mReceiveChargerTV.setText(aData == null?"": Strings.nullToEmpty(aData.org_name));
        binding.mReceiveAdressTV.setText(aData == null?"": Strings.nullToEmpty(aData.org_adress));
    }

    @Override
    public int getViewType(OrgListModel elem) {
        // All items share one layout, so the list has a single view type.
        return R.layout.org_list_item;
    }
}
