/*
 * Retrofit endpoints for the invite screen: a generic GET by path id, the QR-code lookup that
 * takes the full invite link as the url query parameter, and the current user's info.
 */
package com.normero.pt.module.mine.invite;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.model.QrModel;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface InviteFriendService
{
    @GET("url/{id}")
    Observable<BaseResponseModel> request(@Path("id") String id);

    @GET("common/commonWebController/getDimensionUrl")
    Observable<QrModel> getDimensionUrl(@Query("url") String url);

    @GET("common/user/info")
    Observable<UserInfo> getUserInfo();

}
