/*
 * Implements the settings model by building a fresh SettingService through Api and ApiConfig on
 * every call and composing RxSchedulers.io_main onto the result.
 */
package com.normero.pt.module.mine.setting;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class SettingModule implements SettingContract.Model{

    @Override
    public Observable<BaseResponseModel> request(String path) {
        return new Api<>(SettingService.class,new ApiConfig())
                .getApiService()
                .request(path)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap<String,HashMap>> getThirdBindStatusList(HashMap hashMap) {
        return new Api<>(SettingService.class,new ApiConfig())
                .getApiService()
                .getThirdBindStatusList(hashMap)
                .compose(RxSchedulers.io_main());
    }

}
