/*
 * Holds three order counters as strings, where "0" means none, for use as a list bean.
 */
package com.normero.pt.module.model;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class OrderNumberBean implements IListBean{
    public String isComment;//未评价的订单数（0表示没有）
    public String isService;//价格未确定的 订单数（0表示没有）
    public String isComplete;//未完成的订单数（0表示没有）

    /**
     * Returns null and ignores all three arguments, so this bean supplies no page request of its
     * own.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
