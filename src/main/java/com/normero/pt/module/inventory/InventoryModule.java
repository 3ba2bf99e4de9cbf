/*
 * Fetches inventory data through the Retrofit InventoryService. Each method builds a fresh Api
 * wrapper with a new ApiConfig, takes its service, calls the matching endpoint and applies the
 * RxSchedulers.io_main() transformer. It returns the Observable without subscribing, so the
 * request runs only when the presenter subscribes.
 */
package com.normero.pt.module.inventory;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class InventoryModule implements InventoryContract.Model{
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<InventoryModel>> getInventoryInfo() {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .getInventoryInfo()
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<InventoryLogModel>> getInventoryLogInfo(HashMap data) {
        return new Api<>(InventoryService.class, new ApiConfig()).getApiService()
                .getInventoryLogInfo(data)
                .compose(RxSchedulers.io_main());
    }
}
