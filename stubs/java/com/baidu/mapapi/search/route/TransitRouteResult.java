/*
 * Stand-in for com.baidu.mapapi.search.route.TransitRouteResult of the Baidu map SDK (not served):
 * the result of a transit route search, which the stand-in RoutePlanSearch never makes.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class TransitRouteResult extends SearchResult {
}
