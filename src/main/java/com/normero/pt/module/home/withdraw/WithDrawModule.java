/*
 * Implements the withdrawal model. Each call builds a fresh Retrofit service from WithDrawService
 * and ApiConfig, then composes RxSchedulers.io_main onto the Observable. Nothing is sent until the
 * presenter subscribes.
 */
package com.normero.pt.module.home.withdraw;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class WithDrawModule implements WithDrawContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(WithDrawService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> withdraw(HashMap paramMap) {
        return new Api<>(WithDrawService.class, new ApiConfig()).getApiService().withdraw(paramMap).compose(RxSchedulers.io_main());
    }

}
