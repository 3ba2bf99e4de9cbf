/*
 * Stand-in for com.baidu.mapapi.map.MapView of the Baidu map SDK (not served): an empty view that
 * can sit in a layout or be built in code, and hands out the BaiduMap that keeps what the app puts
 * on the map. Nothing is drawn.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mBaiduMap;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBaiduMap = new BaiduMap(new MapStatus.Builder().build());
    }

    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        mBaiduMap = new BaiduMap(options.mapStatus != null ? options.mapStatus : new MapStatus.Builder().build());
    }

    public BaiduMap getMap() {
        return mBaiduMap;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        mBaiduMap.clear();
    }
}
