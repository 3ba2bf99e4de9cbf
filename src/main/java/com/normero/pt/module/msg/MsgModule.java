/*
 * Implements the message model by building a Retrofit-backed MsgService through Api with a new
 * ApiConfig on every call. Each result is passed through RxSchedulers.io_main() before it is
 * returned.
 */
package com.normero.pt.module.msg;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class MsgModule implements MsgContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(MsgService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<NoticeModel>> getSystemMsgList(HashMap param) {
        return new Api<>(MsgService.class, new ApiConfig()).getApiService().getSystemMsgList(param).compose(RxSchedulers.io_main());
    }
}
