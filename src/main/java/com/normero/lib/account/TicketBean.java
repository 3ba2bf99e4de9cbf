/*
 * Login response holding the ticket and token, plus a static cached copy persisted as Gson JSON in
 * SharedPreferences. getInstance parses the saved JSON on first call and caches it, returning null
 * when nothing is saved; updateUserBean writes the bean's toString JSON and replaces the cache, so
 * a null bean empties both.
 */
package com.normero.lib.account;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.google.gson.GsonBuilder;

import java.io.Serializable;

public class TicketBean extends BaseResponseModel implements Serializable {
    private static final String TAG = "TicketBean";
    public String ticket;
    private String access_token;
    private String access_code;//access_token为空时使用的认证key值

    public String third_party;//第三方的类型
    public String is_new;//是否是新用户
    public String open_id;//第三方登录成功后返回的识别码

    private static TicketBean mInstance;

    public static TicketBean getInstance(@NonNull Context context) {
        if (mInstance == null) {
            // The same TAG names both the preferences file and the key.
            String userBeanString = context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getString(TAG, "");
            if (!TextUtils.isEmpty(userBeanString)) {
                mInstance = (new GsonBuilder()).serializeNulls().create().fromJson(userBeanString, TicketBean.class);
            }
        }
        return mInstance;
    }

    public static void updateUserBean(@NonNull Context context, TicketBean bean) {
        context.getSharedPreferences(TAG, Context.MODE_PRIVATE).edit().putString(TAG, bean == null ? "" : bean.toString()).apply();
        mInstance = bean;
    }

    public String getAccess_token() {
        // Falls back to access_code when access_token is null or empty: token "" and code "c1"
        // yields "c1".
        return TextUtils.isEmpty(access_token)? access_code:access_token;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setAccess_code(String access_code) {
        this.access_code = access_code;
    }

    @Override
    public String toString() {
        return (new GsonBuilder()).serializeNulls().create().toJson(this);
    }

    public boolean isNewUser(){
        // Case-sensitive: only "true" or "1" count, so "TRUE" or null gives false.
        return !TextUtils.isEmpty(is_new) && (is_new.equals(String.valueOf(true)) || is_new.equals("1"));
    }
}
