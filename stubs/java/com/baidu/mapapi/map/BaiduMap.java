/*
 * Stand-in for com.baidu.mapapi.map.BaiduMap of the Baidu map SDK (not served): keeps the
 * overlays, the map status and the location layer settings the app gives it, in order. Nothing
 * is drawn.
 */
package com.baidu.mapapi.map;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    private final List<OverlayOptions> mOverlays = new ArrayList<>();
    private MapStatus mMapStatus;
    private boolean mMyLocationEnabled;
    private MyLocationConfiguration mMyLocationConfiguration;
    private MyLocationData mMyLocationData;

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
        mMyLocationEnabled = enabled;
    }

    public void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        mMyLocationConfiguration = configuration;
    }

    public void setMyLocationData(MyLocationData data) {
        mMyLocationData = data;
    }
}
