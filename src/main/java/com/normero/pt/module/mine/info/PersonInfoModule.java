/*
 * Implements the personal info model with a new Api client over PersonInfoService on each call,
 * composing each request with RxSchedulers.io_main; postUserInfo sends its map as the POST request
 * body.
 */
package com.normero.pt.module.mine.info;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;

public class PersonInfoModule implements PersonInfoContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String workid) {
        return new Api<>(PersonInfoService.class, new ApiConfig()).getApiService().request(workid).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> postUserInfo(@Body HashMap<String,String> params) {
        return new Api<>(PersonInfoService.class, new ApiConfig()).getApiService().postUserInfo(params).compose(RxSchedulers.io_main());
    }
}
