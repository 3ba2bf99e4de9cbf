/*
 * Stand-in for com.baidu.mapapi.search.route.BikingRouteResult of the Baidu map SDK (not served):
 * the result of a biking route search, which the stand-in RoutePlanSearch never makes.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
