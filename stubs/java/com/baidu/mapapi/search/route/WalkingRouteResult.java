/*
 * Stand-in for com.baidu.mapapi.search.route.WalkingRouteResult of the Baidu map SDK (not served):
 * the result of a walking route search, which the stand-in RoutePlanSearch never makes.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class WalkingRouteResult extends SearchResult {
}
