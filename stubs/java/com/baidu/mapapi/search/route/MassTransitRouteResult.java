/*
 * Stand-in for com.baidu.mapapi.search.route.MassTransitRouteResult of the Baidu map SDK (not served):
 * the result of a mass transit route search, which the stand-in RoutePlanSearch never makes.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
