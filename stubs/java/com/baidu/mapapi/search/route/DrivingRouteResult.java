/*
 * Stand-in for com.baidu.mapapi.search.route.DrivingRouteResult of the Baidu map SDK (not served):
 * the routes a driving search found.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class DrivingRouteResult extends SearchResult {
    private final List<DrivingRouteLine> mRouteLines = new ArrayList<>();

    public List<DrivingRouteLine> getRouteLines() {
        return mRouteLines;
    }
}
