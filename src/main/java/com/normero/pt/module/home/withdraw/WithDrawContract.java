/*
 * Declares the withdrawal MVP roles: the view shows messages and the result of a request, the
 * model is WithDrawService plus model creation, and the presenter turns an amount into a call.
 */
package com.normero.pt.module.home.withdraw;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithDrawContract {
    interface View extends BaseView {
        void showMsg(String msg);

        void withDrawStatus(boolean status);
    }

    //做网络请求的
    interface Model extends BaseModelCreate, WithDrawService {

    }

    abstract class Presenter extends BasePresenter<Model, WithDrawContract.View> {
        public abstract void request(String id);

        public abstract void withdraw(String money);
    }
}
