/*
 * Holds one review of an order as public string fields: overall, speed and service star ratings,
 * the review text and the merchant's reply, plus ids linking it to a store, an order and a user.
 */
package com.normero.pt.module.task;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * Description:评论模型
 */

public class CommentInfo implements IListBean {
    public String id;
    public String store_id;
    public String rid;
    public String oid;//订单ID
    public String uid;
    public String star;//总评价
    public String speed_star;//速度评价
    public String service_star;//服务评价
    public String remarks;//评论类容
    public String msg;//商家回复内容
    public String create_time;
    public String is_delete;
    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
