/*
 * Stand-in for com.baidu.mapapi.map.MyLocationData of the Baidu map SDK (not served): the own
 * position the location layer shows; nothing is drawn, so it holds nothing.
 */
package com.baidu.mapapi.map;

public class MyLocationData {

    private MyLocationData() {
    }

    public static class Builder {

        public Builder latitude(double latitude) {
            return this;
        }

        public Builder longitude(double longitude) {
            return this;
        }

        public MyLocationData build() {
            return new MyLocationData();
        }
    }
}
