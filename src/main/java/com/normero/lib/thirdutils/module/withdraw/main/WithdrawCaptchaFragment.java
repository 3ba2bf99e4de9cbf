/*
 * SMS-code step of a withdrawal. When the view is set up it requests a code for the phone number,
 * starts a 30-second resend countdown and copies the typed code into four single-character boxes.
 * Once a four-character code is confirmed, it hands the code to the caller's WithdrawCallBack and
 * pops itself. The countdown object also acts as the resend lock: while mVerifyTimeCounter is
 * non-null the resend link does nothing, and the field is cleared when the timer finishes or the
 * fragment is destroyed.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawWaitFragmentBinding;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;

import io.reactivex.functions.Consumer;

public class WithdrawCaptchaFragment extends BaseFragment<WithdrawPresenter,WithdrawModule> {

    private static final String TAG = "CaptchaWaitNormeroFragment";
    private static final String BIND_INTENT_TAG = "bind_intent";
    public static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    /**
     * Same value as WithdrawFragment.KEY_PHONE_NUM; here it keys only this fragment's own
     * arguments.
     */
    private static String KEY_PHONE_NUM = "_key_phoneNum";
    private LibThirdWithdrawWaitFragmentBinding mViewBinding;
    /**
     * Held only in this field, not in the arguments bundle; while it is null the confirm button
     * does nothing.
     */
    private WithdrawCallBack withdrawCallBack;
    private String mPhoneNum;
    private VerifyTimeCounter mVerifyTimeCounter;


    public void setWithdrawCallBack(WithdrawCallBack withdrawCallBack){
        this.withdrawCallBack = withdrawCallBack;
    }

    /**
     * Stores the phone number and the config's class name in the arguments. initPresenter later
     * rebuilds the config by reflection, so that class needs a public no-argument constructor.
     */
    public static WithdrawCaptchaFragment getInstance(IApiConfig apiConfig,WithdrawCallBack withdrawCallBack,String phoneNum){
        WithdrawCaptchaFragment instance = new WithdrawCaptchaFragment();
        Bundle args = new Bundle();
        args.putString(KEY_PHONE_NUM,phoneNum);
        args.putString(KEY_API_CONFIG,apiConfig.getClass().getName());
        instance.setArguments(args);
        instance.setWithdrawCallBack(withdrawCallBack);
        return instance;
    }

    //设置VP M
    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext,null, mModel);
        // If reflection fails, the error is only printed and setApiConfig is not called.
        try {
            mPresenter.setApiConfig((IApiConfig) Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_wait_fragment;
    }

    //初始化 View
    @Override
    protected void initView(ViewDataBinding mBinding) {
        mViewBinding = (LibThirdWithdrawWaitFragmentBinding) mBinding;
        mViewBinding.mCodeET.requestFocus();
        mPhoneNum = getArguments().getString(KEY_PHONE_NUM);

        // The code is requested as soon as the view is built, before the listeners below are
        // attached.
        sendSms();
        mViewBinding.mNextBtn.setText("提现");
        mViewBinding.mNextBtn.setOnClickListener(v->{
            String code =  mViewBinding.mCodeET.getText().toString().trim();
            // A code is accepted only when it is exactly four characters long after trimming; for
            // example, "12345" or "12" shows the second message.
            if(TextUtils.isEmpty(code)){
                showSnackbar("请输入验证码!");
            }else if(TextUtils.isEmpty(code) || code.length() != 4){
                showSnackbar("请输入正确验证码!");
            }else{
                if(withdrawCallBack != null){
                    withdrawCallBack.codeCallBack(code);
                    pop();
                }
            }
        });

        if(!TextUtils.isEmpty(mPhoneNum)){
            // The number is shown with a fixed +86 prefix and no separator.
            mViewBinding.sendSmsTitleId.setText("+86"+mPhoneNum);
        }else{
            mViewBinding.sendSmsTitleId.setText("");
        }
        //监听短信验证码输入情况
        mViewBinding.mCodeET.addTextChangedListener(myTextTextWatcher);


        //重新发送短信验证码
        mViewBinding.smsLoginResendId.setOnClickListener( v-> {
            // Only once the countdown has run out.
            if (mVerifyTimeCounter == null) sendSms();
        });

        mViewBinding.titleLeftArrow.setOnClickListener(v->{
            pop();
        });
    }

    /**
     * Shows the progress indicator, asks the presenter for a code and starts the countdown at once
     * without waiting for the result. The callback hides the indicator and reports a failure, and
     * the countdown keeps running either way.
     */
    private void sendSms() {
        showWaitProgress();
        // 发送验证码
        mPresenter.getVerificationCode(mPhoneNum, success -> {
            hideWaitProgress();
            if (!success) {
                showMsg("验证码获取失败，请稍候重试！");
            }
        });
        startTimeCounter();
    }


    @Override
    public void onDestroy() {
        // Stops the timer before teardown so that no tick or finish callback touches the binding
        // afterwards.
        stopTimeCounter();
        super.onDestroy();
    }

    /**
     * Hides the progress indicator first so a message is not shown while the spinner is still
     * visible.
     */
    public void showMsg(String message) {
        hideWaitProgress();
        showSnackbar(message);
    }

    TextWatcher myTextTextWatcher = new TextWatcher() {//监听短信验证码输入情况

        @Override
        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start,
                                  int before, int count) {
            try {
                String text = "";
                if (mViewBinding.mCodeET.getText() != null) {
                    // Spaces are removed, then the first four characters fill the four boxes and
                    // any extra ones are ignored. For example, "12 3" becomes "123", which fills
                    // three boxes and clears the fourth.
                    text = mViewBinding.mCodeET.getText().toString().replaceAll(" ", "");
                }
                mViewBinding.sms01Id.setText(!TextUtils.isEmpty(text) && text.length() > 0 ? text.substring(0, 1) : "");
                mViewBinding.sms02Id.setText(!TextUtils.isEmpty(text) && text.length() > 1 ? text.substring(1, 2) : "");
                mViewBinding.sms03Id.setText(!TextUtils.isEmpty(text) && text.length() > 2 ? text.substring(2, 3) : "");
                mViewBinding.sms04Id.setText(!TextUtils.isEmpty(text) && text.length() > 3 ? text.substring(3, 4) : "");
            } catch (Exception e) {
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private void startTimeCounter() {
        // Any running countdown is cancelled and replaced, so at most one timer is live.
        if (null != mVerifyTimeCounter) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (null == mVerifyTimeCounter) {
            // 30000 ms in total with a 1000 ms tick, so the label counts down once per second.
            mVerifyTimeCounter = new VerifyTimeCounter(30000, 1000);//初始化倒计时
            mVerifyTimeCounter.start();
        }
    }

    private class VerifyTimeCounter extends CountDownTimer {
        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Hides the protocol tip while counting. Integer division shows whole seconds, so
            // 29400 ms left reads as 29.
            if (null != mViewBinding.smsLoginResendId) {
                mViewBinding.mProtocolTip.setVisibility(View.GONE);
                mViewBinding.smsLoginResendId.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }

        @Override
        public void onFinish() {
            // Clearing the field is what lets the resend link request a new code.
            mVerifyTimeCounter = null;
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText("重新发送");
        }

        /**
         * Resets the label and tip the same way as onFinish but leaves the field alone;
         * stopTimeCounter nulls it.
         */
        private void stop() {
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText("重新发送");
            this.cancel();
        }
    }

    private void stopTimeCounter() {
        if (null != mVerifyTimeCounter) {
            mVerifyTimeCounter.stop();
            mVerifyTimeCounter = null;
        }
    }


    /**
     * Shows nothing when the fragment has no view, and swallows any exception thrown by Snackbar.
     */
    private void showSnackbar(String message)
    {
        try
        {
            if(getView() != null)
                Snackbar.make(getView(), message, Snackbar.LENGTH_SHORT).show();
        }
        catch (Exception e){}
    }
}
