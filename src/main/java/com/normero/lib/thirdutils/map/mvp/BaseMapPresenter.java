package com.normero.lib.thirdutils.map.mvp;

import android.os.Bundle;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.normero.mvp.lib.base.BasePresenter;

/**
 * Presenter base for map screens. It runs a location client from onCreate to onDestroy, keeps the
 * latest successful fix, shows it on the map's location layer and hands every fix to
 * onReceiveLocationCallback.
 */
public abstract class BaseMapPresenter<E, T extends BaseMapView> extends BasePresenter<E, T> {
    public double mCurrentLatitude;//当前纬度
    public double mCurrentLongitude;//当前经度
    private BaiduMap mBaiduMap;
    private LocationClient mLocationClient;

    /**
     * onCreate may run again after the fragment view is rebuilt, and onDestroy more than once, so
     * the client is created only while none is running.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(context);
            mLocationClient.registerLocationListener(this::onReceiveLocation);
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);//打开gps
            // bd09ll fixes are already in the map's coordinates.
            option.setCoorType("bd09ll");
            option.setScanSpan(2 * 1000);//定位间隔2000ms
            mLocationClient.setLocOption(option);
            mLocationClient.start();
        }
    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * The map may be set before onCreate; fixes arriving earlier are not drawn on it.
     */
    protected void initBaiduMap(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /**
     * Null until initBaiduMap has run.
     */
    public BaiduMap getBaiduMap() {
        return mBaiduMap;
    }

    /**
     * Centres the map on the latest successful fix. Does nothing before the first one.
     */
    protected void moveToMyLocation() {
        if (mBaiduMap != null && mCurrentLatitude > 0 && mCurrentLongitude > 0) {
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(new LatLng(mCurrentLatitude, mCurrentLongitude), 17.0f));
        }
    }

    /**
     * success is true for a GPS, network or offline fix; other location types are failures and
     * leave the current position as it was.
     */
    protected abstract void onReceiveLocationCallback(boolean success, BDLocation location);

    private void onReceiveLocation(BDLocation location) {
        if (location == null) {
            return;
        }
        int type = location.getLocType();
        boolean success = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation;
        if (success) {
            mCurrentLatitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            if (mBaiduMap != null) {
                mBaiduMap.setMyLocationData(new MyLocationData.Builder()
                        .latitude(mCurrentLatitude).longitude(mCurrentLongitude).build());
            }
        }
        onReceiveLocationCallback(success, location);
    }
}
