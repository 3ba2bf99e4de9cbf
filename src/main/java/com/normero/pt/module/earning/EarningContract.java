/*
 * MVP contract for the wallet screen. It holds the presenter's abstract operations and the View
 * callbacks the presenter fills with loaded values. The Model inherits every EarningService call,
 * so a module can forward each one directly.
 */
package com.normero.pt.module.earning;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface EarningContract {
    public abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void request(String id);

        public abstract void getTotalIncome();

        public abstract void getBalance();

        public abstract void getDepositValue();
    }
    interface Model extends BaseModelCreate, EarningService {

    }
    interface View extends BaseView {

        void onLoadBalance(String s);

        void showMsg(String msg);

        void onLoadTotalIncome(String s);

        void onSuccess();

        void onLoadDepositValue(String code);
    }
}
