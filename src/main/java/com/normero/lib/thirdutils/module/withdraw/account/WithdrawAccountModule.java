/*
 * Model for the withdraw-account screen: each request builds the Retrofit service from the stored
 * IApiConfig and returns an Observable that runs on the io scheduler and emits on the Android main
 * thread.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class WithdrawAccountModule implements WithdrawAccountContract.Model {

    private IApiConfig mApiConfig;

    @Override
    public void setApiConfig(IApiConfig mApiConfig) {
        // request reads this field on every call, so it must be set before the first request.
        this.mApiConfig = mApiConfig;
    }

    @Override
    public Observable<BaseResponseModel> request(String id){
        return new Api<WithdrawAccountService>(WithdrawAccountService.class, mApiConfig)
                .getApiService()
                .request(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
