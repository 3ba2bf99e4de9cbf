/*
 * Stand-in for com.baidu.mapapi.search.core.RouteNode of the Baidu map SDK (not served): the start
 * or end point of a route.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class RouteNode {
    private final LatLng mLocation;

    public RouteNode(LatLng location) {
        mLocation = location;
    }

    public LatLng getLocation() {
        return mLocation;
    }
}
