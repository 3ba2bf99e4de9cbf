/*
 * Implements the account model by turning each call into one request on AccountService. Password
 * and code logins pack their fields into a String map with force_login set, adding is_encrypt and
 * create where a variant needs them. Third-party, bind and password-change calls send a model
 * object, and the lookups send only a type string. Every method builds a fresh Api from the passed
 * config and returns the Observable composed with RxSchedulers.io_main(), so nothing is kept
 * between calls.
 */
package com.normero.lib.account;

import android.support.annotation.NonNull;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.pt.module.login.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountChangePWDModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Holds no fields, so one instance can serve any number of configs; the config is handed to Api on
 * each call.
 */
public class AccountModule implements AccountContract.IModelCreate
{
    public AccountModule() {

    }

    @Override
    public Observable<TicketBean> login(@NonNull IApiConfig config, String user_name, String password)
    {
        // HashMap accepts null values, so a null user_name or password is stored as a null entry
        // rather than rejected here.
        HashMap<String,String> map = new HashMap<>();
        map.put("user_name",user_name);
        map.put("password",password);
        // String.valueOf(true) gives "true"; this flag is sent on every map-based login.
        map.put("force_login",String.valueOf(true));
        return new Api<>(AccountService.class,config).getApiService().login(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig config,String user_name, String password)
    {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_name",user_name);
        map.put("password",password);
        map.put("force_login",String.valueOf(true));
        // Same endpoint and fields as login, plus is_encrypt="true". The password is put
        // unchanged, so it must already be in whatever form that flag announces.
        map.put("is_encrypt",String.valueOf(true));
        return new Api<>(AccountService.class,config).getApiService().login(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config,String user_name, String password,boolean create)
    {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_name",user_name);
        map.put("password",password);
        map.put("force_login",String.valueOf(true));
        // create becomes "true" or "false". For example, create=false sends create="false" rather
        // than leaving the key out.
        map.put("create",String.valueOf(create));
        return new Api<>(AccountService.class,config).getApiService().onOrgLogin(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig config,String user_name, String password,boolean create)
    {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_name",user_name);
        map.put("password",password);
        map.put("force_login",String.valueOf(true));
        map.put("create",String.valueOf(create));
        // Combines the org fields with is_encrypt on the onOrgLogin endpoint.
        map.put("is_encrypt",String.valueOf(true));
        return new Api<>(AccountService.class,config).getApiService().onOrgLogin(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByCode(@NonNull IApiConfig config,String user_name, String code)
    {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_name",user_name);
        // The code goes under the key code in place of password, on the loginByVerifiCode
        // endpoint.
        map.put("code",code);
        map.put("force_login",String.valueOf(true));
        return new Api<>(AccountService.class,config).getApiService().loginByVerifiCode(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config,String user_name, String code, boolean create) {
        HashMap<String,String> map = new HashMap<>();
        map.put("user_name",user_name);
        map.put("code",code);
        map.put("force_login",String.valueOf(true));
        map.put("create",String.valueOf(create));
        // Same keys as loginByCode plus create, sent to onOrgLoginByVerifiCode.
        return new Api<>(AccountService.class,config).getApiService().onOrgLoginByVerifiCode(map).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config,AccountLoginThirdAppModel accountLoginThirdAppModel) {
        // The model object is passed through unchanged; its fields are whatever the caller filled
        // in.
        return new Api<>(AccountService.class,config).getApiService().loginByThirdApp(accountLoginThirdAppModel).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config,AccountBindThirdAppModel accountBindThirdAppModel) {
        return new Api<>(AccountService.class,config).getApiService().onBindByThirdApp(accountBindThirdAppModel).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config,AccountBindOurAppModel accountBindOurAppModel) {
        return new Api<>(AccountService.class,config).getApiService().onBindByOurApp(accountBindOurAppModel).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config,String type) {
        // The type string goes straight to the service.
        return new Api<>(AccountService.class,config).getApiService().isBindByThirdType(type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config,String type) {
        // Returns a TicketBean, like the login calls, for the account bound to that third-party
        // type.
        return new Api<>(AccountService.class,config).getApiService().getBindInfoByThirdType(type).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config,String user_name, String type)
    {
        // type arrives already as a String, so turning AccountVerificationType into it happens
        // before this call.
        return new Api<>(AccountService.class,config).getApiService().getVerificationCode(user_name,type)
                .compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config,String user_name, String password) {
        // Unlike the login calls, this sends a model object with user_name and password set, and
        // no force_login flag.
        AccountChangePWDModel accountChangePWDModel = new AccountChangePWDModel();
        accountChangePWDModel.user_name = user_name;
        accountChangePWDModel.password = password;
        return new Api<>(AccountService.class,config).getApiService().changePWD(accountChangePWDModel).compose(RxSchedulers.io_main());
    }

    @Override
    public Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig config) {
        // Takes no user argument; the raw HashMap result is passed on untyped.
        return new Api<>(AccountService.class,config).getApiService().getUserInfo().compose(RxSchedulers.io_main());
    }
}
