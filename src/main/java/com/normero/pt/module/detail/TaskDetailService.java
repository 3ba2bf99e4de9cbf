/*
 * Retrofit endpoints for task details. The id fills the {id} path segment, so getOrderDetail("42")
 * issues a GET whose path ends in /42.
 */
package com.normero.pt.module.detail;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.task.CommentInfo;
import com.normero.pt.module.task.TaskInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface TaskDetailService {

    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);


    @GET("common/sd135kOrder/{id}")
    Observable<TaskInfoBean> getOrderDetail(@Path("id") String id);


    @GET("common/sd135kOrder/getComment/{id}")
    Observable<CommentInfo> getCommentDetail(@Path("id") String id);
}
