/*
 * Retrofit interface mapping the payment endpoints to RxJava Observables. The lookups return raw
 * HashMaps, the balance payments post a string map body, and payCharge returns third-party pay
 * parameters.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.pay.PayModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PayService {
    // 余额
    @GET("common/user/account/balance")
    Observable<HashMap> getBalance();
    // 充值机构
    @GET("common/org/{id}")
    Observable<HashMap> getOrgDetails(@Path(value = "id")String orgId);
    /**
     * 余额立即支付
    */
    @POST("common/paymentBalance/payIns")
    Observable<BaseResponseModel> payIns(@Body HashMap<String,String> map);

    /**
     * 余额支付
     */
    @POST("common/paymentBalance/pay")
    Observable<BaseResponseModel> pay(@Body HashMap<String,String> map);

    /**
     * 第三方支付
     */
    @GET("common/payment/pay/{dataId}/dataType/{dataType}/payTask/{payTask}")
    Observable<PayModel> payCharge(@Path(value = "dataId")String id,@Path("dataType") String dataType,@Path("payTask") String payTask);
}
