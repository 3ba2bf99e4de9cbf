/*
 * Extends the driving route overlay, which ExecutePresenter uses to draw the first route line of a
 * search result. The route's start is marked with the map_icon_st drawable and its end with
 * map_icon_en, both loaded from app resources.
 */
package com.normero.pt.module.home.execute;

import com.normero.lib.thirdutils.map.api.overlayutil.DrivingRouteOverlay;
import com.normero.pt.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

public class MyDrivingRouteOverlay extends DrivingRouteOverlay {

    public MyDrivingRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    @Override
    public BitmapDescriptor getStartMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.map_icon_st);
    }

    @Override
    public BitmapDescriptor getTerminalMarker() {
        return BitmapDescriptorFactory.fromResource(R.drawable.map_icon_en);
    }
}
