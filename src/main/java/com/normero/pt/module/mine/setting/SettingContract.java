/*
 * Declares the MVP contract for the settings screen: the presenter loads the WX binding status and
 * submits a bind request, and the view shows messages, the bound or unbound state, and account
 * event callbacks.
 */
package com.normero.pt.module.mine.setting;

import com.normero.lib.account.AccountEventType;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.login.AccountBindThirdAppModel;

public interface SettingContract {
    abstract class Presenter extends BasePresenter<Model,View>
    {
        public abstract void request(String path);
        public abstract void getThirdBindStatusList();
        public abstract void onBindByThirdApp(AccountBindThirdAppModel data);
    }

    interface Model extends BaseModelCreate, SettingService
    {

    }
    interface View extends BaseView
    {
        void showMsg(String msg);
        void onCallback(AccountEventType accountEventType, Object... datas);
        void loadThirdBind(Boolean result);
    }

}
