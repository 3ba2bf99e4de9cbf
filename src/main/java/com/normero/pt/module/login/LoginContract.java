/*
 * Defines the login MVP contract: View receives messages and typed account events, Presenter is
 * the abstract base that LoginByPWDFragment drives, and IAccountsActionCreate is the model whose
 * calls each return an Observable of the server reply. The presenter is typed on the model and
 * View interfaces through BasePresenter, and the fragment reaches it through loginByCode,
 * getVerificationCode, loginByThirdApp and setLoginInfo.
 */
package com.normero.pt.module.login;

import android.support.annotation.NonNull;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountBindOurAppModel;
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
 * 登录相关接口调用类
 */
public interface LoginContract {
    interface View extends BaseView {
        /**
         * In LoginByPWDFragment this also re-enables the login button and hides progress, so error
         * paths rely on it to end the busy state.
         */
        void showMsg(String msg);
        /**
         * args carries event-specific data; for LOGINNOBINDBYTHIRD the fragment expects an
         * AccountLoginThirdAppModel first.
         */
        void onCallback(AccountEventType type, Object... args);
    }

    abstract class Presenter extends BasePresenter<IAccountsActionCreate, View> {
        /**
         * code is the SMS verification code that LoginByPWDFragment reads from its password field.
         */
        public abstract void loginByCode(String username, String code);
        public abstract String getLoginAccount();

        public abstract void onBindByThirdApp(AccountBindThirdAppModel model);

        public abstract void loginByThirdApp(AccountLoginThirdAppModel model);
        public abstract void getVerificationCode(String account);
        public abstract void setLoginInfo(String cellPhone);
    }

    interface IAccountsActionCreate extends BaseModelCreate {
        Observable<HashMap> getUserInfoFromHttp(@NonNull IApiConfig config);
        /**
         * In LoginModule the WithEncrypt variants differ only by an added is_encrypt flag, and the
         * onOrg variants add a create flag and use the org endpoint.
         */
        Observable<TicketBean> login(@NonNull IApiConfig config, String userName, String password);
        Observable<TicketBean> loginWithEncrypt(@NonNull IApiConfig config, String userName, String password);
        Observable<TicketBean> onOrgLogin(@NonNull IApiConfig config, String userName, String password, boolean create);
        Observable<TicketBean> onOrgLoginWithEncrypt(@NonNull IApiConfig config, String userName, String password, boolean create);
        Observable<TicketBean> loginByCode(@NonNull IApiConfig config,String userName, String password);
        Observable<TicketBean> onOrgLoginByCode(@NonNull IApiConfig config,String userName, String password, boolean create);
        Observable<TicketBean> loginByThirdApp(@NonNull IApiConfig config, AccountLoginThirdAppModel accountLoginThirdAppModel);
        Observable<TicketBean> onBindByThirdApp(@NonNull IApiConfig config, AccountBindThirdAppModel accountBindThirdAppModel);
        Observable<BaseResponseModel> onBindByOurApp(@NonNull IApiConfig config, AccountBindOurAppModel accountBindOurAppModel);
        Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig config, String thirdType);
        Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig config, String thirdType);
        /**
         * LoginModule forwards account and code unchanged and in this order to the service.
         */
        Observable<BaseResponseModel> getVerificationCode(@NonNull IApiConfig config, String account, String code);
        Observable<BaseResponseModel> changePWD(@NonNull IApiConfig config, String user_name,String password);
    }


}
