/*
 * Fixes RouteOverlay to DrivingRouteLine and keeps the inherited null marker getters, so addToMap
 * draws at most the polyline.
 */
package com.normero.lib.thirdutils.map.api.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.DrivingRouteLine;

/**
 * 驾车路线图层 for a DrivingRouteLine.
 */
public class DrivingRouteOverlay extends RouteOverlay<DrivingRouteLine> {

    public DrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
