/*
 * Debounces rapid repeat actions with one shared, synchronized timestamp of the last accepted
 * call.
 */
package com.normero.pt.module.utils;

import com.socks.library.KLog;

public class ProcessUtil {
    /**
     * Starts five seconds in the past, so the first check with any interval up to five seconds is
     * accepted.
     */
    private static long mLastTime = System.currentTimeMillis() - 5000;



    /**
     * 当前防连击间隔为1秒
     * @return
     */
    public static synchronized boolean isProcessing() {
        return isProcessing(1000);
    }

    /**
     * 通过本地实时连击检测
     * @param timeSpan 间隔时间
     * @return
     */
    public static synchronized boolean isProcessing(long timeSpan) {
        long cTime = System.currentTimeMillis();
        long span = cTime - mLastTime;
        KLog.e("geolo", "click time:" + span);
        // A positive gap below timeSpan returns true and leaves mLastTime unchanged; calls 300 ms
        // apart with 1000 give true. A zero or negative gap counts as a new action.
        if (span < timeSpan && span > 0) {
            return true;
        } else {
            mLastTime = cTime;
            return false;
        }
    }
}
