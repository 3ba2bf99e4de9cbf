/*
 * Retrofit interface for the mine endpoints: two parameterless GETs return account info and
 * registration state, and a GET on share/userExt/talent sends its argument as the id query
 * parameter.
 */
package com.normero.pt.module.mine;

import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.model.AccountInfoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MineService {
    /**
     * 获取会员信息
     */
    @GET("share/userExt/info")
    Observable<AccountInfoBean> getAccountInfo();

    /*获取用户的个人信息*/
    @GET("common/userAuditInfo/info")
    Observable<HomeRegisterStateModel> getRegisterInfo();

    @GET("share/userExt/talent")
    Observable<BaseResponseModel> request(@Query("id") String id);

}
