/*
 * Declares the Retrofit endpoints the model calls, each returning an RxJava Observable. The paths
 * are relative to the base URL the Retrofit instance was built with.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface WithdrawService {

    /**
     * 查看机构详情
     */
    @GET("common/org/{id}")
    Observable<HashMap> getOrgDetails(@Path("id") String id);

    /**
     * 获取账户余额
     */
    @GET("common/user/account/balance")
    Observable<WithdrawMoneyBean> getBalance();

    /**
     * The map is serialised as the JSON request body, and both headers declare JSON.
     */
    @Headers({"Accept: application/json",//返回json数据
            "Content-type: application/json"})
    @POST("common/payment/withdrawCommonInstitution")
    Observable<BaseResponseModel> withDraw(@Body HashMap<String, String> params);

    /**获取提现金额配置
     */
    @POST("common/sysDict/list")
    Observable<ArrayList<WithdrawModel>> getWithdrawConfig(@Body HashMap<String, String> params);

    /**
     * Both values go into the query string, so the presenter's call adds type=ins_withdraw to the
     * URL.
     */
    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone") String phone, @Query("type") String type);
}
