/*
 * Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK (not served): keeps the
 * overlays, in order, and the map status the app gives it. Nothing is drawn, so the location
 * layer settings are not kept.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus;

    BaiduMap(MapStatus status) {
        mMapStatus = status;
    }

    public void addOverlay(OverlayOptions options) {
        mOverlays.add(options);
    }

    /**
     * The overlays added since the last clear(), oldest first.
     */
    public List<OverlayOptions> getOverlays() {
        return mOverlays;
    }

    public void clear() {
        mOverlays.clear();
    }

    public MapStatus getMapStatus() {
        return mMapStatus;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mMapStatus = update.apply(mMapStatus);
    }

    /**
     * Without drawing there is nothing to animate: the status changes at once.
     */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
    }

    public void setMyLocationData(MyLocationData data) {
    }
}
