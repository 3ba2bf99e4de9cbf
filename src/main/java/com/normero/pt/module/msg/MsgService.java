/*
 * Declares the Retrofit endpoints. The id is substituted into the GET path, and the system-message
 * list is a POST whose map is sent as the request body.
 */
package com.normero.pt.module.msg;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface MsgService {
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    /**
     * 系统消息列表
     * @param param
     * @return
     */
    @POST("common/runner/user/message")
    Observable<ArrayList<NoticeModel>> getSystemMsgList(@Body HashMap param);
}
