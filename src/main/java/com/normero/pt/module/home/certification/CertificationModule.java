/*
 * Supplies the certification network calls. Each method builds a CertificationService through Api
 * with an ApiConfig, calls the matching service method, and returns its Observable composed with
 * RxSchedulers.io_main for the presenter to subscribe to.
 */
package com.normero.pt.module.home.certification;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class CertificationModule implements CertificationContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String baseUrl) {
        // A new service instance is built on every call, and nothing is kept between requests.
        CertificationService requestApi = new Api<>(CertificationService.class, new ApiConfig()).getApiService();
        return requestApi.request(baseUrl)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterStepFrist(HashMap map) {
        CertificationService attestationService = new Api<>(CertificationService.class, new ApiConfig()).getApiService();
        return attestationService.onUpdateRegisterStepFrist(map)
                .compose(RxSchedulers.io_main());
    }
}
