/*
 * Static helpers that format timestamps with SimpleDateFormat in the device's default time zone,
 * and count the days between a timestamp and today.
 */
package com.normero.pt.module.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    /**
     * @param time 格式化时间为string
     * @return
     */
    public static String formatDate(long time){
        // Takes milliseconds. formatDateTime(long), formatTime and formatDateDay take seconds and
        // multiply by 1000 in long arithmetic, so large second values do not overflow.
        String timeStr = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        timeStr = format.format(time);
        return timeStr;
    }

    public static String formatDateTime(){
        String timeStr = "";
        // Formats the current moment as fourteen digits with no separators.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        timeStr = format.format(new Date());
        return timeStr;
    }

    public static String formatDateTime(long time){
        String timeStr = "";
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        timeStr = format.format(time*1000);
        return timeStr;
    }

    public static String formatTime(long time){
        String timeStr = "";
        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
        timeStr = format.format(time*1000);
        return timeStr;
    }

    public static String formatDateDay(long time){
        String timeStr = "";
        SimpleDateFormat format = new SimpleDateFormat("MM-dd");
        timeStr = format.format(time*1000);
        return timeStr;
    }

    /**
     * 获取day
     * @param milliseconds 秒
     * @return
     */
    public static long getDayString(long milliseconds) {
        // Both instants are shifted by the raw zone offset before they are divided by the
        // 86,400,000 ms in a day, so days split at local midnight without daylight saving. A
        // timestamp exactly one day after now returns 1, today returns 0, and earlier days return
        // negative numbers.
        int timeZone = Calendar.getInstance().getTimeZone().getRawOffset();
        long current = System.currentTimeMillis();
        long currentDay = (current + timeZone) / (1000 * 3600 * 24);
        return ((milliseconds*1000) + timeZone) / (1000 * 3600 * 24) - currentDay;
    }

}
