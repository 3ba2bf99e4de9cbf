/*
 * Declares the MVP contract for the mine screen: the model is also a MineService, so the presenter
 * calls the HTTP endpoints through it, and the view receives account info and registration state.
 */
package com.normero.pt.module.mine;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.model.AccountInfoBean;

public interface MineContract {
    interface Model extends BaseModelCreate,MineService{}
    abstract class Presenter extends BasePresenter<Model,View> {
        public abstract void getAccountInfo();
        public abstract void request(String workid);
    }
    interface View extends BaseView {
        public void loadAccountInfo(AccountInfoBean bean);

        void loadRegisterState(HomeRegisterStateModel model);

    }
}
