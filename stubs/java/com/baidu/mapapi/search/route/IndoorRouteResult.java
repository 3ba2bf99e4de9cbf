/*
 * Stand-in for com.baidu.mapapi.search.route.IndoorRouteResult of the Baidu map SDK (not served):
 * the result of a indoor route search, which the stand-in RoutePlanSearch never makes.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
