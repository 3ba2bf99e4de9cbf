/*
 * Implements the screen's data calls. Each call builds a Retrofit-backed SubordinateService
 * through Api with a fresh ApiConfig and applies RxSchedulers.io_main to the result. Nothing is
 * cached between calls, so each subscription to a returned Observable issues its own HTTP request.
 */
package com.normero.pt.module.subordinate;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.model.AdInfoBean;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

import java.util.ArrayList;

public class SubordinateModule implements SubordinateContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String url) {
        // The url argument fills the {id} path segment of url/{id}; it is not used as a full
        // address.
        return new Api<>(SubordinateService.class, new ApiConfig()).getApiService().request(url).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<ArrayList<SubordinateBean>> getSubordinateList() {
        return new Api<>(SubordinateService.class, new ApiConfig()).getApiService().getSubordinateList().compose(RxSchedulers.<ArrayList<SubordinateBean>>io_main());
    }

    @Override
    public Observable<ArrayList<AdInfoBean>> getHomeAdvert() {
        return new Api<>(SubordinateService.class, new ApiConfig()).getApiService().getHomeAdvert().compose(RxSchedulers.<ArrayList<AdInfoBean>>io_main());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return new Api<>(SubordinateService.class, new ApiConfig()).getApiService().getUserInfo().compose(RxSchedulers.<UserInfo>io_main());
    }
}
