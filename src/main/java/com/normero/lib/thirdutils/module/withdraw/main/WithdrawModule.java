/*
 * Wraps the withdrawal HTTP endpoints for the model layer. Each method builds a fresh Api proxy of
 * WithdrawService from the stored config and issues one request. It returns an Observable that
 * runs the call on the RxJava io scheduler and delivers results on the Android main thread. The
 * presenter hands its config on through setApiConfig, and every later request uses whatever config
 * was last stored there.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;

public class WithdrawModule implements WithdrawContract.Model{
    /**
     * Read each time a request builds its Api, so a replacement config applies to the next call,
     * not to calls already issued.
     */
    private IApiConfig mApiConfig;

    @Override
    public void setApiConfig(IApiConfig mApiConfig) {
        this.mApiConfig = mApiConfig;
    }

    @Override
    public Observable<HashMap> getOrgDetails(String institution_id) {
        return new Api<>(WithdrawService.class, mApiConfig).getApiService().getOrgDetails(institution_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取账户余额
     */
    @Override
    public Observable<WithdrawMoneyBean> getBalance() {
        return new Api<>(WithdrawService.class, mApiConfig).getApiService()
                .getBalance()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 提现接口（其实就是机构提现）
     */
    @Override
    public Observable<BaseResponseModel> withDraw(HashMap<String, String> params) {
        return new Api<>(WithdrawService.class, mApiConfig).getApiService()
                .withDraw(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ArrayList<WithdrawModel>> getWithdrawConfig(@Body HashMap<String, String> params) {
        // The request body is always this new map holding the single entry type = WITHDRAW.
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "WITHDRAW");
        return new Api<>(WithdrawService.class, mApiConfig).getApiService()
                .getWithdrawConfig(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(String phone, String type) {
        // Phone and type go out as query parameters; the presenter passes the type ins_withdraw.
        return new Api<>(WithdrawService.class, mApiConfig).getApiService()
                .getVerificationCode(phone, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
