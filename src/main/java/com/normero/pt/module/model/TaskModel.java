/*
 * Models one delivery task as flat string fields and derives display values from them. The state
 * checks compare the state string to fixed codes. getLat and getLng turn the stored coordinate
 * strings into doubles and fall back to 0 on any failure. toString dumps every field in
 * declaration order for logging, and a null field prints as null inside the quotes.
 */
package com.normero.pt.module.model;

import android.text.TextUtils;

import java.io.Serializable;

public class TaskModel implements Serializable {
    public String remarks;
    public String id;
    public String receiver_id;
    public String borrow_out_id;//借出人id
    public String borrow_in_id;
    public String sender_id;
    public String receive_time;
    public String send_time;
    public String price;//卖价
    public String markup_price;
    public String total_price;//总价（包括保证金）
    public String type;
    public String order_type;//订单类型：1 送电 2 取电 ...7 借电 8 还电,任务类型
    public String state;//1 尚未接单、2 已经抢单、3 取消订单、4 取电成功、5 送电成功 6 取消订单, 7 下架
    public String lat;
    public String lng;
    public String point;
    public String appraise;
    public String addr;
    public String version;
    public String distance;

    //获取任务类型名称
    public String getOrderTypeName(){
        // The empty check runs first because a switch on a null String throws
        // NullPointerException. Null or "" returns "" before the switch is reached.
        if(TextUtils.isEmpty(order_type))return "";
        // Only "1" and "2" produce a name. Every other code, listed or not, falls through to "".
        switch (order_type){
            case "1":
                return "送电";
            case "2":
                return "取电";
            case "3":
                return "";
            case "4":
                return "";
            case "5":
                return "";
            case "6":
                return "";
            case "7":
                return "";
            case "8":
                return "";
        }
        return "";
    }

    //抢单
    public boolean isTaskIdle(){
        // The literal is on the left, so a null state gives false here and in the checks below
        // instead of throwing.
        return "1".equals(state);
    }

    //执行中
    public boolean isTaskExecutioning(){
        return "2".equals(state);
    }

    //取消
    public boolean isTaskCancel(){
        return "3".equals(state);
    }

    //完成
    public boolean isTaskComplete(){
        // Two codes count as complete. For example, state "4" or "5" gives true, and "3" gives
        // false.
        return "4".equals(state) || "5".equals(state);
    }

    /**
     * Double.valueOf throws NullPointerException for a null lat and NumberFormatException for text
     * such as "abc". Both are caught, so "31.2" gives 31.2 and a bad value gives 0.
     */
    public double getLat(){
        try {
            return Double.valueOf(lat);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    public double getLng(){
        try {
            return Double.valueOf(lng);
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "TaskModel{" +
                "remarks='" + remarks + '\'' +
                ", id='" + id + '\'' +
                ", receiver_id='" + receiver_id + '\'' +
                ", borrow_out_id='" + borrow_out_id + '\'' +
                ", borrow_in_id='" + borrow_in_id + '\'' +
                ", sender_id='" + sender_id + '\'' +
                ", receive_time='" + receive_time + '\'' +
                ", send_time='" + send_time + '\'' +
                ", price='" + price + '\'' +
                ", markup_price='" + markup_price + '\'' +
                ", total_price='" + total_price + '\'' +
                ", type='" + type + '\'' +
                ", order_type='" + order_type + '\'' +
                ", state='" + state + '\'' +
                ", lat='" + lat + '\'' +
                ", lng='" + lng + '\'' +
                ", point='" + point + '\'' +
                ", appraise='" + appraise + '\'' +
                ", addr='" + addr + '\'' +
                ", version='" + version + '\'' +
                ", distance='" + distance + '\'' +
                '}';
    }
}
