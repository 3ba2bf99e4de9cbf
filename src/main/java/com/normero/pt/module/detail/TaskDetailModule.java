/*
 * Model for the task detail screen. Each method turns an id into a call on TaskDetailService and
 * returns the Observable, composed with RxSchedulers.io_main(), for TaskDetailPresenter to
 * subscribe to. No request runs until something subscribes.
 */
package com.normero.pt.module.detail;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.task.CommentInfo;
import com.normero.pt.module.task.TaskInfoBean;

import io.reactivex.Observable;

public class TaskDetailModule implements TaskDetailContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        // Each call builds a new Api and ApiConfig, so the class keeps no state between requests.
        return new Api<>(TaskDetailService.class, new ApiConfig()).getApiService()
                .request(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TaskInfoBean> getOrderDetail(String id) {
        return new Api<>(TaskDetailService.class, new ApiConfig()).getApiService()
                .getOrderDetail(id)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<CommentInfo> getCommentDetail(String id) {
        return new Api<>(TaskDetailService.class, new ApiConfig()).getApiService()
                .getCommentDetail(id)
                .compose(RxSchedulers.io_main());
    }

}
