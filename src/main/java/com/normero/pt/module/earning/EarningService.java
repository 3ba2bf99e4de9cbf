/*
 * Retrofit declarations for the wallet screen. The GET calls take no parameter or a path id, while
 * the two POST calls send the caller's HashMap as the request body. Results are parsed into the
 * listed model types or into raw maps and lists.
 */
package com.normero.pt.module.earning;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EarningService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("common/sd135kPayList/info")
    Observable<EarningInfoModel> getTotalIncome();

    @POST("common/sd135kPayList/lisForPage")
    Observable<ArrayList<EarningModel>> getPaymentLog(@Body HashMap params);

    @GET("common/user/account/balance")
    Observable<HashMap> getBalance();

    @POST("common/sysDict/list")
    Observable<ArrayList<HashMap>> getDepositValue(@Body HashMap params);
}
