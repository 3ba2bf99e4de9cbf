/*
 * Model for the wallet screen. Each method wraps the matching EarningService call, built from a
 * new Api and ApiConfig every time, and composes it with RxSchedulers.io_main() before returning
 * it. The request runs only when EarningPresenter or the list subscribes.
 */
package com.normero.pt.module.earning;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class EarningModule implements EarningContract.Model  {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(EarningService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<EarningInfoModel> getTotalIncome() {
        return new Api<>(EarningService.class, new ApiConfig()).getApiService()
                .getTotalIncome()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<EarningModel>> getPaymentLog(HashMap params){
        return new Api<>(EarningService.class, new ApiConfig()).getApiService()
                .getPaymentLog(params)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getBalance() {
        return new Api<>(EarningService.class, new ApiConfig()).getApiService()
                .getBalance()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<HashMap>> getDepositValue(HashMap params) {
        return new Api<>(EarningService.class, new ApiConfig()).getApiService()
                .getDepositValue(params)
                .compose(RxSchedulers.io_main());
    }
}
