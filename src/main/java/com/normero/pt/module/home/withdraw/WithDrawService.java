/*
 * Retrofit endpoints for the withdrawal screen: request gets url/{id} with the id in the path, and
 * withdraw posts the parameter map as the request body.
 */
package com.normero.pt.module.home.withdraw;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface WithDrawService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/sd135kWithdraw/withdraw")
    Observable<BaseResponseModel> withdraw(@Body HashMap paramMap);
}
