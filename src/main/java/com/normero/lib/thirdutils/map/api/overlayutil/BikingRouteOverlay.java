/*
 * Fixes RouteOverlay to BikingRouteLine and keeps the inherited null marker getters, so addToMap
 * draws at most the polyline.
 */
package com.normero.lib.thirdutils.map.api.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.search.route.BikingRouteLine;

/**
 * 骑行路线图层 for a BikingRouteLine.
 */
public class BikingRouteOverlay extends RouteOverlay<BikingRouteLine> {

    public BikingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }
}
