/*
 * Retrofit interface for the inventory endpoints, where each method maps one relative path to an
 * Observable of the parsed response.
 */
package com.normero.pt.module.inventory;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface InventoryService {

    /**
     * The id argument replaces {id}, so "7" requests url/7.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("share/batterygoodstock/list/user")
    Observable<ArrayList<InventoryModel>> getInventoryInfo();

    @POST("share/batteryGoodStockLog/lisForPageTalent")
    Observable<ArrayList<InventoryLogModel>> getInventoryLogInfo(@Body HashMap data);
}
