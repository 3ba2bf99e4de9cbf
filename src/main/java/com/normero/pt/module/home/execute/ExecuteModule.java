/*
 * Implements the execute model. Each call builds an ExecuteService through Api with a new
 * ApiConfig, calls the matching endpoint and composes RxSchedulers.io_main onto the returned
 * observable. No state is kept between calls, and ExecutePresenter subscribes to the results.
 */
package com.normero.pt.module.home.execute;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.home.main.HomeTaskModel;
import com.normero.pt.module.model.TaskModel;
import com.normero.pt.module.model.UserOrderModel;

import io.reactivex.Observable;

public class ExecuteModule implements ExecuteContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String id) {
        // Each method builds its own Api, so shared connection settings belong in ApiConfig rather
        // than here.
        return new Api<>(ExecuteService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserOrderModel> getOrderInfo(String orderId) {
        return new Api<>(ExecuteService.class, new ApiConfig()).getApiService().getOrderInfo(orderId).compose(RxSchedulers.io_main());
    }


    @Override
    public Observable<TaskModel> onTaskDeliveryBorrow(String orderId) {
        return new Api<>(ExecuteService.class, new ApiConfig()).getApiService().onTaskDeliveryBorrow(orderId).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeTaskModel> onTaskDeliveryReturn(String orderId) {
        return new Api<>(ExecuteService.class, new ApiConfig()).getApiService().onTaskDeliveryReturn(orderId).compose(RxSchedulers.io_main());
    }
}
