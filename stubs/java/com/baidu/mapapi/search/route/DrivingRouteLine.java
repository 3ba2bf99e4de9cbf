/*
 * Stand-in for com.baidu.mapapi.search.route.DrivingRouteLine of the Baidu map SDK (not served):
 * one driving route.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class DrivingRouteLine extends RouteLine {

    public DrivingRouteLine(RouteNode starting, RouteNode terminal, List<LatLng> wayPoints) {
        super(starting, terminal, wayPoints);
    }
}
