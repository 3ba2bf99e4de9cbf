/*
 * Binds one SubordinateBean into a subordinate_item row, showing account in the phone field and
 * create_date in the time field.
 */
package com.normero.pt.module.subordinate;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.listview.BaseViewHolder;
import com.normero.pt.R;
import com.normero.pt.databinding.SubordinateItemBinding;
import com.google.common.base.Strings;

public class SubordinateVH extends BaseViewHolder<SubordinateBean> {

    public SubordinateVH(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(ViewDataBinding binding, int position, final SubordinateBean bean) {
        // With no binding there are no views to fill, so the row is left unchanged.
        if(binding == null){
            return;
        }
        SubordinateItemBinding itemBinding = (SubordinateItemBinding) binding;

        // A null bean or null field becomes empty text, so a recycled row never keeps the previous
        // user's values.
        itemBinding.mPhoneTV.setText(bean == null ? "" : Strings.nullToEmpty(bean.account));
        itemBinding.mTimeTV.setText(bean == null ? "" : Strings.nullToEmpty(bean.create_date));
    }

    @Override
    public int getViewType(SubordinateBean dataBean) {
        // Every bean maps to the same layout, so the list holds a single row type.
        return R.layout.subordinate_item;
    }
}
