/*
 * Supplies the task-list presenter with its network calls. Each method builds a fresh service
 * proxy from TaskListService with a new ApiConfig, calls the matching endpoint and applies the
 * RxSchedulers.io_main transformer before it returns the observable. No state is kept between
 * calls, so the methods can run in any order. The returned observables come from Retrofit's RxJava
 * adapter and are cold, so nothing is sent until the presenter subscribes.
 */
package com.normero.pt.module.task;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class TaskListModule implements TaskListContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        TaskListService service = new Api<TaskListService>(TaskListService.class,new ApiConfig()).getApiService();
        return service.request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<TaskInfoBean>> listByOrder(HashMap param) {
        TaskListService service = new Api<TaskListService>(TaskListService.class,new ApiConfig()).getApiService();
        return service.listByOrder(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<TaskInfoBean>> listSmoothlyByOrder(HashMap param) {
        TaskListService service = new Api<TaskListService>(TaskListService.class,new ApiConfig()).getApiService();
        return service.listSmoothlyByOrder(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<TaskInfoBean>> lisForPage(HashMap param) {
        TaskListService service = new Api<TaskListService>(TaskListService.class,new ApiConfig()).getApiService();
        return service.lisForPage(param).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> updateOrderStatus(String id) {
        TaskListService service = new Api<TaskListService>(TaskListService.class,new ApiConfig()).getApiService();
        return service.updateOrderStatus(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> updateOrderCompete(String id, String code) {
        TaskListService service = new Api<TaskListService>(TaskListService.class,new ApiConfig()).getApiService();
        return service.updateOrderCompete(id,code).compose(RxSchedulers.io_main());
    }
}
