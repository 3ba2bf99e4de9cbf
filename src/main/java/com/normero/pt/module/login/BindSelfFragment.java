/*
 * Binds a third-party login to a phone number. The screen collects an 11-character phone number
 * and an SMS code, and builds an AccountBindThirdAppModel from the third-party model passed in the
 * arguments. It hands that model to the presenter. Results come back through onCallback and errors
 * through showMsg, and both re-enable the submit button. A 30-second countdown on the code button
 * throttles repeat requests. A successful bind posts a login event, opens the home screen and
 * finishes the host activity.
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

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.databinding.LoginBindSelfFragmentBinding;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeActivity;

@ActivityFragmentInject(
        contentViewId = R.layout.login_bind_self_fragment
)
public class BindSelfFragment extends BasePTFragment<LoginPresenter, LoginModule> implements LoginContract.View
{
    private LoginBindSelfFragmentBinding mViewBinding;

    /**
     * Only one countdown runs at a time, because startTimeCounter cancels the old one and replaces
     * it.
     */
    VerifyTimeCounter mVerifyTimeCounter;
    /**
     * Third-party login data read from the arguments in initView; each bind request copies its
     * token, app id, open id and platform.
     */
    AccountLoginThirdAppModel accountLoginThirdAppModel;

    /**
     * Stores the model under the same key that initView reads, so the model is kept with the
     * fragment arguments when the fragment is recreated.
     */
    public static BindSelfFragment getInstance(AccountLoginThirdAppModel accountLoginThirdAppModel) {
        BindSelfFragment fragment = new BindSelfFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AccountLoginThirdAppModel", accountLoginThirdAppModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Gives the presenter this fragment as its view, so responses come back through onCallback
        // and showMsg, and sets the ApiConfig it uses.
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    protected void initView(ViewDataBinding viewBinding) {
        mViewBinding = (LoginBindSelfFragmentBinding) viewBinding;
        // Must be set before any click, since the submit handler reads fields from this model; the
        // key matches getInstance.
        accountLoginThirdAppModel = (AccountLoginThirdAppModel) getArguments().getSerializable("AccountLoginThirdAppModel");
        mViewBinding.loginLoginId.setOnClickListener(view -> {
            // Disabled to block repeat taps while a request is pending. A failed check goes
            // through showMsg and any result through onCallback, which both re-enable it.
            mViewBinding.loginLoginId.setEnabled(false);
            String mobile = mViewBinding.loginMobileId.getText().toString();
            String password = mViewBinding.loginPasswordId.getText().toString();


            // The checks run in order: a valid pair is submitted, otherwise an empty phone wins
            // over an empty code, then a wrong length. For example an 11-character phone with an
            // empty code box gets the code prompt, while a 7-character phone with code 1234 gets
            // the 11-digit prompt.
            if(!TextUtils.isEmpty(mobile) && mobile.length() == 11 && !TextUtils.isEmpty(password))
            {
                AccountBindThirdAppModel accountBindThirdAppModel = new AccountBindThirdAppModel();
                accountBindThirdAppModel.access_token = accountLoginThirdAppModel.access_token;
                accountBindThirdAppModel.app_id = accountLoginThirdAppModel.app_id;
                // The box bound as loginPasswordId holds the SMS code, so its text goes into code.
                accountBindThirdAppModel.code = password;
                accountBindThirdAppModel.open_id = accountLoginThirdAppModel.open_id;
                accountBindThirdAppModel.third_party = accountLoginThirdAppModel.third_party;
                accountBindThirdAppModel.phone = mobile;
                // Marked "1" so the request is flagged as one whose code must be verified.
                accountBindThirdAppModel.is_verify_code = "1";
                mPresenter.onBindByThirdApp(accountBindThirdAppModel);
            }
            else if(TextUtils.isEmpty(mobile))
            {
                showMsg("请输入手机号码");
            }
            else if(TextUtils.isEmpty(password))
            {
                showMsg("请输入验证码");
            }
            else if(mobile.length() != 11)
            {
                showMsg("请输入11位手机号码");
            }
        });
        mViewBinding.loginMobileId.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String account = mViewBinding.loginMobileId.getText().toString();
                // The clear icon shows only while the phone box has text; INVISIBLE keeps its
                // space in the layout so the row does not shift.
                if(!TextUtils.isEmpty(account))
                {
                    mViewBinding.mobileClearId.setVisibility(View.VISIBLE);
                }
                else
                {
                    mViewBinding.mobileClearId.setVisibility(View.INVISIBLE);
                }
            }
        });
        mViewBinding.mobileClearId.setOnClickListener(v ->
        {
            // Clearing the text fires the watcher above, which hides this icon again.
            mViewBinding.loginMobileId.setText("");
        });
        mViewBinding.loginPasswordId.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String password = mViewBinding.loginPasswordId.getText().toString();
                if(!TextUtils.isEmpty(password))
                {
                    mViewBinding.passwordClearId.setVisibility(View.VISIBLE);
                }
                else
                {
                    mViewBinding.passwordClearId.setVisibility(View.INVISIBLE);
                }
            }
        });

        // The watchers are registered before this prefill, so setting a stored account also shows
        // the phone clear icon; the phone row is hidden when the account is already known.
        String account = mPresenter.getLoginAccount();
        if(!TextUtils.isEmpty(account))
        {
            mViewBinding.loginMobileId.setText(account);
            mViewBinding.mUsernameLayout.setVisibility(View.GONE);
        }
        else
        {
            mViewBinding.mUsernameLayout.setVisibility(View.VISIBLE);
        }

        mViewBinding.passwordClearId.setOnClickListener(v ->
        {
            mViewBinding.loginPasswordId.setText("");
        });

        mViewBinding.getSmsCodeId.setOnClickListener(v -> {
            sendSms();
        });
    }

    @Override
    public boolean onBackPressedSupport() {
        // Passes null to the ticket store's user bean update before the default back handling, on
        // every back press from this screen.
        TicketBean.updateUserBean(getActivity(), null);
        return super.onBackPressedSupport();
    }

    @Override
    public void onCallback(AccountEventType accountEventType, Object... objects) {
        // Re-enabled for every event, including null or unhandled ones, so any response unlocks
        // the button.
        mViewBinding.loginLoginId.setEnabled(true);
        if(accountEventType != null)
        {
            switch (accountEventType)
            {
                // Only a successful third-party login is acted on; other event types just unlock
                // the button.
                case LOGINSUCCESSBYTHIRD:
                    showMsg("绑定成功");
                    goUserMain();
                    // Finishing the host activity after launching home leaves the login screens
                    // out of the back stack.
                    _mActivity.finish();
                    break;
            }
        }

    }

    @Override
    public void showMsg(String msg) {
        mViewBinding.loginLoginId.setEnabled(true);
        // Skips the toast when the fragment no longer has a view.
        if(getView() != null)
        {
            // Any message containing "400" is not shown, while an empty message passes the filter;
            // for example "error 400" is suppressed but "绑定成功" is toasted.
            if(TextUtils.isEmpty(msg) || !msg.contains("400")) {
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void goUserMain()
    {
        // Announces the login with status 0 to event bus subscribers before opening the home
        // screen.
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
        HomeActivity.launch(mContext);
    }

    /**
     * Checks the phone the same way as the submit handler. The countdown starts as soon as the
     * request is issued, without waiting for its result, so the button is throttled even if
     * sending fails.
     */
    private void sendSms() {
        String phone = mViewBinding.loginMobileId.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showMsg("请输入手机号");
        }
        else if (!TextUtils.isEmpty(phone) && phone.length() != 11) {
            showMsg("请输入11位手机号");
        }

        else {
            mPresenter.getVerificationCode(phone);
            startTimeCounter();
        }
    }

    private void startTimeCounter() {
        // Cancelling first means a fresh countdown replaces any running one, rather than two
        // timers writing to the same button.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            // 30000 ms in total, with a tick every 1000 ms.
            mVerifyTimeCounter = new VerifyTimeCounter(30000, 1000);
            mVerifyTimeCounter.start();
        }
    }


    /**
     * Drives the SMS button: while running it is disabled and uses the color_838383 text with the
     * seconds left, and when done it is enabled again with color_f2a000 and its idle label.
     */
    private class VerifyTimeCounter extends CountDownTimer {
        /**
         * Restores the idle button at once and cancels the timer, unlike a plain cancel which
         * leaves the last tick's label.
         */
        private void stop() {
            mViewBinding.getSmsCodeId.setEnabled(true);
            mViewBinding.getSmsCodeId.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.getSmsCodeId.setText("获取验证码");
            cancel();
        }

        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (mViewBinding.getSmsCodeId != null) {
                mViewBinding.getSmsCodeId.setEnabled(false);
                mViewBinding.getSmsCodeId.setTextColor(mContext.getResources().getColor(R.color.color_838383));
                // Whole seconds by integer division: 29500 ms left shows 29, so the label counts
                // down from about 30 toward 1.
                mViewBinding.getSmsCodeId.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }

        @Override
        public void onFinish() {
            // Runs once the full 30 seconds have passed and sets the same idle state as stop().
            mViewBinding.getSmsCodeId.setEnabled(true);
            mViewBinding.getSmsCodeId.setTextColor(mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.getSmsCodeId.setText("获取验证码");
        }
    }
}
