/*
 * Implements the invite model by building a Retrofit-backed InviteFriendService through Api and
 * ApiConfig for each call and composing the shared RxSchedulers.io_main transformer onto the
 * returned observable.
 */
package com.normero.pt.module.mine.invite;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.model.QrModel;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

public class InviteFriendModule implements InviteFriendContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String path) {
        return new Api<>(InviteFriendService.class,new ApiConfig())
                .getApiService()
                .request(path)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<QrModel> getDimensionUrl(String url) {
        return new Api<>(InviteFriendService.class,new ApiConfig())
                .getApiService()
                .getDimensionUrl(url)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<UserInfo> getUserInfo() {
        return new Api<>(InviteFriendService.class,new ApiConfig())
                .getApiService()
                .getUserInfo()
                .compose(RxSchedulers.io_main());
    }
}
