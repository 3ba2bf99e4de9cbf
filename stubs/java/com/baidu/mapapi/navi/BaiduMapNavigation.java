/*
 * Stand-in for com.baidu.mapapi.navi.BaiduMapNavigation of the Baidu map SDK (not served). The
 * Baidu Map app that does the navigating is not here, so the app launch always reports it as not
 * supported, and the web navigation, whose pages cannot be reached here, opens nothing.
 */
package com.baidu.mapapi.navi;

import android.content.Context;

public class BaiduMapNavigation {

    public static void openBaiduMapNavi(NaviParaOption option, Context context) throws BaiduMapAppNotSupportNaviException {
        throw new BaiduMapAppNotSupportNaviException("Baidu Map app not available for navigation");
    }

    public static void openWebBaiduMapNavi(NaviParaOption option, Context context) {
    }
}
