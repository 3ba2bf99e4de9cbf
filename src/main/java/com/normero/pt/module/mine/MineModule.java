/*
 * Implements the mine model by building a fresh Api client over MineService and ApiConfig on every
 * call and composing each result with RxSchedulers.io_main, so each method returns a request
 * observable ready for the presenter to subscribe to; no client is kept between calls.
 */
package com.normero.pt.module.mine;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.model.AccountInfoBean;

import io.reactivex.Observable;

public class MineModule implements MineContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String workid) {
        return new Api<>(MineService.class, new ApiConfig()).getApiService().request(workid).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountInfoBean> getAccountInfo() {
        return new Api<>(MineService.class, new ApiConfig()).getApiService().getAccountInfo().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRegisterStateModel> getRegisterInfo() {
        return new Api<>(MineService.class, new ApiConfig()).getApiService().getRegisterInfo().compose(RxSchedulers.io_main());
    }
}
