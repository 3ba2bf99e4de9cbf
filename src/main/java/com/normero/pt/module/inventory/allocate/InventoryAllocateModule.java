/*
 * Carries out the transfer screen's network calls. Each method builds a fresh Api wrapper over
 * InventoryAllocateService with a new ApiConfig, calls the matching endpoint and applies
 * RxSchedulers.io_main(). The Observables return unsubscribed, so the presenter starts each
 * request by subscribing.
 */
package com.normero.pt.module.inventory.allocate;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class InventoryAllocateModule implements InventoryAllocateContract.Model{
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InventoryAllocateService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> sendMessage(String phone) {
        return new Api<>(InventoryAllocateService.class, new ApiConfig()).getApiService()
                .sendMessage(phone)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onAllocateIn(HashMap data) {
        return new Api<>(InventoryAllocateService.class, new ApiConfig()).getApiService()
                .onAllocateIn(data)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onAllocateOut(HashMap data) {
        return new Api<>(InventoryAllocateService.class, new ApiConfig()).getApiService()
                .onAllocateOut(data)
                .compose(RxSchedulers.io_main());
    }

}
