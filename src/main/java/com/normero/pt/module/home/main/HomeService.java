/*
 * Retrofit interface declaring the home screen's HTTP calls. Each method returns an RxJava
 * Observable, with path placeholders filled from its @Path arguments and POST bodies sent from a
 * HashMap. The receive-order and flasher-status calls return a raw HashMap, so callers read fields
 * such as flag and message by key instead of through a typed model.
 */
package com.normero.pt.module.home.main;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.model.ChargerInfo;
import com.normero.pt.module.model.OrderNumberBean;
import com.normero.pt.module.model.UserOrderModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The first and second registration steps are GET calls to the same addorUpdate path with no
 * parameters, so they send identical requests. The nearby-list, receive-order and location-upload
 * calls are the only POSTs that carry a body.
 */
public interface HomeService {
    /**
     * The id argument replaces {id} in the path, and the reply is parsed as a BaseResponseModel.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /***
     * 获得审核信息
     */
    @GET("common/runner/user/info")
    Observable<HomeRegisterStateModel> getRegisterInfo();

    /***
     * 1-1 提交注册信息第一步
     */
    @GET("common/userAuditInfo/addorUpdate")
    Observable<BaseResponseModel> onUpdateRegisterStepFrist();

    /***
     * 1-2 提交注册信息第二步 初始化订单
     */
    @GET("common/userAuditInfo/addorUpdate")
    Observable<BaseResponseModel> onCreateRegisterOrder();

    /***
     * 1-3 提交注册信息第三步代表注册完成
     */
    @GET("common/userAuditInfo/updateStepEnd")
    Observable<BaseResponseModel> onUpdateRegisterStepThree();

    /**
     * 更新审核状态
     *
     * @param userId
     * @param flag
     */
    @GET("common/userAuditInfo/updateState/{userId}/flag/{flag}")
    Observable<BaseResponseModel> onUpdateRegisterState(@Path("userId") String userId, @Path("flag") String flag);

    /***
     * 获取附近订单列表
     */
    @POST("share/batteryRiderOrder/listForOrder")
    Observable<ArrayList<HomeTaskModel>> getNearbyOrderList(@Body HashMap<String, String> params);

    /***
     * 获取商品数量
     */
    @GET("common/runner/user/home")
    Observable<HomeModel> getInventory();

    /***
     * 获取进行中的订单列表
     */
    @GET("share/batteryRiderOrder/listRecOrder")
    Observable<ArrayList<HomeTaskModel>> getReceivedOrderList();

    /***
     * 抢单
     */
    @POST("share/batteryRiderOrder/receiveOrder")
    Observable<HashMap> onReceiveOrder(@Body HashMap<String, String> params);

    /***
     * 查询转盘状态
     */
    @GET("share/userExt/currentUser")
    Observable<HashMap> getFlasherStatus();

    /***
     * 确认已送达
     */
    @GET("share/batteryRiderOrder/confirmBorrow/{order_id}")
    Observable<HomeTaskModel> onTaskDeliveryBorrow(@Path("order_id") String orderId);

    /***
     * 确认已取走
     */
    @GET("share/batteryRiderOrder/confirmReturn/{order_id}")
    Observable<HomeTaskModel> onTaskDeliveryReturn(@Path("order_id") String orderId);

    /***
     * 上传位置信息
     */
    @POST("common/runner/user/updateLocation")
    Observable<BaseResponseModel> onUpdateLocation(@Body HashMap<String, String> params);

    /***
     * 查询订单信息
     */
    @GET("share/batteryRiderOrder/getStatus/{order_id}")
    Observable<UserOrderModel> getOrderInfo(@Path("order_id") String orderId);

    /***
     * 更新接单开关状态
     */
    @GET("share/userExt/update/{flag}")
    Observable<BaseResponseModel> updateTaskState(@Path("flag") String flag);

    /***
     * 查询当前服务站点
     */
    @GET("share/institutionBdd/listByOperation")
    Observable<ArrayList<ChargerInfo>> getOrgList();

    /***
     * 查询当前用户任务订单数和未读消息数
     */
    @GET("common/runner/user/orderNumber")
    Observable<OrderNumberBean> orderNumber();
}
