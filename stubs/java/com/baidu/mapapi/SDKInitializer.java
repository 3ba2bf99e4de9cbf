/*
 * Stand-in for com.baidu.mapapi.SDKInitializer of the Baidu map SDK (not served): there is no map
 * engine to start, so it only records the context it was initialised with.
 */
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context;
    }
}
