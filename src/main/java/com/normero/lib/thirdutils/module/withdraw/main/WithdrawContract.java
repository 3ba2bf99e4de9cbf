/*
 * MVP contract for the withdrawal screens. The View receives the balance, the option list,
 * selection changes, results and messages. The Presenter issues the network actions and forwards
 * option selection. The Model combines the base model creator with WithdrawService and takes the
 * API config.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface WithdrawContract {
    interface View extends BaseView {
        /***
         * 提现结果
         *
         * @param success true:提现成功 false:提现失败
         */
        void withDrawSuc(boolean success);
        void loadWithdrawMoney(WithdrawMoneyBean bean);
        void loadWithdrawConfig(List<WithdrawModel> bean);
        void onSelectWithdrawConfig(WithdrawModel bean);
        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        /***
         * 获取验证码,请求发送短信
         *
         * @param phoneNum 手机号
         * @param onResult 发送结果回调
         */
        public abstract void getVerificationCode(String phoneNum,final Consumer<Boolean> onResult);

        /***
         * 获取机构详情
         */
        public abstract void getOrgDetails(String orgID);
        /**
         * WithdrawFragment calls this in the personal case and getOrgDetails in the organisation
         * case.
         */
        public abstract void getBlance();
        public abstract void getWithdrawConfig();
        /**
         * money is the amount as text; WithdrawFragment passes null for orgId on a personal
         * withdrawal.
         */
        public abstract void withDraw(String money,String account,String name,String code,String orgId);
        public abstract void onSelectWithdrawConfig(WithdrawModel model);
    }

    interface Model extends BaseModelCreate,WithdrawService {
        void setApiConfig(IApiConfig apiConfig);
    }
}
