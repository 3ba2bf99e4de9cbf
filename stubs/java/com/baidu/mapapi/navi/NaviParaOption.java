/*
 * Stand-in for com.baidu.mapapi.navi.NaviParaOption of the Baidu map SDK (not served): the start
 * and end of a navigation, with their names; with no Baidu app to navigate, they are not kept.
 */
package com.baidu.mapapi.navi;

import com.baidu.mapapi.model.LatLng;

public class NaviParaOption {
    public NaviParaOption startPoint(LatLng point) {
        return this;
    }

    public NaviParaOption endPoint(LatLng point) {
        return this;
    }

    public NaviParaOption startName(String name) {
        return this;
    }

    public NaviParaOption endName(String name) {
        return this;
    }
}
