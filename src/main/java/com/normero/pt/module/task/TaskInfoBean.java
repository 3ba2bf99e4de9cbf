/*
 * Models one delivery order as string fields and derives from them the state that its list row
 * acts on. Flag strings become booleans, and these combine into three states: on the way, awaiting
 * review and finished. The two location fields hold JSON, which is parsed into LocationInfo on
 * demand. getPageAt builds the query for one page of orders, and a mode string from the caller
 * picks which TaskListModule request it sends.
 */
package com.normero.pt.module.task;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pt.module.model.UserInfo;
import com.google.gson.Gson;
import com.socks.library.KLog;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TaskInfoBean implements IListBean {
    public String id;
    public String name;
    public String phone;
    public String rid;
    public String goods;
    public String start_adds;

    public String start_adds_location;
    public String target_adds;

    public String target_adds_location;
    public String take_name;
    public String take_phone;
    public String order_type;
    public String expect_time;
    public String give_integral;
    public String secure_price;
    public String weight;
    public String total_price;
    public String pic;
    public String voice_time;
    public String remark;
    public String bargaining;
    public String time_group;
    public String coupon_id;
    public String create_time;
    public String send_time;
    public String pay_time;
    public String confirm_time;
    public String service_time;
    public String is_dun;
    public String pics;//List<String>
    public String voice;//语音
    public String apart;
    public String discount;
    public String integral;
    public String order_no;
    public String integral_price;
    public String coupon_price;
    public String prepay_id;
    public String pay_price;
    public String remarks;
    public String discount_price;
    public String apply_delete;
    public String apply_time;
    public String platform_profit;
    public String confirm_code;
    public String runner_profit;
    public String pay_type;
    public String is_pay;//是否支付 bool
    public String is_confirm;//是否确认送达 bool
    public String is_service;
    public String is_send;
    public String is_comment;
    public String uid;
    public String prevalue;
    public String class_id;//订单分类: "1" 购买, "2" 取件
    public String reward_price;//小费

    public String store_id;//商家ID
    public String store_phone;//商家电话
    public String old_order_no;
    public ReciviceInfo recivice;
    public  UserInfo send;

    /**
     * Parses on each call, so each call returns a fresh LocationInfo; an empty or null field gives
     * null. The raw text is logged first.
     */
    public LocationInfo getStartAddsLocation() {
        if (!TextUtils.isEmpty(start_adds_location)) {
            KLog.e("LocationInfo","start_adds_location:"+start_adds_location);
            Gson gson = new Gson();
            return gson.fromJson(start_adds_location, LocationInfo.class);
        }
        return null;
    }

    public LocationInfo getTargetAddsLocation() {
        if (!TextUtils.isEmpty(target_adds_location)) {
            KLog.e("LocationInfo","target_adds_location:"+target_adds_location);
            Gson gson = new Gson();
            return gson.fromJson(target_adds_location, LocationInfo.class);
        }
        return null;
    }
    public  List<String> getPics(){
        if(!TextUtils.isEmpty(pics)){

        }
        return null;
    }

    /**
     * A flag counts as set only for the exact strings "true" or "1"; "0", "false", "TRUE", an
     * empty string and null all read as false. The two getters below use the same rule.
     */
    public boolean getIsSend() {
        if (TextUtils.isEmpty(is_send)) {
            return false;
        }
        return is_send.equals("true") || is_send.equals("1");
    }
    public boolean getIsComment() {
        if (TextUtils.isEmpty(is_comment)) {
            return false;
        }
        return is_comment.equals("true") || is_comment.equals("1");
    }
    public boolean getIsService() {
        if (TextUtils.isEmpty(is_service)) {
            return false;
        }
        return is_service.equals("true") || is_service.equals("1");
    }

    /**
     * 派送中状态
     */
    public boolean getPTStatus(){
        // Example: is_send "1" with is_service "0" gives true. Once is_service becomes "1", the
        // order moves on to awaiting review or finished.
        return getIsSend() &&!getIsService();
    }

    /**
     * 待评价状态
     */
    public boolean getCommentStatus(){
        return getIsService() && !getIsComment();
    }

    /**
     * 已完成状态
     */
    public boolean getFinishStatus(){
        return getIsService() && getIsComment();
    }

    /**
     * Starts the map with the page number and a fixed size of 30, then reads data as a list of
     * strings whose first item is a mode. Modes "0" and "4" query by position and return their own
     * request. Modes "1" to "3" add flag filters and fall through to lisForPage, as do a null or
     * empty list and any other mode.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig config) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", String.valueOf(page));
        map.put("size", "30");
        if (data != null) {
            // data must be an ArrayList; any other Serializable type fails this cast.
            ArrayList<String> params = (ArrayList<String>) data;
            if (params.size() > 0) {
                if (params.get(0).equals("0")) {
                    // Item 1 is the longitude and item 2 the latitude, both parsed as doubles. For
                    // ["0", "113.3", "23.1"] the map holds page, size "30", lon 113.3 and lat
                    // 23.1.
                    map.put("lon", Double.valueOf(params.get(1)));
                    map.put("lat", Double.valueOf(params.get(2)));
                    return new TaskListModule().listByOrder(map);
                } else if (params.get(0).equals("1")) {
                    // The values are passed as given: ["1", "1", "0"] sets is_send "1" and
                    // is_service "0", the same pair that getPTStatus treats as on the way.
                    map.put("is_send", params.get(1));
                    map.put("is_service", params.get(2));
                } else if (params.get(0).equals("2")) {
                    map.put("is_service", params.get(1));
                    map.put("is_comment", params.get(2));
                } else if (params.get(0).equals("3")) {
                    map.put("is_service", params.get(1));
                    map.put("is_comment", params.get(2));
                } else if (params.get(0).equals("4")) {
                    map.put("lon", Double.valueOf(params.get(1)));
                    map.put("lat", Double.valueOf(params.get(2)));
                    // Besides the position, this mode needs a fourth item, sent as id; a shorter
                    // list throws IndexOutOfBoundsException.
                    map.put("id", params.get(3));
                    return new TaskListModule().listSmoothlyByOrder(map);
                }

            }
        }
        return new TaskListModule().lisForPage(map);
    }
}
