/*
 * Retrofit declarations for the certification screen's calls, each returning an RxJava observable.
 */
package com.normero.pt.module.home.certification;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CertificationService {

    /**
     * The id is substituted into the {id} segment of the relative path.
     */
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    //骑车人注册
    @POST("common/runner/user/addOrUpdateRunner")
    Observable<BaseResponseModel> onUpdateRegisterStepFrist(@Body HashMap param);

}
