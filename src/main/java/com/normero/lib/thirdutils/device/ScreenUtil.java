package com.normero.lib.thirdutils.device;

import android.content.Context;

/**
 * Screen metrics, read once from the application context in init.
 */
public class ScreenUtil {

    private static float density = 1f;

    public static void init(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    public static int dip2px(float dp) {
        return (int) (dp * density + 0.5f);
    }
}
