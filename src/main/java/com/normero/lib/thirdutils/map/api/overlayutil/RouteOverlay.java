package com.normero.lib.thirdutils.map.api.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.mapapi.search.core.RouteLine;

/**
 * Draws one route line on a BaiduMap: the start and end markers and a polyline through the
 * route's points. Subclasses give the marker images.
 */
public abstract class RouteOverlay<L extends RouteLine> {
    private final BaiduMap mBaiduMap;
    private L mRouteLine;

    public RouteOverlay(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    public void setData(L routeLine) {
        mRouteLine = routeLine;
    }

    /**
     * 起点图标, null leaves the start unmarked.
     */
    public BitmapDescriptor getStartMarker() {
        return null;
    }

    /**
     * 终点图标, null leaves the end unmarked.
     */
    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    /**
     * Adds to what is on the map; earlier overlays stay.
     */
    public void addToMap() {
        if (mBaiduMap == null || mRouteLine == null) {
            return;
        }
        addMarker(mRouteLine.getStarting() == null ? null : mRouteLine.getStarting().getLocation(), getStartMarker());
        addMarker(mRouteLine.getTerminal() == null ? null : mRouteLine.getTerminal().getLocation(), getTerminalMarker());
        if (mRouteLine.getWayPoints() != null && mRouteLine.getWayPoints().size() >= 2) {
            mBaiduMap.addOverlay(new PolylineOptions().points(mRouteLine.getWayPoints()));
        }
    }

    /**
     * 缩放地图，使所有路线点在合适范围内
     */
    public void zoomToSpan() {
        if (mBaiduMap == null || mRouteLine == null || mRouteLine.getWayPoints() == null || mRouteLine.getWayPoints().isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : mRouteLine.getWayPoints()) {
            builder.include(point);
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build()));
    }

    private void addMarker(LatLng position, BitmapDescriptor icon) {
        if (position != null && icon != null) {
            mBaiduMap.addOverlay(new MarkerOptions().position(position).icon(icon).zIndex(10));
        }
    }
}
