/*
 * Retrofit endpoints used by the deposit screen, each returning an RxJava observable.
 */
package com.normero.pt.module.home.deposit;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.model.OrderInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The module wraps each call with a new Api client. createOrder posts the type and money_real map,
 * and getDepositValue posts the dictionary type filter.
 */
public interface RegiterDepositService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    //创建充值订单
    @POST("common/rechargeOrder/createOrder")
    Observable<OrderInfoBean> createOrder(@Body HashMap<String, String> map);

    //获取金额
    @POST("common/sysDict/list")
    Observable<ArrayList<HashMap>> getDepositValue(@Body HashMap stringStringHashMap);
}
