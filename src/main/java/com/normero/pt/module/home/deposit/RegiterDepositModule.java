/*
 * Implements the deposit model by building a fresh Api client from ApiConfig on every call and
 * applying RxSchedulers.io_main to each returned observable.
 */
package com.normero.pt.module.home.deposit;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.earning.EarningService;
import com.normero.pt.module.model.OrderInfoBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class RegiterDepositModule implements RegiterDepositContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(RegiterDepositService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }



    @Override
    public Observable<OrderInfoBean> createOrder(HashMap<String, String> param) {
        return new Api<>(RegiterDepositService.class, new ApiConfig()).getApiService()
                .createOrder(param)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<HashMap>> getDepositValue(HashMap param) {
        // The deposit amount lookup is issued through EarningService rather than
        // RegiterDepositService, even though the contract inherits the same method from the
        // latter.
        return new Api<>(EarningService.class, new ApiConfig()).getApiService()
                .getDepositValue(param)
                .compose(RxSchedulers.io_main());
    }
}
