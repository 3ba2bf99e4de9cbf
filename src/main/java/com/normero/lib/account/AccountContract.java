/*
 * Declares the model, view and presenter contracts for account work: login by password, encrypted
 * password or verification code, for plain and org accounts (the org calls carry a create flag),
 * third-party login and binding, bind lookups, verification codes, password change and user info.
 * IModelCreate returns Observables of server results. IPresenter mirrors it with the same
 * config-first arguments, but most of its actions return nothing. IView receives text through
 * showMsg and typed events, with any extra values, through onCallback. BasePresenter ties the
 * three together through its generic parameters.
 */
package com.normero.lib.account;

import android.support.annotation.NonNull;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.pt.module.login.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.mvp.lib.base.BaseView;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * Groups the three roles as nested types, so implementations refer to them as
 * AccountContract.IModelCreate, AccountContract.IView and AccountContract.IPresenter.
 */
public interface AccountContract
{
    interface IModelCreate extends BaseModelCreate
    {
        // 账号登录
        Observable<TicketBean> login(@NonNull IApiConfig config,String user_name, String password);

        // 加密登录
        Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig config,String user_name, String password);

        // 代理商登录
        Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config,String user_name, String password,boolean create);

        // 加密代理商登录
        Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig config,String user_name, String password,boolean create);

        // 验证码登录
        Observable<TicketBean> loginByCode(@NonNull IApiConfig config,String user_name, String code);

        // 代理商登录
        Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config,String user_name, String code,boolean create);

        // 第三方应用登录
        Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config,AccountLoginThirdAppModel accountLoginThirdAppModel);

        // 第三方绑定第三方
        Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config,AccountBindThirdAppModel accountBindThirdAppModel);

        // 第三方绑定本地应用
        Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config,AccountBindOurAppModel accountBindOurAppModel);

        // 通过第三方类型判断是否绑定APP
        Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config,String type);

        // 通过第三方类型获取绑定用户信息
        Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config,String type);

        // 发送验证码
        Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config,String user_name,String type);

        // 忘记密码
        Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config,String user_name,String password);

        // 获取个人信息
        Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig config);
    }

    /**
     * onCallback pairs an AccountEventType with a varargs payload. The number and types of its
     * values are not fixed by the signature, so a receiver must check objects before casting. The
     * array may also be empty.
     */
    interface IView extends BaseView
    {
        // 显示提示信息
        void showMsg(String msg);
        // 返回事件
        void onCallback(AccountEventType eventType,Object ...objects);
    }

    /**
     * Declared as an abstract class rather than an interface so it can extend BasePresenter, typed
     * with this contract's model and view. Most actions are void, but isBindByThirdType,
     * getBindInfoByThirdType and getUserInfo hand back an Observable for the caller to subscribe
     * to. getVerificationCode takes an AccountVerificationType where the model takes a String, so
     * an implementation must turn the enum into the model's type value. getUserInfo corresponds to
     * the model's getUserInfoFromHttp.
     */
    abstract class IPresenter extends BasePresenter<IModelCreate, IView>
    {
        // 登录
        public abstract void login(@NonNull IApiConfig config,String user_name, String password);
        // 加密登录
        public abstract void loginWithEncrypt(@NonNull IApiConfig config,String user_name, String password);
        // 代理商登录
        public abstract void onOrgLogin(@NonNull IApiConfig config,String user_name, String password,boolean create);
        // 加密代理商登录
        public abstract void onOrgLoginWithEncrypt(@NonNull IApiConfig config,String user_name, String password,boolean create);
        // 验证码登录
        public abstract void loginByCode(@NonNull IApiConfig config,String user_name, String code);
        // 代理商登录
        public abstract void onOrgLoginByCode(@NonNull IApiConfig config,String user_name, String code,boolean create);
        // 第三方应用登录
        public abstract void loginByThirdApp(@NonNull IApiConfig config, AccountLoginThirdAppModel accountLoginThirdAppModel);
        // 第三方绑定第三方
        public abstract void onBindByThirdApp(@NonNull IApiConfig config,AccountBindThirdAppModel accountBindThirdAppModel);
        // 第三方绑定本地应用
        public abstract void onBindByOurApp(@NonNull IApiConfig config,AccountBindOurAppModel accountBindOurAppModel);
        // 通过第三方类型判断是否绑定APP
        public abstract Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config,String type);
        // 通过第三方类型获取绑定用户信息
        public abstract Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config,String type);
        // 发送验证码
        public abstract void getVerificationCode(@NonNull IApiConfig config,String user_name,AccountVerificationType type);
        // 忘记密码
        public abstract void changePWD(@NonNull IApiConfig config,String user_name,String password);
        // 获取个人信息
        public abstract Observable<HashMap> getUserInfo(@NonNull IApiConfig config);
        // 获取登录用户名
        public abstract String getLoginAccount();
        // 获取登录用户密码
        public abstract String getLoginPassword();
    }
}
