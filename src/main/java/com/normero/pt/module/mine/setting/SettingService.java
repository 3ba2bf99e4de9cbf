/*
 * Retrofit endpoints for settings: a generic GET by path id, and a POST that sends the bind-type
 * map as the request body and returns a status map keyed by bind type.
 */
package com.normero.pt.module.mine.setting;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SettingService
{
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @POST("common/user/checkThirdPartyBinder")
    Observable<HashMap<String,HashMap>> getThirdBindStatusList(@Body HashMap hashMap);
}
