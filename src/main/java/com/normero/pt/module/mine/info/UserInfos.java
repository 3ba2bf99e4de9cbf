/*
 * Stores one UserInfos as JSON under the "_UserInfos" key. updateUserBean writes toString(), which
 * is Gson JSON, and getInstance parses it back into a new object on each call.
 */
package com.normero.pt.module.mine.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * 用户在本应用中的信息（common/runner/user/info 应答中的 app），以 Gson JSON 存于 SP_ShareData。
 */
public class UserInfos implements Serializable {
    /**
     * Static, so Gson leaves it out of the JSON.
     */
    private static final String Tag = "_UserInfos";
    /**
     * Filled by Gson from JSON keys of the same names; the class has no setters.
     */
    private String user_id;
    private String user_img;
    private String phone;

    public String getUser_id() {
        return user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 未保存或已清除时返回 null。
     */
    public static synchronized UserInfos getInstance(Context context) {
        // Both methods are static synchronized, so they lock on the class, and a read cannot
        // interleave with a write made through this class.
        String json = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE).getString(Tag, null);
        if (!TextUtils.isEmpty(json)) {
            return new Gson().fromJson(json, UserInfos.class);
        }
        return null;
    }

    /**
     * 传 null 时清除（保存为空串）。
     */
    public static synchronized void updateUserBean(Context context, UserInfos data) {
        SharedPreferences share = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
        share.edit().putString(Tag, data == null ? "" : data.toString()).apply();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
