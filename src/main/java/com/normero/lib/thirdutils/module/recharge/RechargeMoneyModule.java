/*
 * Builds the network calls for the recharge screen. Each method creates an Api wrapper for
 * RechargeMoneyService with the stored config and returns its Observable, subscribed on the io
 * scheduler and delivered on the Android main thread so presenter callbacks may touch views.
 * setApiConfig must run before any request; the presenter forwards the config here. The two config
 * queries call the same dictionary endpoint and differ only in the type they put in the body.
 */
package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class RechargeMoneyModule implements RechargeMoneyContract.Model {

    private IApiConfig mApiConfig;

    @Override
    public void setApiConfig(IApiConfig mIApiConfig) {
        this.mApiConfig = mIApiConfig;
    }

    @Override
    public Observable<BaseResponseModel> request(String id){
        // A new Api wrapper is built for every call, so a config set later is picked up by the
        // next request.
        return new Api<>(RechargeMoneyService.class, mApiConfig)
                .getApiService()
                .request(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PayOrderInfoBean> createOrder(@Body HashMap<String,String> mParamsMap) {
        return new Api<>(RechargeMoneyService.class, mApiConfig)
                .getApiService()
                .createOrder(mParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> payIns(@Body HashMap<String,String> mParamsMap) {
        return new Api<>(RechargeMoneyService.class, mApiConfig)
                .getApiService()
                .payIns(mParamsMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取充值的信息
     */
    @Override
    public Observable<ArrayList<RechargeModel>> getRechargeConfig(HashMap<String, String> mParambleMap) {
        // The map argument is not read; the body is built here with type RECHARGE, which requests
        // the preset amounts.
        HashMap<String,String> mTempMap = new HashMap<>();
        mTempMap.put("type","RECHARGE");
        return new Api<>(RechargeMoneyService.class, mApiConfig)
                .getApiService()
                .getRechargeConfig(mTempMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 判断是否使用自定义的充值功能
     * @param mParamsMap
     * @return 判断是否使用自定义的充值功能
     */
    @Override
    public Observable<ArrayList<RechargeModel>> isCustomRechargeEnable(@Body HashMap<String,String> mParamsMap) {
        HashMap<String,String> mTempMap = new HashMap<>();
        // This uses the same service method as getRechargeConfig, with type HAND_ENABLE. The
        // presenter reads the first item's code and enables the custom field only for 1.
        mTempMap.put("type","HAND_ENABLE");
        return new Api<>(RechargeMoneyService.class, mApiConfig)
                .getApiService()
                .getRechargeConfig(mTempMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
