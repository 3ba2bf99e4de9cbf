/*
 * Stand-in for com.baidu.mapapi.map.MyLocationConfiguration of the Baidu map SDK (not served):
 * how the location layer shows the own position; nothing is drawn, so it holds nothing.
 */
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
