/*
 * Implements the order-area model: each method builds a new Api around OrderAreaService and
 * ApiConfig, calls the matching endpoint and applies the RxSchedulers.io_main transformer before
 * returning the Observable.
 */
package com.normero.pt.module.home.order;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderAreaModule implements OrderAreaContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(OrderAreaService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<OrderAreaInfo>> lisForPage(HashMap page) {
        return new Api<>(OrderAreaService.class, new ApiConfig()).getApiService().lisForPage(page).compose(RxSchedulers.io_main());
    }
}
