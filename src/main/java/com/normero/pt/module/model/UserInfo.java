/*
 * Stores the logged-in user's profile as a Gson JSON string in private shared preferences under
 * one fixed key. updateUserBean writes that string and getInstance reads it back as a fresh
 * object. Both methods are static synchronized, so they lock on the class and do not interleave.
 * getSexName picks a display label from the sex and user_sex fields.
 */
package com.normero.pt.module.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class UserInfo implements Serializable {
    private static final String Tag = "_UserInfo";
    public String wx_official_openid;
    public String wx_app_openid;
    public String union_id;
    public String phone;
    public String user_id;
    public String access_token;
    public String user_name;
    public String roleType = "false";
    public String user_type;
    public String user_type_name;
    public String ring_id;
    public String user_img;
    public String user_sex;
    public String service_id;
    public String store_id;
    public String account;
    public String user_phone;
    public String post;
    public String institution_name;
    public String duties_name;
    public String sex;


    /**
     * Each call parses a new object, so changes to it are not saved until passed to
     * updateUserBean. A missing or empty entry returns null.
     */
    public static synchronized UserInfo getInstance(Context context) {
        SharedPreferences share = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
        String userInfoJson = share.getString(Tag, null);
        if (!TextUtils.isEmpty(userInfoJson)) {
            return new Gson().fromJson(userInfoJson, UserInfo.class);
        }
        return null;
    }

    public static synchronized void updateUserBean(Context context, UserInfo data) {
        SharedPreferences share = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
        // A null argument stores "", which getInstance then reads as null. apply() updates the
        // in-memory preferences at once and writes to disk asynchronously.
        share.edit().putString(Tag, data == null ? "" : data.toString()).apply();
    }

    @Override
    public String toString() {
        return new Gson().toJson(UserInfo.this);
    }

    public String getSexName() {
        // Male checks on both fields come before female ones. So sex "female" with user_sex "male"
        // gives "男", while sex null with user_sex "female" gives "女". All other cases give "男".
        if (sex != null && sex.equals("male")) {
            return "男";
        }
        if (user_sex != null && user_sex.equals("male")) {
            return "男";
        }
        if (sex != null && sex.equals("female")) {
            return "女";
        }
        if (user_sex != null && user_sex.equals("female")) {
            return "女";
        }
        return "男";
    }

}
