/*
 * Keeps one latitude/longitude pair, both as strings, in shared preferences under the key held in
 * Tag. updateLocationBean saves the Gson JSON that toString produces, and getInstance parses that
 * JSON back into a new object.
 */
package com.normero.pt.module.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

/**
 * Description: 地址位置实体类
 */

public class LocationInfo implements Serializable {
    public String lat;
    public String lng;
    public static String Tag = "LocationInfo";

    public synchronized static LocationInfo getInstance(Context context) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "SP_ShareData", Context.MODE_PRIVATE);
        String data = sharedPref.getString(Tag, null);
        LocationInfo info = null;
        // When nothing was saved, or the saved value is empty, the result is null, so callers must
        // handle a missing location.
        if (!TextUtils.isEmpty(data)) {
            Gson gson = new Gson();
            info = gson.fromJson(data, LocationInfo.class);
        }
        return info;
    }

    public synchronized static void updateLocationBean(Context context, LocationInfo bean) {
        SharedPreferences sharedPref = context.getSharedPreferences(
                "SP_ShareData", Context.MODE_MULTI_PROCESS);
        // A null bean is saved as an empty string, which getInstance then reads back as null.
        sharedPref.edit().putString(Tag, bean == null ? "" : bean.toString()).apply();
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
