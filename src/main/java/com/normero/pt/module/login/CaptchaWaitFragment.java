/*
 * Handles the SMS code step for either a code login or a third-party account bind, chosen by a
 * flag that one of two factory methods stores in the arguments. When the view is created it
 * requests a code for the given phone at once and starts a 30-second resend countdown. The code
 * typed in is mirrored into four display boxes. Submitting calls the presenter's loginByCode or
 * onBindByThirdApp, and onCallback routes the result. A code login moves on to the
 * password-setting screen, a bind opens home and finishes the activity, and failures go through
 * showMsg, which also hides the progress indicator.
 */
package com.normero.pt.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.AccountVerificationType;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.databinding.LoginRegisterWaitFragmentBinding;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.login_register_wait_fragment
)
public class CaptchaWaitFragment extends BasePTFragment<AccountPresenter, AccountModule> implements AccountContract.IView {


    private LoginRegisterWaitFragmentBinding mViewBinding;

    /**
     * Phone number from the arguments, used to send the code, for the code login and for the
     * password screen.
     */
    private String mPhoneNum;

    VerifyTimeCounter mVerifyTimeCounter;

    /**
     * True only when the fragment is built with the bind model; it decides which request the next
     * button sends.
     */
    boolean has_bind = false;

    /**
     * Code-login entry: no bind model is stored, so accountBindThirdAppModel stays null and
     * has_bind is false.
     */
    public static CaptchaWaitFragment getInstance(String phoneNum) {
        Bundle bundle = new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM, phoneNum);
        bundle.putBoolean(HAS_BIND, false);
        CaptchaWaitFragment fragment = new CaptchaWaitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Bind entry: the model must be non-null, because the next button writes the entered code into
     * it.
     */
    public static CaptchaWaitFragment getInstance(String phoneNum, AccountBindThirdAppModel accountBindThirdAppModel) {
        Bundle bundle = new Bundle();
        bundle.putString(RegisterStartFragment.KEY_PHONE_NUM, phoneNum);
        bundle.putSerializable(BIND_INTENT_TAG, accountBindThirdAppModel);
        bundle.putBoolean(HAS_BIND, true);
        CaptchaWaitFragment fragment = new CaptchaWaitFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {

        mViewBinding = (LoginRegisterWaitFragmentBinding) viewBinding;
        mViewBinding.mCodeET.requestFocus();

        Bundle bundle = getArguments();
        mPhoneNum = bundle.getString(RegisterStartFragment.KEY_PHONE_NUM);
        accountBindThirdAppModel = (AccountBindThirdAppModel) bundle.getSerializable(BIND_INTENT_TAG);
        has_bind = bundle.getBoolean(HAS_BIND);
        // A code is requested as soon as the view is built, before the listeners below are
        // attached, and the countdown starts with it.
        sendSms();

        mViewBinding.mNextBtn.setText("下一步");
        mViewBinding.mNextBtn.setOnClickListener(v ->
        {
            String smsCode = mViewBinding.mCodeET.getText().toString().trim(); // 验证码
            if (TextUtils.isEmpty(smsCode)) {
                showSnackbar("请输入验证码!");
            } else if (!TextUtils.isEmpty(smsCode) && smsCode.length() == 4) {
                if(has_bind) {
                    // The progress shown here is hidden by showMsg when an error or failure
                    // message arrives.
                    showWaitProgress();
                    // The code is written into the shared bind model before sending, so a later
                    // resubmit overwrites it.
                    accountBindThirdAppModel.code = smsCode;
                    mPresenter.onBindByThirdApp(new ApiConfig(), accountBindThirdAppModel);
                }else{
                    showWaitProgress();
                    mPresenter.loginByCode(new ApiConfig(), mPhoneNum, smsCode);
                }
            } else {
                showSnackbar("请输入正确验证码!");
            }
        });

        // 初始化电话号码
        if (!TextUtils.isEmpty(mPhoneNum)) {
            // Shown with the +86 prefix; a missing number leaves the title blank.
            mViewBinding.sendSmsTitleId.setText("+86" + mPhoneNum);
        } else {
            mViewBinding.sendSmsTitleId.setText("");
        }

        // 验证码监听事件
        mViewBinding.mCodeET.addTextChangedListener(myTextTextWatcher);

        mViewBinding.smsLoginResendId.setOnClickListener(v ->
        {
            sendSms();
        });

        mViewBinding.titleLeftArrow.setOnClickListener(view -> {
            pop();
        });
    }

    private void sendSms() {
        showWaitProgress();
        // Uses the REGISTER verification type in both login and bind modes. Resend takes the same
        // path, so each resend restarts the 30-second countdown.
        mPresenter.getVerificationCode(new ApiConfig(), mPhoneNum, AccountVerificationType.REGISTER);
        startTimeCounter();
    }

    @Override
    public void onDestroy() {
        // Stopping before super cancels the timer, so no later tick writes to the views of a
        // destroyed fragment.
        stopTimeCounter();
        super.onDestroy();
    }

    // 将输入的验证码逐位显示到四个格子中
    TextWatcher myTextTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Spaces are removed first, then characters one to four go into the four boxes and the
            // rest are blanked. For example "12 3" becomes "123", which fills three boxes and
            // clears the fourth; characters past the fourth are not shown. Exceptions are caught
            // and ignored so they do not propagate out of the watcher.
            String sRegex = " ";
            try {
                String sms = "";
                if(mViewBinding.mCodeET.getText() != null)
                {
                    sms = mViewBinding.mCodeET.getText().toString().replaceAll(sRegex, "");
                }
                mViewBinding.sms01Id.setText(!TextUtils.isEmpty(sms) && sms.length() > 0 ? sms.substring(0, 1) : "");
                mViewBinding.sms02Id.setText(!TextUtils.isEmpty(sms) && sms.length() > 1 ? sms.substring(1, 2) : "");
                mViewBinding.sms03Id.setText(!TextUtils.isEmpty(sms) && sms.length() > 2 ? sms.substring(2, 3) : "");
                mViewBinding.sms04Id.setText(!TextUtils.isEmpty(sms) && sms.length() > 3 ? sms.substring(3, 4) : "");
            } catch (Exception e) {
            }
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    @Override
    public void onCallback(AccountEventType accountEventType, Object... objects) {
        if (accountEventType != null) {

            if (accountEventType == AccountEventType.LOGINSUCCESS) {
                // A missing ticket counts as a new user. startWithPop replaces this fragment, so
                // going back from the password screen skips the code step.
                TicketBean ticketBean = TicketBean.getInstance(mContext);
                SettingPWDFragment fragment = SettingPWDFragment.gotoSettingPWD((ticketBean == null || ticketBean.isNewUser()), mPhoneNum, false);
                startWithPop(fragment);
            } else if (accountEventType == AccountEventType.LOGINFAIL) {
                showMsg("获取验证码失败");
            }else if(accountEventType == AccountEventType.LOGINSUCCESSBYTHIRD)
            {
                // Bind success takes the same exit as the bind screen: it posts the login event,
                // opens home and finishes the activity.
                goUserMain();
                _mActivity.finish();
            }else if(accountEventType == AccountEventType.BINDTHIRDFAIL)
            {
                showMsg("绑定失败");
            }
            else if (accountEventType == AccountEventType.VERIFICATIONFAIL) {
                showMsg("获取验证码失败!!!");
            }
        }
    }

    private void goUserMain()
    {
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
    }

    @Override
    public void showMsg(String msg) {
        hideWaitProgress();
        // As on the bind screen, messages containing "400" are dropped, but the progress indicator
        // is hidden either way.
        if(TextUtils.isEmpty(msg) || !msg.contains("400"))
        {
            showSnackbar(msg);
        }
    }

    /**
     * Cancels any running countdown so that only one timer, 30000 ms with 1000 ms ticks, drives
     * the resend button.
     */
    private void startTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            mVerifyTimeCounter = new VerifyTimeCounter(30000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    /**
     * Calls stop() rather than a plain cancel, so the resend button is also reset and the protocol
     * tip shown again.
     */
    private void stopTimeCounter()
    {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.stop();
            mVerifyTimeCounter = null;
        }
    }

    /**
     * While counting, the resend button is disabled and shows the seconds left, and the protocol
     * tip is hidden; both are restored when it finishes or stops.
     */
    private class VerifyTimeCounter extends CountDownTimer {
        private void stop() {
            mViewBinding.smsLoginResendId.setEnabled(true);
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText("重新发送");
            cancel();
        }

        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewBinding.smsLoginResendId != null) {
                mViewBinding.smsLoginResendId.setEnabled(false);
                mViewBinding.mProtocolTip.setVisibility(View.GONE);
                // Integer seconds: 15800 ms left shows 15.
                mViewBinding.smsLoginResendId.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }

        @Override
        public void onFinish() {
            mViewBinding.smsLoginResendId.setEnabled(true);
            mViewBinding.mProtocolTip.setVisibility(View.VISIBLE);
            mViewBinding.smsLoginResendId.setText("重新发送");
        }
    }

    /**
     * Shows a short Toast, only while the fragment has a view; any exception from showing it is
     * caught and ignored.
     */
    private void showSnackbar(String msg)
    {
        try {
            if (this.getView() != null) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }catch (Exception e)
        {

        }
    }

    /**
     * Argument keys shared by both factory methods and initView; they must stay the same in both
     * places or the arguments will not be found.
     */
    private static final String HAS_BIND = "has_bind";
    private static final String BIND_INTENT_TAG = "bind_intent";
    private static final String TAG = "CaptchaWaitNormeroFragment";
    AccountBindThirdAppModel accountBindThirdAppModel;
}
