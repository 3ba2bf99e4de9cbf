/*
 * Implements the payment Model. Each call builds a new Api<PayService> from the current mApiConfig
 * and returns the service Observable. setApiConfig therefore needs to run before any request so
 * that requests use that config.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.pay.PayModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import retrofit2.http.Body;

public class PayModule implements PayContract.Model {

    private IApiConfig mApiConfig;

    public PayModule(){}

    @Override
    public void setApiConfig(IApiConfig mApiConfig){this.mApiConfig = mApiConfig;}

    @Override
    public Observable<HashMap> getOrgDetails(String orgId) {
        // Requests subscribe on the io scheduler and deliver results on the Android main thread,
        // so callers can update views directly.
        return new Api<PayService>(PayService.class,mApiConfig).getApiService().getOrgDetails(orgId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> payIns(@Body HashMap<String, String> params) {
        return new Api<PayService>(PayService.class,mApiConfig).getApiService().payIns(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> pay(HashMap<String, String> params) {
        return new Api<PayService>(PayService.class,mApiConfig).getApiService().pay(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayModel> payCharge(String orderId, String order_type, String payTask) {
        // Unlike the other calls, this one sets no schedulers, so threading is left to the
        // subscriber.
        return new Api<PayService>(PayService.class,mApiConfig).getApiService().payCharge(orderId, order_type, payTask);
    }

    @Override
    public Observable<HashMap> getBalance() {
        return new Api<PayService>(PayService.class,mApiConfig).getApiService().getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
