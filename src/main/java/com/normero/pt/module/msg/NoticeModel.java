/*
 * Acts as the list bean for system messages. getPageAt ignores its d and iApiConfig arguments and
 * posts a fixed-size page request through a new MsgModule.
 */
package com.normero.pt.module.msg;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class NoticeModel implements Serializable,IListBean {
    public String id;
    public String oid;
    public String remarks;
    public String store_id;
    public String uid;
    public String type;
    public String title;
    public String msg;
    public long create_time;


    @Override
    public <D extends Serializable> Observable getPageAt(final int page, final D d, final IApiConfig iApiConfig) {
        // Page 2 produces {"page":"2","size":"30"}, with both values sent as strings.
        final HashMap map = new HashMap();
        map.put("page", String.valueOf(page));
        map.put("size", "30");
        MsgModule msgModule = new MsgModule();
        return msgModule.getSystemMsgList(map);
    }
}
