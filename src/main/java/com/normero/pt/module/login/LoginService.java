/*
 * Declares the account HTTP endpoints as a Retrofit interface, each returning an RxJava Observable
 * for the model layer to subscribe to. Relative paths resolve against the base URL of the Retrofit
 * instance that creates it. POST bodies are sent as JSON, as the Accept and Content-type headers
 * declare, while GET parameters go in the path or the query string.
 */
package com.normero.pt.module.login;

import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LoginService {

    /**
     * Interface fields are implicitly static and final, which lets the annotations below use them
     * as compile-time constants.
     */
    public final String _Login_Url_Suffix = "common/login";
    public final String _Login_Org_Url_Suffix = "common/institution/login";
    public final String _Change_Pwd_Url_Suffix = "common/user/password";
    public final String _User_Info_Url_Suffix = "common/user/info";

    /**
     * 普通用户登入接口
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Url_Suffix)
    Observable<TicketBean> login(@Body HashMap<String, String> params);

    /**
     * 获取用户信息接口
     */
    @GET(_User_Info_Url_Suffix)
    Observable<HashMap> getUserInfo();

    /**
     * Same path as the no-argument overload with the id appended, so user_id "42" requests
     * common/user/info/42.
     */
    @GET(_User_Info_Url_Suffix + "/{user_id}")
    Observable<HashMap> getUserInfo(@Path("user_id") String user_id);

    /**
     * 机构登入接口
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Org_Url_Suffix)
    Observable<TicketBean> onOrgLogin(@Body HashMap<String, String> params);

    /**
     * 机构登入接口
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Org_Url_Suffix)
    Observable<TicketBean> onOrgLoginByVerifiCode(@Body HashMap<String, String> params);

    /**
     * 修改密码接口
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Change_Pwd_Url_Suffix)
    Observable<BaseResponseModel> changePWD(@Body AccountChangePWDModel model);

    /**
     * Both values go in the query string; the presenter sends type=register.
     */
    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone") String phone, @Query("type") String type);

    @GET("common/common/isBind/{type}")
    Observable<AccountIsBindModel> isBindByThirdType(@Path("type") String type);

    @GET("common/login_ex/{type}")
    Observable<TicketBean> getBindInfoByThirdType(@Path("type") String type);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/user/login")
    Observable<TicketBean> loginByThirdApp(@Body AccountLoginThirdAppModel model);

    /**
     * Posts to the same path as login, because _Login_Url_Suffix is "common/login"; only the
     * params the caller builds differ.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login")
    Observable<TicketBean> loginByVerifiCode(@Body HashMap<String, String> params);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/user/bindUser")
    Observable<TicketBean> onBindByThirdApp(@Body AccountBindThirdAppModel model);

    /**
     * Unlike the other login and bind calls, this one returns a BaseResponseModel rather than a
     * TicketBean.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/common/buildDirectUser")
    Observable<BaseResponseModel> onBindByOurApp(@Body AccountBindOurAppModel model);
}
