/*
 * Holds the stock count for one battery good, in the list onRefershInventoryInfo receives.
 * getPageAt returns null, so this type loads no list pages.
 */
package com.normero.pt.module.inventory;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class InventoryModel implements IListBean {
    public String id;
    public String battery_good_id;
    public String battery_num;
    public String institution_id;
    public String remarks;
    public String battery_name;
    public String battery_price;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig api) {
        return null;
    }
}
