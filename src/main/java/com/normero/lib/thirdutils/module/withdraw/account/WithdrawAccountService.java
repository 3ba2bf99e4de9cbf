/*
 * Retrofit declaration of the withdraw request: a GET to url/{id} with the id placed into the
 * path, returned as an RxJava Observable.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WithdrawAccountService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);
}
