/*
 * Extends the biking route overlay so a drawn route marks its start with the map_icon_st drawable
 * and its end with map_icon_en. Both markers are loaded from app resources each time the base
 * overlay asks for them.
 */
package com.normero.pt.module.home.execute;

import com.normero.lib.thirdutils.map.api.overlayutil.BikingRouteOverlay;
import com.normero.pt.R;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;

public class MyBikingRouteOverlay extends BikingRouteOverlay {

    public MyBikingRouteOverlay(BaiduMap baiduMap) {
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
