/*
 * Stand-in for com.baidu.mapapi.map.MapStatusUpdate of the Baidu map SDK (not served): a change
 * of the map status; the parts it leaves null stay as they were.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final LatLng mTarget;
    private final Float mZoom;
    private final LatLngBounds mBounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        mTarget = target;
        mZoom = zoom;
        mBounds = bounds;
    }

    /**
     * Bounds centre the map on their middle; with no view size the zoom stays.
     */
    MapStatus apply(MapStatus status) {
        LatLng target = mTarget != null ? mTarget : mBounds != null ? mBounds.getCenter() : status.target;
        return new MapStatus(target, mZoom != null ? mZoom : status.zoom);
    }
}
