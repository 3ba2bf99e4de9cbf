/*
 * Model that builds a new Api client for each call and returns SmoothOrderService.request with the
 * shared io_main scheduler transform applied.
 */
package com.normero.pt.module.smooth;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

public class SmoothOrderModule implements SmoothOrderContract.Model{
    @Override
    public Observable<BaseResponseModel> request(String url) {
        return new Api<>(SmoothOrderService.class, new ApiConfig()).getApiService().request(url)
                .compose(RxSchedulers.io_main());
    }
}
