/*
 * Deposit recharge screen. On start it asks the presenter for the deposit amount, and the recharge
 * button asks it to create an order, which comes back through loadOrderInfoBean and is paid with
 * the checked method. Payment completion arrives as an event on the shared EventBus, which is
 * registered in initView and unregistered in onDestroy. A successful payment notifies the optional
 * OnPayListener and closes the hosting activity.
 */
package com.normero.pt.module.home.deposit;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.databinding.RegisterDepositFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.model.OrderInfoBean;
import com.normero.pt.module.pay.PayStatusEvent;
import com.normero.pt.module.pay.PayUtil;
import com.normero.pt.module.utils.ProcessUtil;
import com.google.common.eventbus.Subscribe;

@ActivityFragmentInject(contentViewId = R.layout.register_deposit_fragment)
public final class RegiterDepositFragment extends BasePTFragment<RegiterDepositPresenter, RegiterDepositModule> implements RegiterDepositContract.View {

    private RegisterDepositFragmentBinding mViewBinding;

    public static RegiterDepositFragment getInstance() {
        return new RegiterDepositFragment();
    }

    /**
     * Set only through getInstance(OnPayListener). It stays null with the no-argument factory, in
     * which case success just closes the activity.
     */
    private OnPayListener mOnPayListener;
    public interface OnPayListener {
        public void onPayCallBack(boolean isSuc,String err);
    }

    public static RegiterDepositFragment getInstance(OnPayListener onPayListener) {
        RegiterDepositFragment fragment = new RegiterDepositFragment();
        fragment.setOnPayListener(onPayListener);
        return fragment;
    }

    private void setOnPayListener(OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }


    @Override
    protected void initView(ViewDataBinding mViewDataBinding) {
        EventBus.getInstance().register(this);
        mViewBinding = (RegisterDepositFragmentBinding) mViewDataBinding;
        mPresenter.getDepositValue();
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("押金充值");

        mViewBinding.immediateRecharge.setOnClickListener(v->{
           // Taps are ignored while ProcessUtil.isProcessing() is true; otherwise a talent_deposit
           // order is requested with a money_real of "0".
           if (ProcessUtil.isProcessing()) return;

           mPresenter.createOrder("talent_deposit","0");
        });
        // The two buttons are kept mutually exclusive by hand, each click checking itself and
        // clearing the other.
        mViewBinding.mWechatRB.setOnClickListener(v -> {
            mViewBinding.mWechatRB.setChecked(true);
            mViewBinding.mAlipayRB.setChecked(false);
        });
        mViewBinding.mAlipayRB.setOnClickListener(v -> {
            mViewBinding.mWechatRB.setChecked(false);
            mViewBinding.mAlipayRB.setChecked(true);
        });
        // Alipay is the default selection.
        mViewBinding.mAlipayRB.setChecked(true);
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onEventBus(BaseEventModel model){
        // Only a PayStatusEvent whose command is 0 counts as success; any other event, or another
        // command, is ignored.
        if (model != null && model instanceof PayStatusEvent && model.getCommond() == 0){
            //支付成功后回调
            if (mOnPayListener != null){
                mOnPayListener.onPayCallBack(true,"");
            }
            _mActivity.finish();//关闭acitivty
        }
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // The toast is shown only while the fragment still has a view.
        if (getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadOrderInfoBean(OrderInfoBean info) {
        // The order id goes to PayUtil with the method of the checked button; if neither button is
        // checked, no payment starts.
        if (mViewBinding.mAlipayRB.isChecked()){
            PayUtil.newInstance(_mActivity).pay(mContext,info.id,"9","alipay");
        } else if(mViewBinding.mWechatRB.isChecked()){
            PayUtil.newInstance(_mActivity).pay(mContext,info.id,"9","wechat");
        }
    }

    @Override
    public void onLoadDepositValue(String value) {
        // An empty value hides the whole deposit row instead of showing a blank amount.
        if (TextUtils.isEmpty(value)){
            mViewBinding.mDepositLayout.setVisibility(View.GONE);
        }else {
            mViewBinding.mDepositLayout.setVisibility(View.VISIBLE);
            mViewBinding.mDepositTV.setText(value);
        }
    }

}
