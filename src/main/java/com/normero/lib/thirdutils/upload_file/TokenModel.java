/*
 * Holds the upload token and the domin value returned by the token endpoint, and fetches a fresh
 * one through TokenService on an io thread, delivering the result on the Android main thread.
 */
package com.normero.lib.thirdutils.upload_file;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;

public class TokenModel implements Serializable {

    public String token;
    public String domin;

    public Observable<TokenModel> getToken(IApiConfig config) {
        TokenService service = new Api<>(TokenService.class,config).getApiService();
        return service.getToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
