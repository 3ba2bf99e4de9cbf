/*
 * Holds the inviter's id and name and stores them as Gson JSON under the "InvitorInfo" key in the
 * "SP_ShareData" preferences. getInstance parses a new object from that key on each call, and
 * updateRunnerBean writes it back.
 */
package com.normero.pt.module.home.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.Serializable;

public class InvitorInfo implements Serializable
{
    public String recommend_id;  //邀请者ID
    public String recommend_name;  //邀请着名称

    public static String Tag = "InvitorInfo";

    public static synchronized InvitorInfo getInstance(final Context context) {
        String dataTmp = context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE).getString(Tag, null);
        if (!TextUtils.isEmpty(dataTmp)) {
            // Each call builds a new object, so changes to it are kept only after
            // updateRunnerBean.
            return new Gson().fromJson(dataTmp, InvitorInfo.class);
        }
        return null;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }

    public static synchronized void updateRunnerBean(final Context context, InvitorInfo runnerBean) {
        SharedPreferences sp = context.getSharedPreferences("SP_ShareData",Context.MODE_PRIVATE);
        // Passing null stores an empty string, which getInstance then reads back as null.
        sp.edit().putString(Tag, (runnerBean==null)? "":runnerBean.toString()).apply();
    }

}
