/*
 * Retrofit interface for the transfer endpoints: a code request by phone, and stock-in and
 * stock-out creation. Each method maps one relative path to an Observable of the parsed response.
 */
package com.normero.pt.module.inventory.allocate;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InventoryAllocateService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * The phone replaces {phone} in the path.
     */
    @GET("share/batterygoodstock/sendMessage/{phone}")
    Observable<BaseResponseModel> sendMessage(@Path("phone") String phone);

    /**
     * Stock-in and stock-out post the same map shape to different paths; the fragment switches the
     * keys inside the map.
     */
    @POST("share/batterygoodstockin/createTalent")
    Observable<BaseResponseModel> onAllocateIn(@Body HashMap data);

    @POST("share/batterygoodstockout/createTalent")
    Observable<BaseResponseModel> onAllocateOut(@Body HashMap data);
}
