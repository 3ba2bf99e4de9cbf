/*
 * Implements the operation-point model: each method builds a new Api around OrgListService and
 * ApiConfig, calls the endpoint and applies the RxSchedulers.io_main transformer to the result.
 */
package com.normero.pt.module.home.org_list;

import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

public class OrgListModule implements OrgListContract.Model {
    @Override
    public Observable<BaseResponseModel> request(String id) {
        return new Api<>(OrgListService.class, new ApiConfig()).getApiService().request(id).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<ArrayList<OrgListModel>> getOrgList(HashMap map) {
        return new Api<>(OrgListService.class, new ApiConfig()).getApiService().getOrgList(map).compose(RxSchedulers.io_main());
    }
}
