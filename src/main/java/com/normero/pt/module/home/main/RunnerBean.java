/*
 * Runner profile returned by the server, with every field kept as a string. It is stored as Gson
 * JSON under the "RunnerBean" key in "SP_ShareData". getInstance parses a fresh copy on each call,
 * and updateRunnerBean replaces the stored copy. getRegisterState turns the audit code into the
 * menu's certification state, and the star getters default missing ratings to "5.0".
 */
package com.normero.pt.module.home.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class RunnerBean implements Serializable {

    public String id; //申请ID
    public String license_front;//营业执照
    public String identity;
    public String status;
    public String name;
    public String money;
    public String star;
    public  String uid;  //用户ID
    public String speed_star; //速度星级
    public String service_star; //服务星级
    public String pt_star; //跑腿星级
    public String recommend_id; //推荐人ID
    public String recommend_name;  //推荐人名称

    public String card_back; //身份证反面照
    public String card_front; //身份证正面照

    public String bond_id; //保证金ID
    public String bond_price;  //保证金金额
    public String remind_oid;//已开启的提醒订单ID
    public String listening;//开启接单提醒的状态
    public String store_id;

    public String remarks;//审核结果说明
    public String create_time;//申请时间
    public String update_time;//更新时间
    public String license_back;//营业执照
    public String is_delete;//是否删除
    public String health_front;
    public String type;


    /**
     * 实名认证状态
     * 0 未提交 1 不通过 2 待审核 3 认证成功
     */
    public int  getRegisterState() {
        // The audit codes do not match the returned numbers: "0" becomes 2, "2" becomes 1 and "1"
        // becomes 3. For example, audit "2" returns 1 (rejected). Null, empty and unknown codes
        // all return 0.
        if (TextUtils.isEmpty(audit)) {
            return 0;
        }

        switch (audit) {
            case "0": {
                //待审核
                return 2;
            }
            case "2": {
                //不通过
                return 1;
            }
            case "1":{
                //认证成功
                return 3;
            }
            default: {
                return 0;
            }
        }
    }



    /**
     * Gson fills this field by name like the others, even though it is declared after the method
     * that reads it.
     */
    public String audit; // 审核状态 0待审核  2拒绝 1通过


    public String getSpeedStar() {
        // Only null falls back to "5.0"; an empty string is returned as it is. The other star
        // getters follow the same rule.
        if (speed_star == null) return "5.0";
        return speed_star;
    }


    public String getServiceStar() {
        if (service_star == null) return "5.0";
        return service_star;
    }

    public String getStar() {
        if (star == null) return "5.0";
        return star;
    }

    public String getPt_star() {

        if (pt_star == null) return "5.0";
        return pt_star;
    }

    public static String Tag = "RunnerBean";

    public static synchronized RunnerBean getInstance(final Context context) {
        String dataTmp = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE).getString(Tag, null);
        // Returns null both when nothing was saved and when updateRunnerBean stored an empty
        // string for null.
        if (!TextUtils.isEmpty(dataTmp)) {
            return new Gson().fromJson(dataTmp, RunnerBean.class);
        }
        return null;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static synchronized void updateRunnerBean(final Context context, RunnerBean runnerBean) {
        SharedPreferences sp = context.getSharedPreferences("SP_ShareData",Context.MODE_PRIVATE);
        // Passing null clears the stored runner. apply writes in the background, but a following
        // getInstance in the same process already sees the new value.
        sp.edit().putString(Tag, (runnerBean==null)? "":runnerBean.toString()).apply();
    }



}
