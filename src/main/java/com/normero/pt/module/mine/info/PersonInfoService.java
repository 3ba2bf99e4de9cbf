/*
 * Retrofit interface: a GET that puts workid into the {id} path segment, and a POST to
 * common/user/info carrying the given map as its body.
 */
package com.normero.pt.module.mine.info;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PersonInfoService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String workid);

    @POST("common/user/info")
    Observable<BaseResponseModel> postUserInfo(@Body HashMap<String, String> params);
}
