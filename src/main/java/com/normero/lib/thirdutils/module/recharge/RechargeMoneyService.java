/*
 * Declares the Retrofit endpoints used by RechargeMoneyModule; each HashMap is sent as the POST
 * body and the reply is converted to the stated Observable type.
 */
package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 充值金额的API
 */
public interface RechargeMoneyService {

    /**
     * {id} is replaced by the argument, so "7" requests url/7.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/rechargeOrder/createOrder")
    Observable<PayOrderInfoBean> createOrder(@Body HashMap<String,String> mParamsMap);

    @POST("common/paymentBalance/payIns")
    Observable<BaseResponseModel> payIns(@Body HashMap<String,String> mParamsMap);

    /**
     * Both dictionary methods share this path; only the type value in the body changes the reply.
     */
    @POST("common/sysDict/list")
    Observable<ArrayList<RechargeModel>> getRechargeConfig(@Body HashMap<String,String> mParamsMap);

    @POST("common/sysDict/list")
    Observable<ArrayList<RechargeModel>> isCustomRechargeEnable(@Body HashMap<String,String> mParamsMap);
}
