/*
 * Groups the view, model and presenter types of the withdraw-account screen; the model adds
 * WithdrawAccountService's request method and takes an IApiConfig, and the presenter declares
 * request(id).
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawAccountContract {
    interface View extends BaseView{
        void showMsg(String msg);
    }

    interface Model extends BaseModelCreate,WithdrawAccountService{
        void setApiConfig(IApiConfig config);
    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void request(String id);
    }
}
