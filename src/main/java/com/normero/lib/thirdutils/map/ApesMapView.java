/*
 * Wraps a Baidu MapView in a FrameLayout. The constructors only initialise the SDK; the map itself
 * is created and added in initMap. With a zero x coordinate, initMap shows a progress dialog and
 * registers a location listener, which clears the map and drops a marker on each new fix.
 * Otherwise it places one marker at the given point. The host must forward onPause, onResume and
 * onDestroy, and the location client is started only in onResume.
 */
package com.normero.lib.thirdutils.map;

import android.annotation.TargetApi;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BaiduMapOptions;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.CoordinateConverter;

public class ApesMapView extends FrameLayout {


    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private LocationClient mLocClient;
    private MyLocationConfiguration.LocationMode mCurrentMode;
    /**
     * The last fix drawn, used to skip identical fixes; onPause resets it so the first fix after
     * resuming is always drawn.
     */
    private BDLocation lastLocation = null;
    private ProgressDialog progressDialog;

    public ApesMapView(@NonNull Context context) {
        super(context);
        init();
    }

    public ApesMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApesMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ApesMapView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * Runs from every constructor, so the SDK is initialised before initMap builds a MapView.
     */
    private void init(){
        SDKInitializer.initialize(getContext());
        mCurrentMode = MyLocationConfiguration.LocationMode.NORMAL;
    }

    public void initMap(double x, double y, String info, BitmapDescriptor markBmp){
        // Only x is tested, so a call such as initMap(0, 30, ...) still takes the live-location
        // branch; x is used as latitude and y as longitude.
        if(x==0){
            mMapView = new MapView(getContext(), new BaiduMapOptions());
            mBaiduMap = mMapView.getMap();
            // Turns on the my-location layer in NORMAL mode with the SDK's default icon (null
            // descriptor).
            mBaiduMap.setMyLocationConfigeration(new MyLocationConfiguration(mCurrentMode, true, null));
            showMapWithLocationClient(markBmp);
        }else{
            LatLng mLatlng = new LatLng(x, y);
            // The map is created already centred on the given point, and showMap then adds the
            // marker and animates to zoom 17.
            mMapView = new MapView(getContext(), new BaiduMapOptions()
                    .mapStatus(new MapStatus.Builder().target(mLatlng).build()));
            mBaiduMap = mMapView.getMap();
            showMap(x,y,info,markBmp);
        }

        addView(mMapView);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(15));
        mMapView.setLongClickable(true);

    }

    /**
     * Non-static inner class, so it updates the enclosing view's map, dialog and lastLocation
     * directly.
     */
    public class MyLocationListenner implements BDLocationListener {

        private BitmapDescriptor markBmp;

        MyLocationListenner(BitmapDescriptor markBmp){
            this.markBmp = markBmp;
        }

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            // The first non-null fix closes the "locating" dialog.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if(lastLocation!=null){
                // Exact double comparison: only a fix with identical coordinates is skipped, which
                // avoids clearing and re-animating the map every scan.
                if(lastLocation.getLatitude()==location.getLatitude()
                        &&lastLocation.getLongitude()==location.getLongitude()){
                    return;
                }
            }
            lastLocation = location;
            // Clearing removes all overlays, so at most one marker shows the current position.
            mBaiduMap.clear();
            LatLng llA = new LatLng(lastLocation.getLatitude(),
                    lastLocation.getLongitude());
            CoordinateConverter converter = new CoordinateConverter();
            converter.coord(llA);
            // COMMON marks the input as the GCJ-02 system that the client requests through
            // setCoorType, and convert maps it into the map's own coordinates.
            converter.from(CoordinateConverter.CoordType.COMMON);
            LatLng convertLatLng = converter.convert();
            OverlayOptions option = new MarkerOptions()
                    .position(convertLatLng) //必传参数
                    .icon(markBmp) //必传参数
                    .zIndex(4) //设置marker所在层级
                    .draggable(true); //设置手势拖拽
            mBaiduMap.addOverlay(option);
            MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17.0f);
            mBaiduMap.animateMapStatus(u);
        }
    }

    private void showMap(double x, double y, String info, BitmapDescriptor markBmp) {
        LatLng llA = new LatLng(x, y);
        CoordinateConverter converter = new CoordinateConverter();
        converter.coord(llA);
        converter.from(CoordinateConverter.CoordType.COMMON);
        LatLng convertLatLng = converter.convert();
        OverlayOptions option = new MarkerOptions()
                .position(convertLatLng) //必传参数
                .icon(markBmp) //必传参数
                .zIndex(4) //设置marker所在层级
                .draggable(true); //设置手势拖拽
        mBaiduMap.addOverlay(option);
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngZoom(convertLatLng, 17.0f);
        mBaiduMap.animateMapStatus(u);
    }

    private void showMapWithLocationClient(BitmapDescriptor markBmp) {
        // Setting canceled-on-touch-outside to false blocks outside taps only; the back key can
        // still cancel the dialog.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("正在确定你的位置...");
        progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
        progressDialog.show();
        // The client is configured here but not started; fixes arrive only after onResume calls
        // start.
        mLocClient = new LocationClient(getContext());
        MyLocationListenner myListener = new MyLocationListenner(markBmp);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 是否打开GPS
        option.setCoorType("gcj02"); // 设置坐标类型
        // Asks for a new fix every 30000 ms, that is, every 30 seconds.
        option.setScanSpan(30000);
        option.setAddrType("all");
        mLocClient.setLocOption(option);
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    // fragment lifecycle
    public void onPause() {
        if(mMapView!=null){
            mMapView.onPause();
        }
        if(mLocClient!=null){
            mLocClient.stop();
        }
        lastLocation = null;
    }

    public void onResume() {
        if(mMapView!=null){
            mMapView.onResume();
        }
        if(mLocClient!=null){
            mLocClient.start();
        }
    }

    /**
     * Stops locating and closes the dialog before destroying the MapView; the view itself stays in
     * the layout.
     */
    public void onDestroy() {
        if(mLocClient!=null){
            mLocClient.stop();
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if(mMapView!=null){
            mMapView.onDestroy();
        }
    }
}
