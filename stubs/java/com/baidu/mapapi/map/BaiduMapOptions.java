/*
 * Stand-in for com.baidu.mapapi.map.BaiduMapOptions of the Baidu map SDK (not served): the start
 * settings of a MapView built in code.
 */
package com.baidu.mapapi.map;

public class BaiduMapOptions {
    MapStatus mapStatus;

    public BaiduMapOptions mapStatus(MapStatus status) {
        mapStatus = status;
        return this;
    }
}
