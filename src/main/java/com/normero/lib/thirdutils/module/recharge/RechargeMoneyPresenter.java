/*
 * Turns the screen's actions into model requests and reports each result to the view. Each
 * subscription is added to mRxManage, and every callback checks mView first because the view may
 * be gone when a reply arrives. createOrder and payIns show the wait progress before subscribing,
 * and the two config loads show it from doOnSubscribe. Both result and error paths hide it again.
 * setApiConfig must run before any request, since the model builds each call from the config it
 * receives there.
 */
package com.normero.lib.thirdutils.module.recharge;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

public class RechargeMoneyPresenter extends RechargeMoneyContract.Presenter {

    @Override
    public void setApiConfig(IApiConfig mIApiConfig) {
        // super keeps the config for getApiConfig, which the fragment reads; the model needs its
        // own copy to build requests.
        super.setApiConfig(mIApiConfig);
        mModel.setApiConfig(mIApiConfig);
    }

    @Override
    public void createOrder(String type, String money_real, String institution_id) {
        if(mView != null){
            mView.showWaitProgress();
        }

        // These keys form the POST body; institution_id is the empty string for personal
        // recharges.
        HashMap<String, String> mParamsMap = new HashMap<>();
        mParamsMap.put("type",type);
        mParamsMap.put("money_real",money_real);
        mParamsMap.put("institution_id",institution_id);

        mRxManage.add(
                mModel.createOrder(mParamsMap)
                        .subscribe(
                                new Consumer<PayOrderInfoBean>() {
                                    @Override
                                    public void accept(PayOrderInfoBean mPayOrderInfoBean) throws Exception {
                                        if(mView != null){
                                            mView.hideWaitProgress();
                                            mView.loadOrderInfoBean(mPayOrderInfoBean);
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        if(mView != null){
                                            mView.hideWaitProgress();
                                            // Falls back to the default text when the throwable is
                                            // null or has no message.
                                            mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage()))?e.getMessage():"创建订单失败，请稍候重试！");
                                        }
                                    }
                                }

                        ));
    }

    @Override
    public void payIns(String order_id, String data_type) {
        if(mView != null){
            mView.showWaitProgress();
        }

        HashMap<String, String> mParamsMap = new HashMap<>();
        mParamsMap.put("order_id",order_id);
        mParamsMap.put("data_type",data_type);

        mRxManage.add(
                mModel.payIns(mParamsMap)
                        .subscribe(
                                new Consumer<BaseResponseModel>() {
                                    @Override
                                    public void accept(BaseResponseModel mBaseResponseModel) throws Exception {
                                        if(mView != null){
                                            mView.hideWaitProgress();
                                            // Only the string "200" counts as success. A null
                                            // response or any other code, for example "500", shows
                                            // the server message or a default and reports failure.
                                            if(mBaseResponseModel != null && "200".equals(mBaseResponseModel.http_code)){
                                                //支付成功
                                                mView.loadPayStatu(true);
                                            }else{
                                                //支付失败
                                                mView.showMsg((mBaseResponseModel != null && !TextUtils.isEmpty(mBaseResponseModel.message))?mBaseResponseModel.message:"支付失败");
                                                mView.loadPayStatu(false);
                                            }
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        if(mView != null){
                                            mView.hideWaitProgress();
                                            //支付失败
                                            mView.loadPayStatu(false);
                                            mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage()))?e.getMessage():"创建订单失败，请稍候重试！");
                                        }
                                    }
                                }
                        ));
    }

    /**
     * 获取充值金额的配置数据
     */
    @Override
    public void getRechargeConfig() {

        mRxManage.add(
                mModel.getRechargeConfig(null)
                        .doOnSubscribe(new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                if(mView != null){
                                    mView.showWaitProgress();
                                }
                            }
                        })
                        .subscribe(
                                new Consumer<ArrayList<com.normero.lib.thirdutils.module.recharge.RechargeModel>>() {
                                    @Override
                                    public void accept(ArrayList<com.normero.lib.thirdutils.module.recharge.RechargeModel> rechargeModelArrayList) throws Exception {
                                        if(mView != null){
                                            // The list goes through unchecked; the fragment
                                            // handles null or empty by showing a message.
                                            mView.loadRechargeConfig(rechargeModelArrayList);
                                            mView.hideWaitProgress();
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        if(mView != null){
                                            mView.hideWaitProgress();
                                            mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage()))?e.getMessage():"金额数据获取失败，请稍候重试！");
                                        }
                                    }
                                }
                        ));
    }

    @Override
    public void isCustomRechargeEnable() {

        mRxManage.add(
            mModel.isCustomRechargeEnable(null)
                .doOnSubscribe(
                new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if(mView != null){
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(
                        new Consumer<ArrayList<RechargeModel>>() {
                            @Override
                            public void accept(ArrayList<RechargeModel> mList) throws Exception {
                                if(mView != null){
                                    // Only the first item's code decides: "1" enables the field,
                                    // and "0" or "2" disables it. Text such as "yes" makes
                                    // Integer.valueOf throw, which the catch turns into disabled;
                                    // an empty or null list also disables it.
                                    if(mList != null && !mList.isEmpty() && mList.get(0)!=null && !TextUtils.isEmpty(mList.get(0).code)){
                                        try {
                                            mView.isCustomRechargeEnable(Integer.valueOf(mList.get(0).code) == 1);
                                        }catch (Exception e){
                                            mView.isCustomRechargeEnable(false);
                                        }
                                    }else{
                                        mView.isCustomRechargeEnable(false);
                                    }
                                    mView.hideWaitProgress();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                if(mView != null){
                                    mView.hideWaitProgress();
                                    mView.showMsg((e != null && !TextUtils.isEmpty(e.getMessage()))?e.getMessage():"配置获取失败，请稍候重试");
                                }
                            }
                        }
                ));
    }

    /**
     * 选择充值金额操作的回调
     * @param mEntity
     */
    @Override
    public void onSelectRechargeConfig(RechargeModel mEntity) {
        //通知界面金额发生变化
        if(mView != null){
            // The view updates the selection flags; the tapped cell then redraws the grid.
            mView.onSelectRechargeConfig(mEntity);
        }
    }
}
