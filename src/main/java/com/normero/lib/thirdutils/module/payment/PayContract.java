/*
 * Defines the MVP contract for payment. The Presenter drives organisation lookup, the balance
 * query and payment. PayFragment implements View to show the balance, the payment result and
 * messages. The Model exposes the PayService calls plus a setter for the API config used to build
 * them.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.HashMap;

public interface PayContract {

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getOrgDetails(String orgId);
        public abstract void onPay(boolean isOrg, String orderId, int orderType, String payType);
        public abstract void getBalance();
    }

    interface View extends BaseView {
        void loadBalanceInfo(HashMap info);
        void loadPayStatu(boolean result, int orderType, boolean isErrorStatuToGoPage);
        void showMsg(String msg);
    }

    interface Model extends BaseModelCreate,PayService {
        void setApiConfig(IApiConfig config);
    }

}
