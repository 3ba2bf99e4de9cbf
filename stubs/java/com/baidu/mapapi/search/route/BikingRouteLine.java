/*
 * Stand-in for com.baidu.mapapi.search.route.BikingRouteLine of the Baidu map SDK (not served):
 * one biking route.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteNode;

import java.util.List;

public class BikingRouteLine extends RouteLine {

    public BikingRouteLine(RouteNode starting, RouteNode terminal, List<LatLng> wayPoints) {
        super(starting, terminal, wayPoints);
    }
}
