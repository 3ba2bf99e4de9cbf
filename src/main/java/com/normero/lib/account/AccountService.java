/*
 * Declares the account HTTP endpoints for Retrofit, which builds the implementation: POST calls
 * send a JSON body, GET calls put values in the query or path, and each returns an RxJava
 * Observable of the parsed response. The paths have no leading slash, so Retrofit resolves them
 * against the base URL's path.
 */
package com.normero.lib.account;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.pt.module.login.AccountBindThirdAppModel;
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

public interface AccountService {
    /**
     * login and loginByVerifiCode share this path, so the server tells them apart only by the body
     * fields.
     */
    String _Login_Url_Suffix = "common/login";
    /**
     * onOrgLogin and onOrgLoginByVerifiCode likewise share the organisation login path.
     */
    String _Login_Org_Url_Suffix = "common/institution/login";
    String _Change_Pwd_Url_Suffix = "common/user/password";
    String _User_Info_Url_Suffix="common/user/info";

    /**
     * Asks for a JSON response and declares the body as JSON.
     */
    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Url_Suffix)
    Observable<TicketBean> login(@Body HashMap<String, String> params);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Url_Suffix)
    Observable<TicketBean> loginByVerifiCode(@Body HashMap<String, String> params);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Org_Url_Suffix)
    Observable<TicketBean> onOrgLoginByVerifiCode(@Body HashMap<String, String> params);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Login_Org_Url_Suffix)
    Observable<TicketBean> onOrgLogin(@Body HashMap<String, String> params);

    /**
     * Sends both values as query parameters, for example ?phone=...&type=register.
     */
    @GET("common/message/get")
    Observable<BaseResponseModel> getVerificationCode(@Query("phone") String phone, @Query("type") String type);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST(_Change_Pwd_Url_Suffix)
    Observable<BaseResponseModel> changePWD(@Body AccountChangePWDModel baseModel);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login_ex/login")
    Observable<TicketBean> loginByThirdApp(@Body AccountLoginThirdAppModel baseModel);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/login_ex/bindUser")
    Observable<TicketBean> onBindByThirdApp(@Body AccountBindThirdAppModel baseModel);

    @Headers({"Accept: application/json", "Content-type: application/json"})
    @POST("common/common/buildDirectUser")
    Observable<BaseResponseModel> onBindByOurApp(@Body AccountBindOurAppModel baseModel);

    /**
     * {type} is replaced by the argument, URL-encoded.
     */
    @GET("common/common/isBind/{type}")
    Observable<AccountIsBindModel> isBindByThirdType(@Path("type") String type);

    @GET("common/login_ex/{type}")
    Observable<TicketBean> getBindInfoByThirdType(@Path("type") String type);

    /**
     * Two overloads: without an argument this calls common/user/info; the other appends userId as
     * a path segment.
     */
    @GET(_User_Info_Url_Suffix)
    Observable<HashMap> getUserInfo();

    @GET("common/user/info/{user_id}")
    Observable<HashMap> getUserInfo(@Path("user_id") String userId);
}
