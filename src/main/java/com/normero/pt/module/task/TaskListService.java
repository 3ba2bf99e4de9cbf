/*
 * Retrofit declaration of the task-order endpoints. The three list calls POST a parameter map as
 * the body and return a list of TaskInfoBean. The grab call puts the order id into the URL path,
 * and the compete call puts both the id and a code there.
 */
package com.normero.pt.module.task;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TaskListService {

    //网络请求示例
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/sd135kOrder/listByOrder")
    Observable<ArrayList<TaskInfoBean>> listByOrder(@Body HashMap param);

    @POST("common/sd135kOrder/lisForPage")
    Observable<ArrayList<TaskInfoBean>> lisForPage(@Body HashMap param);

    @POST("common/sd135kOrder/listSmoothlyByOrder")
    Observable<ArrayList<TaskInfoBean>> listSmoothlyByOrder(@Body HashMap param);

    //订单状态更新
    @GET("common/sd135kOrder/grab/{id}")
    Observable<BaseResponseModel> updateOrderStatus(@Path("id") String id);

    //确认送达接口
    @GET("common/sd135kOrder/compete/{id}/code/{code}")
    Observable<BaseResponseModel> updateOrderCompete(@Path("id") String id, @Path("code") String code);
}
