/*
 * Implements the login model by turning each call into a LoginService request: form-style calls
 * build a HashMap of string fields, the rest pass a request model object, and each result is
 * composed with RxSchedulers.io_main(). Every method builds its own Api over LoginService with a
 * new ApiConfig rather than reading the IApiConfig argument.
 */
package com.normero.pt.module.login;

import android.support.annotation.NonNull;

import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

import java.util.HashMap;

public class LoginModule implements LoginContract.IAccountsActionCreate {
    @Override
    public Observable<TicketBean> login(@NonNull IApiConfig config, String userName, String password) {
        // Fields are sent as strings, so force_login goes out as "true".
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("password", password);
        map.put("force_login", String.valueOf(true));
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().login(map).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig config, String userName, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("password", password);
        map.put("force_login", String.valueOf(true));
        // Same request as login plus is_encrypt "true"; any encrypting of the password is left to
        // the caller.
        map.put("is_encrypt", String.valueOf(true));
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().login(map).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config, String userName, String password, boolean create) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("password", password);
        map.put("force_login", String.valueOf(true));
        // create goes out as "true" or "false" through String.valueOf; apart from the endpoint it
        // is what separates this from a plain login.
        map.put("create", String.valueOf(create));
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().onOrgLogin(map).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig config, String userName, String password, boolean create) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("password", password);
        map.put("force_login", String.valueOf(true));
        map.put("create", String.valueOf(create));
        map.put("is_encrypt", String.valueOf(true));
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().onOrgLogin(map).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> loginByCode(@NonNull IApiConfig config, String userName, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        // The code is sent under the key "code" rather than "password", to the verification-code
        // endpoint.
        map.put("code", password);
        map.put("force_login", String.valueOf(true));
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().loginByVerifiCode(map).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config, String userName, String password, boolean create) {
        HashMap<String, String> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("code", password);
        map.put("force_login", String.valueOf(true));
        map.put("create", String.valueOf(create));
        // Same fields as loginByCode plus create, sent to the org verification-code endpoint.
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().onOrgLoginByVerifiCode(map).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config,AccountLoginThirdAppModel accountLoginThirdAppModel) {
        // The model object is passed straight to the service, without being copied into a map.
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().loginByThirdApp(accountLoginThirdAppModel).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config,AccountBindThirdAppModel accountBindThirdAppModel) {
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().onBindByThirdApp(accountBindThirdAppModel).compose(RxSchedulers.<TicketBean>io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config, AccountBindOurAppModel accountBindOurAppModel) {
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().onBindByOurApp(accountBindOurAppModel).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String thirdType) {
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().isBindByThirdType(thirdType).compose(RxSchedulers.<AccountIsBindModel>io_main());
    }

    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String thirdType) {
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().getBindInfoByThirdType(thirdType).compose(RxSchedulers.<TicketBean>io_main());
    }
    
    @Override
    public Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config, String account, String code) {
        // Both strings are forwarded by position, so their order must match the service signature.
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().getVerificationCode(account, code).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config, String user_name, String password) {

        // Wraps user_name and password in an AccountChangePWDModel instead of a map.
        AccountChangePWDModel accountChangePWDModel = new AccountChangePWDModel();
        accountChangePWDModel.user_name = user_name;
        accountChangePWDModel.password = password;
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().changePWD(accountChangePWDModel).compose(RxSchedulers.<BaseResponseModel>io_main());
    }

    @Override
    public Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig config) {
        // Returns the user-info reply as a raw HashMap; no fields are read here.
        return new Api<LoginService>(LoginService.class, new ApiConfig()).getApiService().getUserInfo().compose(RxSchedulers.<HashMap>io_main());
    }

}
