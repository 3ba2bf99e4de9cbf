/*
 * Declares the Retrofit endpoints for order areas: request puts id into the url path, and
 * lisForPage POSTs the page map as the body and returns the list of areas.
 */
package com.normero.pt.module.home.order;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface OrderAreaService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/ptTradeArea/lisForPage")
    Observable<ArrayList<OrderAreaInfo>> lisForPage(@Body HashMap body);
}
