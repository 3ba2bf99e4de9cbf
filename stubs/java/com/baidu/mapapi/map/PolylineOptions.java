/*
 * Stand-in for com.baidu.mapapi.map.PolylineOptions of the Baidu map SDK (not served): a line
 * through points, in order.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class PolylineOptions extends OverlayOptions {
    private List<LatLng> mPoints;

    public PolylineOptions points(List<LatLng> points) {
        mPoints = points;
        return this;
    }

    public List<LatLng> getPoints() {
        return mPoints;
    }
}
