/*
 * Holds one order area as returned by the lisForPage endpoint and, as a list bean, builds the
 * request for each page of that list.
 */
package com.normero.pt.module.home.order;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pt.PTApplication;
import com.normero.pt.module.task.LocationInfo;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.HashMap;

public class OrderAreaInfo implements IListBean {

    public String id;
    public String area_name;
    public String area_num;
    public String area_lat;
    public String area_lng;
    public String remarks;
    public String create_time;
    public String update_time;
    public String area_qq_name;
    public String remark;


    /**
     * Sends the page number with a size of 30 and the location; params and apiConfig are not used.
     */
    @Override
    public <D extends Serializable>Observable getPageAt(int page, D params , IApiConfig apiConfig)
    {
        // Example: page 2 with a stored location gives {page=2, size=30, lat=…, lon=…}, with the
        // longitude under the key lon. When LocationInfo returns null, only page and size are
        // sent.
        HashMap data = new HashMap<>();
        data.put("page", String.valueOf(page));
        data.put("size", "30");
        LocationInfo locationInfo = LocationInfo.getInstance(PTApplication.getAppContext());
        if(locationInfo != null) {
            data.put("lat", locationInfo.lat);
            data.put("lon", locationInfo.lng);
        }

        return new OrderAreaModule().lisForPage(data);
    }
}
