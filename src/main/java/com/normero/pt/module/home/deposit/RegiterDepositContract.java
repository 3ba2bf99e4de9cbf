/*
 * Ties the deposit screen's model, view and presenter types together. Model extends
 * RegiterDepositService, so a module must implement each Retrofit call signature directly.
 */
package com.normero.pt.module.home.deposit;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.model.OrderInfoBean;

public interface RegiterDepositContract {
    interface Model extends BaseModelCreate, RegiterDepositService {

    }

    interface View extends BaseView {

        void showMsg(String msg);

        /**
         * Receives the created order so the view can start payment with it.
         */
        void loadOrderInfoBean(OrderInfoBean info);

        void onLoadDepositValue(String value);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);

        public abstract void createOrder(String type, String money_real);

        public abstract void getDepositValue();
    }
}
