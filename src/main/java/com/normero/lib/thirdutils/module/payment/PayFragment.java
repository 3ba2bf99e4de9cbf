/*
 * Shows the order amount, lets the user pick balance, WeChat or Alipay, and sends the payment
 * through the presenter. The order data comes from the fragment arguments, which use the same keys
 * as the activity's extras. initView checks these arguments, sets the default method and requests
 * the balance or the organisation details. onPay checks the balance when needed and calls the
 * presenter. Results arrive through loadPayStatu or a WeChat event on EventBus, and each result is
 * posted again as a PayStatusEvent before the fragment pops. The fields isPaySuccess and mPayType
 * carry state between paying, result handling and back navigation.
 */
package com.normero.lib.thirdutils.module.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdPayFragmentBinding;
import com.normero.lib.thirdutils.dialog.CustomAlertDialogUtils;
import com.normero.lib.thirdutils.module.recharge.RechargeMoneyActivity;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.google.common.eventbus.Subscribe;

import java.text.DecimalFormat;
import java.util.HashMap;

public final class PayFragment extends BaseFragment<PayPresenter, PayModule> implements PayContract.View {

    /**
     * These keys are shared by the activity's intent extras and this fragment's argument bundle.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    static final String KEY_ORDER_ID = "_KEY_ORDER_ID";
    static final String KEY_ORDER_TYPE = "_KEY_ORDER_TYPE";
    static final String KEY_ORDER_MONEY = "_KEY_ORDER_MONEY";
    static final String KEY_ORG_ID = "_KEY_ORG_ID";
    static final String KEY_IS_ORG = "_isOrg";
    static final String KEY_REMOVE_RADIO = "_KEY_REMOVE_RADIO";

    private boolean isOrg;
    private int orderType;
    private String mOrgID;
    /**
     * Set by onPay to the chosen method. loadPayStatu reads it to decide whether an error
     * redirects to recharge.
     */
    private String mPayType = "";
    /**
     * Set to true once a status event has been posted. onBackPressedSupport then skips posting a
     * failure.
     */
    private boolean isPaySuccess = false;
    private LibThirdPayFragmentBinding mViewBinding;
    private OnEventListener mOnEventListener;

    /**
     * Builds the personal variant. The config is stored by class name, as in the activity.
     */
    public static PayFragment getInstance(IApiConfig config, String orderId, int orderType, String orderMoney, String[] removeList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_ORG, false);
        bundle.putString(KEY_API_CONFIG, config.getClass().getName());
        bundle.putString(KEY_ORDER_ID, orderId);
        bundle.putInt(KEY_ORDER_TYPE, orderType);
        bundle.putString(KEY_ORDER_MONEY, orderMoney);
        bundle.putStringArray(KEY_REMOVE_RADIO,removeList);

        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds the organisation variant. initView rejects it if orgID is empty.
     */
    public static PayFragment getInstance(IApiConfig config, String orderId, int orderType, String orgID, String orderMoney, String[] removeList) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_ORG, true);
        bundle.putString(KEY_API_CONFIG, config.getClass().getName());
        bundle.putString(KEY_ORDER_ID, orderId);
        bundle.putInt(KEY_ORDER_TYPE, orderType);
        bundle.putString(KEY_ORG_ID, orgID);
        bundle.putString(KEY_ORDER_MONEY, orderMoney);
        bundle.putStringArray(KEY_REMOVE_RADIO,removeList);

        PayFragment fragment = new PayFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);

        try {
            // If the stored class cannot be instantiated, the exception is only printed and the
            // presenter keeps no config from this call.
            mPresenter.setApiConfig((IApiConfig) Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_pay_fragment;
    }

    @Override
    protected void initView(ViewDataBinding v) {
        mViewBinding = (LibThirdPayFragmentBinding) v;

        // Registers this fragment for PayWXStatusEvent delivery. onDestroy unregisters it.
        EventBus.getInstance().register(this);

        // Each selection handler checks its own method and clears the other two, so exactly one of
        // the three is checked after any tap.
        mViewBinding.mBalanceRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.mBalanceRB.setChecked(true);
                mViewBinding.mWechatRB.setChecked(false);
                mViewBinding.mAlipayRB.setChecked(false);
            }
        });
        mViewBinding.mBalanceRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.mBalanceRB.setChecked(true);
                mViewBinding.mWechatRB.setChecked(false);
                mViewBinding.mAlipayRB.setChecked(false);
            }
        });
        mViewBinding.mWechatRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.mBalanceRB.setChecked(false);
                mViewBinding.mWechatRB.setChecked(true);
                mViewBinding.mAlipayRB.setChecked(false);
            }
        });
        mViewBinding.mAlipayRB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mViewBinding.mBalanceRB.setChecked(false);
                mViewBinding.mWechatRB.setChecked(false);
                mViewBinding.mAlipayRB.setChecked(true);
            }
        });

        mViewBinding.mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

        // A tap on the root layout closes the fragment, just like the close button.
        mViewBinding.mRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

        final String orderID = getArguments().getString(KEY_ORDER_ID, "");
        // PayTypeUtil.getValue maps the stored type. A result of 0 is treated as an invalid order
        // below.
        orderType = PayOrderTypes.PayTypeUtil.getValue(getArguments().getInt(KEY_ORDER_TYPE, 0));
        final String orderMoney = getArguments().getString(KEY_ORDER_MONEY, "0");
        mOrgID = getArguments().getString(KEY_ORG_ID, "");
        isOrg = getArguments().getBoolean(KEY_IS_ORG);

        // An organisation payment with no org id shows a message and closes before any view setup.
        if (TextUtils.isEmpty(mOrgID) && isOrg) {
            showMsg("无法获取机构信息！");
            pop();
            return;
        }

        // fm2 formats to two decimals, so "12.5" shows as "12.50".
        mViewBinding.mPayMoneyTV.setText(fm2(orderMoney));
        // order types 4 and 6 cannot be paid from the balance
        if (orderType == 4 || orderType == 6) {
            mViewBinding.mBalanceRL.setVisibility(View.GONE);
            mViewBinding.mAlipayRB.setChecked(true);
        } else {
            mViewBinding.mBalanceRL.setVisibility(View.VISIBLE);
            mViewBinding.mBalanceRB.setChecked(true);
        }
        // This check runs after the default method is chosen. An empty order id or a type of 0
        // closes the fragment without wiring the pay button.
        if (TextUtils.isEmpty(orderID) || orderType == 0) {
            showMsg("无法获取订单信息！");
            pop();
            return;
        }

        mViewBinding.mPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The already mapped orderType is passed through PayTypeUtil.getValue a second
                // time before it reaches onPay.
                onPay(orderID, PayOrderTypes.PayTypeUtil.getValue(orderType), orderMoney);
            }
        });

        // Organisation payments request organisation details. Personal payments request the user's
        // balance.
        if (isOrg) {
            mPresenter.getOrgDetails(mOrgID);
        } else {
            mPresenter.getBalance();
        }

        //移除不需要的支付方式
        onRemoveRadio(getArguments().getStringArray(KEY_REMOVE_RADIO));
    }

    @Override
    public void onDestroy() {
        try {
            // Wrapped in try so that an unregister failure does not stop super.onDestroy.
            EventBus.getInstance().unregister(this);
        }catch (Exception e){
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public void loadBalanceInfo(HashMap info) {
        String balance = "0";
        // The response must contain a "balance" key. Without a response the text stays "0", which
        // shows as "0.00".
        if (null != info && (!TextUtils.isEmpty(info.get("balance").toString()))) {
            balance = info.get("balance").toString().trim();
        }
        if (null != mViewBinding) {
            mViewBinding.mBalanceNumTV.setText(fm2(balance));
        }
    }

    @Override
    public void loadPayStatu(boolean result, int orderType,boolean isErrorStatuToGoPage) {
        // A balance payment whose error asks for a page redirect goes to recharge, and no status
        // event is posted. Any other result posts a status event, even a failed one, and marks
        // isPaySuccess.
        if(isErrorStatuToGoPage && PayPlatformTypes.TYPE_BALANCE.equals(mPayType)){
            gotoRechargePage();
        }else{
            isPaySuccess = true;
            EventBus.getInstance().postEvent(new PayStatusEvent(result, orderType));
        }

        // The fragment pops in both branches.
        pop();
    }

    @Subscribe
    public void onEventBus(PayWXStatusEvent event) {
        if (event != null) {
            // WeChat results arrive as an event and are sent through loadPayStatu with no
            // redirect, so a status event is always posted.
            loadPayStatu(event.isSuccess(), orderType, false);
        }
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    // <editor-fold defaultstate="collapsed" desc="1) Defined methods">
    private PayFragment onRemoveRadio(String...types){
        // Hides each listed method. Calling setChecked does not fire the click handlers, so an
        // earlier check can stay on a hidden radio. For example, {"balance","wechat"} hides the
        // balance row and checks WeChat, then hides WeChat and checks Alipay because the balance
        // row is now hidden.
        if(null != types && types.length>0){
            for(String t:types){
                if(!TextUtils.isEmpty(t)){
                    switch (t){
                        case PayPlatformTypes.TYPE_ALIPAY:
                            if(null != mViewBinding.mAlipayRB){
                                mViewBinding.mAlipayRB.setVisibility(View.GONE);
                            }
                            break;
                        case PayPlatformTypes.TYPE_BALANCE:
                            if(null != mViewBinding.mBalanceRL){
                                mViewBinding.mBalanceRL.setVisibility(View.GONE);
                                mViewBinding.mWechatRB.setChecked(true);
                            }
                            break;
                        case PayPlatformTypes.TYPE_WECHAT:
                            if(null != mViewBinding.mWechatRB){
                                mViewBinding.mWechatRB.setVisibility(View.GONE);
                                if(mViewBinding.mBalanceRL.getVisibility() != View.VISIBLE) {
                                    mViewBinding.mAlipayRB.setChecked(true);
                                }
                            }
                            break;
                    }
                }
            }
        }
        return this;
    }

    private void onPay(String orderId,int type, String payMoney) {
        if(ProcessUtil.isProcessing())return ;
        // A method counts as available only if its view is visible. When all three are hidden, the
        // user is told to choose a method.
        if (mViewBinding.mBalanceRL.getVisibility() != View.VISIBLE && mViewBinding.mWechatRB.getVisibility() != View.VISIBLE && mViewBinding.mAlipayRB.getVisibility() != View.VISIBLE) {
            showMsg("请选择支付方式!");
        } else {
            // Balance and WeChat are tested for visibility as well as checked state, so a hidden
            // radio that is still checked is skipped. Alipay is tested only for checked state.
            if (mViewBinding.mBalanceRL.getVisibility() == View.VISIBLE && mViewBinding.mBalanceRB.isChecked()) {
                mPayType = PayPlatformTypes.TYPE_BALANCE;
                try {
                    // The balance is parsed from its displayed text. For example, "10.00" against
                    // a payMoney of "12.5" gives 10.0 < 12.5, so the insufficient-balance dialog
                    // appears.
                    final float balanceNum = Float.valueOf(mViewBinding.mBalanceNumTV.getText().toString());
                    float payMoneyNum = Float.valueOf(payMoney);

                    if (balanceNum < payMoneyNum) {
                        CustomAlertDialogUtils.showCustomAlertDialog(mContext, "提示",
                                "您的余额不足，无法正常支付",
                                "前往充值余额",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        gotoRechargePage();
                                    }
                                },
                                "取消",
                                null, null, false)
                                .show();
                    } else {
                        mPresenter.onPay(isOrg, orderId, type,mPayType);
                    }
                } catch (Exception e) {
                    // A balance text or amount that cannot be parsed ends up here, and no payment
                    // is sent.
                    showMsg("余额信息获取失败，无法正常支付!");
                    e.printStackTrace();
                }
            } else if (mViewBinding.mWechatRB.getVisibility() == View.VISIBLE && mViewBinding.mWechatRB.isChecked()) {
                mPayType = PayPlatformTypes.TYPE_WECHAT;
                mPresenter.onPay(isOrg, orderId, type,mPayType);
            } else if (mViewBinding.mAlipayRB.isChecked()) {
                mPayType = PayPlatformTypes.TYPE_ALIPAY;
                mPresenter.onPay(isOrg, orderId, type,mPayType);
            }
        }
    }

    private String fm2(String obj) {
        if (TextUtils.isEmpty(obj)) return "0";
        // The pattern always gives two decimal places and at least one integer digit. The input
        // must parse as a double.
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(Double.valueOf(obj));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Leaving before any status has been posted tells subscribers that the payment failed.
        if(!isPaySuccess){
            EventBus.getInstance().postEvent(new PayStatusEvent(false, orderType));
        }
        return super.onBackPressedSupport();
    }

    private void gotoRechargePage(){
        // A listener supplied by the caller replaces the default recharge screen. Without one, the
        // recharge activity is launched with the org id only in the organisation flow.
        if (null != mOnEventListener) {
            mOnEventListener.gotoRechargePage(mContext, isOrg, mOrgID);
        } else {
            if (isOrg) {
                RechargeMoneyActivity.launch(mContext, mPresenter.getApiConfig(), mOrgID);
            } else {
                RechargeMoneyActivity.launch(mContext, mPresenter.getApiConfig());
            }
        }
    }
    // </editor-fold>

    public PayFragment setOnEventListener(OnEventListener onEventListener) {
        // Returns this so the call can be chained onto getInstance, as the activity does.
        mOnEventListener = onEventListener;
        return this;
    }

    /**
     * The activity carries this listener through its intent with ReflectUtils.
     */
    public interface OnEventListener {
        void gotoRechargePage(Context context, boolean isOrg, String orgID);
    }
}
