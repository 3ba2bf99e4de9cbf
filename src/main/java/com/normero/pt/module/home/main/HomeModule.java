/*
 * Supplies the home screen's model with data from remote calls. Every method builds a new Api
 * around HomeService with a new ApiConfig. It then calls the service method of the same name,
 * passing its arguments through unchanged, applies the RxSchedulers.io_main transformer, and
 * returns the resulting Observable to the caller. No fields are kept, so calls share no state here
 * and need no particular order, and any request setup or error handling lies in Api, ApiConfig and
 * HomeService.
 */
package com.normero.pt.module.home.main;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.model.ChargerInfo;
import com.normero.pt.module.model.OrderNumberBean;
import com.normero.pt.module.model.UserOrderModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Path;

/**
 * Implements HomeContract.Model with no state of its own. Because each method creates its own Api
 * and ApiConfig, a change to how requests are configured must be made in ApiConfig, or in every
 * method alike.
 */
public class HomeModule implements HomeContract.Model {

    @Override
    public Observable<BaseResponseModel> request(String param) {
        // The same build, call and compose chain repeats in every method below; only the service
        // method and the arguments passed to it differ.
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().request(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeModel> getInventory() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getInventory().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<ChargerInfo>> getOrgList() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getOrgList().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterStepFrist() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateRegisterStepFrist().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onCreateRegisterOrder() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onCreateRegisterOrder().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateRegisterStepThree() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateRegisterStepThree().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeRegisterStateModel> getRegisterInfo() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getRegisterInfo().compose(RxSchedulers.io_main());
    }

    /**
     * Both strings are forwarded in this order, id first and then flag, so swapping them at the
     * call site would send each value in the other's place.
     */
    @Override
    public Observable<BaseResponseModel> onUpdateRegisterState(String id, @Path("flag") String flag) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateRegisterState(id, flag).compose(RxSchedulers.io_main());
    }

    /**
     * The raw HashMap goes to the service as it is, with no copy or check here, so its keys and
     * values must already be what the service method expects.
     */
    @Override
    public Observable<ArrayList<HomeTaskModel>> getNearbyOrderList(HashMap map) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getNearbyOrderList(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<HomeTaskModel>> getReceivedOrderList() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getReceivedOrderList().compose(RxSchedulers.io_main());
    }

    /**
     * Returns an untyped HashMap rather than a model class, so callers must read the response
     * fields by key and cast them themselves.
     */
    @Override
    public Observable<HashMap> onReceiveOrder(HashMap map) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onReceiveOrder(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getFlasherStatus() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getFlasherStatus().compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> updateTaskState(String param) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().updateTaskState(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeTaskModel> onTaskDeliveryBorrow(String param) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onTaskDeliveryBorrow(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HomeTaskModel> onTaskDeliveryReturn(String param) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onTaskDeliveryReturn(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onUpdateLocation(HashMap map) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().onUpdateLocation(map).compose(RxSchedulers.io_main());
    }

    /**
     * The param string is forwarded unchanged, so an empty or null value reaches HomeService
     * exactly as the caller gave it.
     */
    @Override
    public Observable<UserOrderModel> getOrderInfo(String param) {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().getOrderInfo(param).compose(RxSchedulers.io_main());
    }

    /**
     * Takes no arguments, so the OrderNumberBean it yields depends only on HomeService and the Api
     * setup.
     */
    @Override
    public Observable<OrderNumberBean> orderNumber() {
        return new Api<>(HomeService.class, new ApiConfig()).getApiService().orderNumber().compose(RxSchedulers.io_main());
    }
}
