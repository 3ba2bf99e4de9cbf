/*
 * Stand-in for com.baidu.mapapi.map.PolylineOptions of the Baidu map SDK (not served): a line
 * through points; nothing is drawn, so the points are not kept.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {

    public PolylineOptions points(List<LatLng> points) {
        return this;
    }
}
