/*
 * Declares the model, view and presenter contract for the recharge screen. The Model combines the
 * model base with the RechargeMoneyService endpoints and takes an API config. The View receives
 * the config list, the selection, the created order and the payment result. The Presenter declares
 * the matching actions, from loading the config to paying an order.
 */
package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

public interface RechargeMoneyContract {
    interface Model extends BaseModelCreate ,RechargeMoneyService
    {
        void setApiConfig(IApiConfig apiConfig);
    }

    interface View extends BaseView
    {
        void showMsg(String msg);
        void loadRechargeConfig(List<RechargeModel> bean); // 充值金额配置
        void isCustomRechargeEnable(boolean enable); // 是否支持自定义金额
        void onSelectRechargeConfig(RechargeModel bean); // 选择的充值金额
        void loadOrderInfoBean(PayOrderInfoBean bean); // 创建订单
        /**
         * Takes only a success flag, unlike the payment presenter's three-argument loadPayStatu.
         */
        void loadPayStatu(boolean isSuc); // 支付结果
    }

    abstract class Presenter extends BasePresenter<Model,View>
    {
        public abstract void getRechargeConfig();

        public abstract void isCustomRechargeEnable();

        public abstract void onSelectRechargeConfig(RechargeModel bean); // 选择的充值金额

        public abstract void createOrder(String type,String money,String orgId); // 创建订单

        public abstract void payIns(String orderId,String dataType);
    }
}
