/*
 * Implements the model by building an Api for WithdrawRecordService from the stored config on each
 * call, subscribing on the IO scheduler and delivering on the Android main thread. setApiConfig
 * must run before either request; the presenter forwards the config to it.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawRecordModule implements WithdrawRecordContract.Model{

    private IApiConfig mApiConfig;

    @Override
    public void setApiConfig(IApiConfig config) {
        mApiConfig = config;
    }

    @Override
    public Observable<WithdrawRecordInfo> requestListForOrg(int page, int size, String orgID) {
        // A fresh Api is built per request, so a config replaced later applies from the next call
        // on.
        return new Api<>(WithdrawRecordService.class, mApiConfig)
                .getApiService()
                .requestListForOrg(page, size, orgID)
                .subscribeOn(Schedulers.io()) // 在io线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()); // 在主线程进行事件的处理
    }

    @Override
    public Observable<WithdrawRecordInfo> requestListForPeople(int page, int size) {
        return new Api<>(WithdrawRecordService.class, mApiConfig)
                .getApiService()
                .requestListForPeople(page, size)
                .subscribeOn(Schedulers.io()) // 在io线程进行订阅
                .observeOn(AndroidSchedulers.mainThread()); // 在主线程进行事件的处理
    }

}
