/*
 * Stand-in for com.baidu.mapapi.utils.CoordinateConverter of the Baidu map SDK (not served). The
 * stand-in map draws nothing and all positions here come in the map's own terms, so convert()
 * gives back the point unchanged.
 */
package com.baidu.mapapi.utils;

import com.baidu.mapapi.model.LatLng;

public class CoordinateConverter {
    public enum CoordType {
        COMMON
    }

    private LatLng mCoord;

    public CoordinateConverter coord(LatLng coord) {
        mCoord = coord;
        return this;
    }

    public CoordinateConverter from(CoordType from) {
        return this;
    }

    public LatLng convert() {
        return mCoord;
    }
}
