/*
 * Two static methods share one long in SP_ShareData: syncServiceTime is fed network responses to
 * refresh it, and getCurrentDate adds it to the device clock on each call.
 */
package com.normero.pt.module.api;

import android.content.Context;

import java.util.Date;

import okhttp3.Response;

/**
 * 服务器时间同步：记下每个应答 Date 头与本机时间的差值（存于 SP_ShareData），
 * getCurrentDate 返回本机时间加上该差值，即当前的服务器时间。
 */
public class ServiceTime {
    private static final String KEY_OFFSET = "_ServiceTimeOffset";

    /**
     * 应答没有 Date 头或 context 为 null 时保留原差值。
     */
    public static void syncServiceTime(Response response, Context context) {
        Date serverDate = response == null ? null : response.headers().getDate("Date");
        if (serverDate == null || context == null) {
            return;
        }
        // Example: a server Date of 10:00:05 while the device reads 10:00:02 gives +3000 ms. The
        // Date header has whole-second precision, so the offset is only accurate to about a
        // second.
        long offset = serverDate.getTime() - System.currentTimeMillis();
        context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE).edit().putLong(KEY_OFFSET, offset).apply();
    }

    /**
     * 从未同步过（或 context 为 null）时差值按 0 计，即返回本机时间。
     */
    public static Date getCurrentDate(Context context) {
        long offset = context == null ? 0 : context.getSharedPreferences("SP_ShareData", Context.MODE_PRIVATE).getLong(KEY_OFFSET, 0);
        return new Date(System.currentTimeMillis() + offset);
    }
}
