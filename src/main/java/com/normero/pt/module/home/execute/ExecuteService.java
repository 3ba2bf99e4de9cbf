/*
 * Declares the HTTP GET endpoints behind the execute model, each taking the order id as a path
 * segment. One reads the order status, two confirm the borrow or the return of an order, and
 * request calls a generic url path with the id.
 */
package com.normero.pt.module.home.execute;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.home.main.HomeTaskModel;
import com.normero.pt.module.model.TaskModel;
import com.normero.pt.module.model.UserOrderModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ExecuteService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * 获取订单状态
     * @param orderId 订单Id
     */
    @GET("share/batteryRiderOrder/getStatus/{order_id}")
    Observable<UserOrderModel> getOrderInfo(@Path("order_id") String orderId);

    @GET("share/batteryRiderOrder/confirmBorrow/{order_id}")
    Observable<TaskModel> onTaskDeliveryBorrow(@Path("order_id") String orderId);

    @GET("share/batteryRiderOrder/confirmReturn/{order_id}")
    Observable<HomeTaskModel> onTaskDeliveryReturn(@Path("order_id") String orderId);
}
