/*
 * Stand-in for com.baidu.mapapi.search.route.RoutePlanSearch of the Baidu map SDK (not served).
 * There is no routing service here: a search answers with a single straight route from the start
 * node to the end node. The answer reaches the listener on the main looper, as the search's own
 * would.
 */
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.RouteNode;

import java.util.Arrays;

public class RoutePlanSearch {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnGetRoutePlanResultListener mListener;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        mListener = listener;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        DrivingRouteResult result = new DrivingRouteResult();
        result.getRouteLines().add(new DrivingRouteLine(new RouteNode(option.from.getLocation()),
                new RouteNode(option.to.getLocation()), Arrays.asList(option.from.getLocation(), option.to.getLocation())));
        mHandler.post(() -> {
            if (mListener != null) {
                mListener.onGetDrivingRouteResult(result);
            }
        });
        return true;
    }
}
