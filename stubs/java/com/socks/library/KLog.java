/*
 * Stand-in for com.socks.library.KLog (KLog, not served): writes to android.util.Log while
 * logging is on. The parts of a message are joined with spaces; a Throwable among them adds its
 * stack trace.
 */
package com.socks.library;

import android.util.Log;

public final class KLog {

    private static boolean sShowLog = true;

    private KLog() {
    }

    public static void init(boolean isShowLog) {
        sShowLog = isShowLog;
    }

    public static void v(String tag, Object... msg) {
        print(Log.VERBOSE, tag, msg);
    }

    public static void d(String tag, Object... msg) {
        print(Log.DEBUG, tag, msg);
    }

    public static void e(String tag, Object... msg) {
        print(Log.ERROR, tag, msg);
    }

    private static void print(int priority, String tag, Object... msg) {
        if (!sShowLog) {
            return;
        }
        StringBuilder text = new StringBuilder();
        for (Object part : msg) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        Log.println(priority, tag, text.toString());
    }
}
