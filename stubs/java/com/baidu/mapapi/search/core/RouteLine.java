/*
 * Stand-in for com.baidu.mapapi.search.core.RouteLine of the Baidu map SDK (not served): one route
 * with its start and end node and the points it runs through, from start to end.
 */
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class RouteLine {
    private final RouteNode mStarting;
    private final RouteNode mTerminal;
    private final List<LatLng> mWayPoints;

    public RouteLine(RouteNode starting, RouteNode terminal, List<LatLng> wayPoints) {
        mStarting = starting;
        mTerminal = terminal;
        mWayPoints = wayPoints;
    }

    public RouteNode getStarting() {
        return mStarting;
    }

    public RouteNode getTerminal() {
        return mTerminal;
    }

    public List<LatLng> getWayPoints() {
        return mWayPoints;
    }
}
