/*
 * Drives the execute screen. Order reads and delivery confirmations go through the model, and
 * every subscription is added to mRxManage; wait progress shows on subscribe and is hidden again
 * on success or error. It also handles the map: it configures the location layer, forwards every
 * fix to the view and recentres on good ones. Route searches run here too, and a successful
 * driving result is drawn as an overlay. onCreate must run before onRoutePlanByBike because it
 * creates the search and registers this class as its listener.
 */
package com.normero.pt.module.home.execute;

import android.os.Bundle;

import com.normero.pt.module.model.UserOrderModel;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRoutePlanOption;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

public class ExecutePresenter extends ExecuteContract.Presenter implements OnGetRoutePlanResultListener {

    /**
     * Null until onCreate runs.
     */
    private RoutePlanSearch mSearch = null;    // 搜索模块，也可去掉地图模块独立使用


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        mSearch.setOnGetRoutePlanResultListener(this);
    }

    @Override
    public void request(String id) {
        // The response is ignored; errors are only printed.
        mRxManage.add(mModel.request(id).subscribe(baseResponseModel -> {

        }, throwable -> throwable.printStackTrace()));
    }

    @Override
    public void getOrderInfo(String orderId, Consumer<UserOrderModel> callback) {
        // Both paths hide progress before calling back, and a failure delivers null, so callers
        // must treat null as no data.
        mRxManage.add(mModel.getOrderInfo(orderId).doOnSubscribe(disposable -> mView.showWaitProgress()).subscribe(model -> {
            mView.hideWaitProgress();
            if(callback != null){
                callback.accept(model);
            }
        }, throwable -> {
            mView.hideWaitProgress();
            if(callback != null){
                callback.accept(null);
            }
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getOrderInfo(String orderId) {
        // The task is loaded only on success; on error the view keeps what it already shows.
        mRxManage.add(mModel.getOrderInfo(orderId).doOnSubscribe(disposable -> mView.showWaitProgress()).subscribe(model -> {
            mView.loadTaskInfo(model);
            mView.hideWaitProgress();
        }, throwable -> {
            mView.hideWaitProgress();
            throwable.printStackTrace();
        }));
    }

    @Override
    public void onTaskDeliveryBorrow(String orderId) {
        // Every callback checks mView, so a response that arrives with no view attached does
        // nothing.
        mRxManage.add(mModel.onTaskDeliveryBorrow(orderId).doOnSubscribe(disposable -> {
            if(mView != null){
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if(mView != null){
                mView.showMsg("已送达");
                // onTaskDeliveryCallback pops the fragment, so the message is queued first.
                mView.onTaskDeliveryCallback();
                mView.hideWaitProgress();
            }
        }, throwable -> {
            if(mView != null){
                mView.hideWaitProgress();
            }
        }));
    }

    @Override
    public void onTaskDeliveryReturn(String orderId) {
        // Same flow as onTaskDeliveryBorrow, against the return endpoint and with its own message.
        mRxManage.add(mModel.onTaskDeliveryReturn(orderId).doOnSubscribe(disposable -> {
            if(mView != null){
                mView.showWaitProgress();
            }
        }).subscribe(model -> {
            if(mView != null){
                mView.showMsg("已取走");
                mView.onTaskDeliveryCallback();
                mView.hideWaitProgress();
            }
        }, throwable -> {
            if(mView != null){
                mView.hideWaitProgress();
            }
        }));
    }

    /**
     * 路线规划
     * @param startPosition 开始
     * @param endPosition 结束
     */
    public void onRoutePlanByBike(LatLng startPosition, LatLng endPosition){
        PlanNode stNode = PlanNode.withLocation(startPosition);
        PlanNode enNode = PlanNode.withLocation(endPosition);
        // Requests a driving route between the two points. The result arrives later in
        // onGetDrivingRouteResult, the only route callback here with a body.
        mSearch.drivingSearch((new DrivingRoutePlanOption()).from(stNode).to(enNode));
    }


    /**
     * Called from the fragment's initView with the map view's BaiduMap; a null map is left
     * untouched.
     */
    public void initMap(BaiduMap baiduMap){
        //初始化Map
        if(baiduMap != null) {
            initBaiduMap(baiduMap);

            // The location layer is switched on, then set to NORMAL mode with direction shown and
            // a null custom marker.
            baiduMap.setMyLocationEnabled(true);

            // 设置定位图层配置信息， LocationMode 定位模式，
            // 可选值：NORMAL 普通态，FOLLOWING 跟随态，COMPASS 罗盘态
            baiduMap.setMyLocationConfigeration(new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));

        }
    }
    @Override
    protected void onReceiveLocationCallback(boolean success, BDLocation location) {
        // Every fix reaches the view, failed ones included, but the camera moves only for a
        // successful, non-null fix.
        mView.onReceiveLocationCallback(success, location);
        if(success && location != null){
            moveToMyLocation();//移动到我的位置
        }
    }

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult walkingRouteResult) {

    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult transitRouteResult) {

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult massTransitRouteResult) {

    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
        // A null result or any error code shows the not-found message, so only NO_ERROR results
        // continue.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            mView.showMsg("抱歉，未找到结果");
            return;
        }
        if(result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR){
            //起终点或途经点地址有岐义，通过 result.getSuggestAddrInfo() 获取建议查询信息
            KLog.e("geolo","起终点或途经点地址有岐义,通过 result.getSuggestAddrInfo() 接口获取建议查询信息");
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // With one or more route lines the first line is drawn and the map zooms to fit it; an
            // empty list draws nothing.
            if(result.getRouteLines().size() > 1 ){
                KLog.d("geolo", "onGetBikingRouteResult 结果数> 1");

                MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(getBaiduMap());

                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();

            }else if( result.getRouteLines().size() == 1 ){
                KLog.d("geolo", "onGetBikingRouteResult 结果数 = 1");

                MyDrivingRouteOverlay overlay = new MyDrivingRouteOverlay(getBaiduMap());

                overlay.setData(result.getRouteLines().get(0));
                overlay.addToMap();
                overlay.zoomToSpan();
            } else {
                KLog.d("geolo", "onGetBikingRouteResult 结果数<0");
                return;
            }
        }
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult indoorRouteResult) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult result) {

    }


    public LatLng getCurrentLatLng(){
        // Uses the last coordinates stored by the base presenter and returns null while either one
        // is zero or negative.
        if(mCurrentLatitude > 0 && mCurrentLongitude > 0){
            return new LatLng(mCurrentLatitude, mCurrentLongitude);
        }
        return null;
    }
}
