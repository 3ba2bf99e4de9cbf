/*
 * The single argument fills the {id} segment of a GET on url/{id}.
 */
package com.normero.pt.module.smooth;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SmoothOrderService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String url);
}
