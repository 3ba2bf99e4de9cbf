/*
 * Retrofit interface whose single GET call returns the upload token as a TokenModel.
 */
package com.normero.lib.thirdutils.upload_file;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface TokenService {

    @GET("common/qn/token")
    Observable<TokenModel> getToken();

}
