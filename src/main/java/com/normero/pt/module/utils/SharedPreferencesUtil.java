/*
 * Thin wrapper where each getInstance builds a new object, but Android returns the same
 * SharedPreferences for a given name, so all instances see one data set.
 */
package com.normero.pt.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 简单键值存储，保存在应用的 "SP_ShareData" 偏好文件中（与 UserInfo、RunnerBean 同一文件）。
 */
public class SharedPreferencesUtil {
    private final SharedPreferences mSharedPreferences;

    private SharedPreferencesUtil(Context context) {
        mSharedPreferences = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE);
    }

    public static SharedPreferencesUtil getInstance(Context context) {
        return new SharedPreferencesUtil(context);
    }

    public void putBoolean(String key, boolean value) {
        // apply() updates memory at once and writes to disk in the background.
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public void putString(String key, String value) {
        // A null value removes the key, after which getString returns "" again.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    /**
     * 未保存过时返回 ""。
     */
    public String getString(String key) {
        return mSharedPreferences.getString(key, "");
    }
}
