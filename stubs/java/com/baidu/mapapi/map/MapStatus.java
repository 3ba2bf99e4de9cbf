/*
 * Stand-in for com.baidu.mapapi.map.MapStatus of the Baidu map SDK (not served): where the map is
 * centred and its zoom level.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MapStatus {
    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static final class Builder {
        private LatLng mTarget;

        public Builder target(LatLng target) {
            mTarget = target;
            return this;
        }

        /**
         * Starts at zoom level 12 (a city).
         */
        public MapStatus build() {
            return new MapStatus(mTarget, 12);
        }
    }
}
