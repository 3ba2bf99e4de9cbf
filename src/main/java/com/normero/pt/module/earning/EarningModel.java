/*
 * One payment log entry as returned by the paged log request. EarningVH displays its create_time,
 * money, remarks and id.
 */
package com.normero.pt.module.earning;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class EarningModel implements IListBean {

    public String id;
    public String rid;
    public String pid;
    public String uid;
    public String store_id;
    public String name;
    public String apply_time;
    public long create_time;
    public String status;
    public String money;
    public String after_money;
    public String remarks;
    public String alipay;
    public String bank;
    public String bcard_num;
    public String channel;
    public String payment;
    public String record;
    public String type;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig mConfig) {
        // Each page request posts the page number as text with a fixed size of 30. For page 2 it
        // sends page "2" and size "30". The data and mConfig arguments are not used.
        HashMap params = new HashMap();
        params.put("page", String.valueOf(page));
        params.put("size", "30");
        return new EarningModule().getPaymentLog(params);
    }
}
