/*
 * Drives the phone-number login screen: it checks the mobile and code fields, asks the presenter
 * to send an SMS code or log in, and lets the user start WeChat sign-in. Results come back through
 * onCallback and showMsg, which re-enable the login button and hide the progress indicator before
 * moving on to the home screen, a bind screen or a toast. The WeChat path is split: wxLogin only
 * sends an auth request, and this fragment acts on the outcome only when a ThirdLoginStatusEvent
 * reaches onEventBus, which turns its token into a third-party login. initView registers with the
 * event bus and onDestroyView unregisters and cancels the SMS countdown, so the two must stay
 * paired.
 */
package com.normero.pt.module.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.databinding.LoginMainFragmentBinding;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.utils.DateUtils;
import com.google.common.eventbus.Subscribe;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.login_main_fragment)
public class LoginByPWDFragment extends BasePTFragment<LoginPresenter, LoginModule> implements LoginContract.View {

    /**
     * WeChat app id used to create the SDK API object and also written as app_id into the
     * third-party login model, so the auth request and the later login carry the same id.
     */
    private static final String WXAPP_ID = "WECHAT_APP_ID_PLACEHOLDER";

    private LoginMainFragmentBinding mViewBinding;

    /**
     * Countdown for the resend button; replaced on every send and cancelled in onDestroyView.
     */
    VerifyTimeCounter mVerifyTimeCounter;


    public static LoginByPWDFragment getInstance() {
        LoginByPWDFragment fragment = new LoginByPWDFragment();
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Wires the presenter to the context, this view and the LoginModule model; it must run
        // before any click handler below calls mPresenter.
        mPresenter.setVM(mContext, this, mModel);
        mPresenter.setApiConfig(new ApiConfig());
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        // The binding comes from the layout named in @ActivityFragmentInject, so this cast holds
        // only while that layout stays login_main_fragment.
        mViewBinding = (LoginMainFragmentBinding) binding;
        setSwipeBackEnable(false);

        // Paired with unregister in onDestroyView; without it onEventBus never sees the WeChat
        // result.
        EventBus.getInstance().register(this);


        mViewBinding.loginLoginId.setOnClickListener(view -> {
            // Disabled to block double submits; every early return below goes through showMsg,
            // which re-enables it, and onCallback re-enables it once the presenter answers.
            mViewBinding.loginLoginId.setEnabled(false);
            String mobile = mViewBinding.loginMobileId.getText().toString();
            String password = mViewBinding.loginPasswordId.getText().toString();
            if (TextUtils.isEmpty(mobile)) {
                showMsg("请输入手机号码");
                return;
            }
            // The length is checked on the raw text and spaces are removed only when the number is
            // handed to the presenter, so "138 0000 0000" (13 characters) is rejected here.
            if (!TextUtils.isEmpty(mobile) && mobile.length() != 11) {
                showMsg("请输入正确11位手机号码");
                return;
            }
            if (TextUtils.isEmpty(password)) {
                showMsg("请输入验证码");
                return;
            }
            // The mobile is non-empty by the checks above, so the ternary always takes the
            // space-stripping branch.
            mPresenter.loginByCode(!TextUtils.isEmpty(mobile) ? mobile.replaceAll(" ", "") : "", password);
        });

        // Register and SMS login open the same fragment, told apart by the boolean, pre-filled
        // with the current mobile text.
        mViewBinding.loginRegisterId.setOnClickListener(view -> {
            start(RegisterStartFragment.getInstance(false, mViewBinding.loginMobileId.getText().toString()));
        });

        mViewBinding.loginSmsLoginId.setOnClickListener(view -> {
            start(RegisterStartFragment.getInstance(true, mViewBinding.loginMobileId.getText().toString()));
        });


        mViewBinding.loginMobileId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon only while the field has text; INVISIBLE keeps its layout
                // space so the field does not shift.
                if (!TextUtils.isEmpty(mViewBinding.loginMobileId.getText().toString())) {
                    mViewBinding.mobileClearId.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.mobileClearId.setVisibility(View.INVISIBLE);
                }
            }
        });
        mViewBinding.mobileClearId.setOnClickListener(view -> {
            mViewBinding.loginMobileId.setText("");
        });
        mViewBinding.loginPasswordId.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(mViewBinding.loginPasswordId.getText().toString())) {
                    mViewBinding.passwordClearId.setVisibility(View.VISIBLE);
                } else {
                    mViewBinding.passwordClearId.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Pre-fills the saved account from the presenter; the watcher is already attached, so this
        // setText also shows the clear icon when an account was saved.
        mViewBinding.loginMobileId.setText(mPresenter.getLoginAccount());
        // Forgot-password opens the same flow as SMS login, with the true flag.
        mViewBinding.mLoginForgetBtn.setOnClickListener(view -> {
            start(RegisterStartFragment.getInstance(true, mViewBinding.loginMobileId.getText().toString()));
        });
        mViewBinding.passwordClearId.setOnClickListener(view -> {
            mViewBinding.loginPasswordId.setText("");
        });
        mViewBinding.getSmsCodeId.setOnClickListener(view -> {
            sendSms();
        });
        mViewBinding.wxLoginId.setOnClickListener(view -> {
            // Hands an empty cell phone to the presenter's login info before WeChat sign-in
            // starts.
            mPresenter.setLoginInfo("");
            wxLogin();
        });
    }


    @Override
    public void onCallback(AccountEventType type, Object... obj) {
        // Re-enabled first so every outcome, including a null or unhandled type, leaves the button
        // usable.
        mViewBinding.loginLoginId.setEnabled(true);
        if (type != null) {
            switch (type) {
                // Password or code login also finishes _mActivity here, while third-party success
                // relies only on the finish inside goUserMain.
                case LOGINSUCCESS:
                    goUserMain();
                    hideWaitProgress();
                    _mActivity.finish();
                    break;
                case LOGINSUCCESSBYTHIRD:
                    goUserMain();
                    hideWaitProgress();
                    break;
                case LOGINNOBINDBYTHIRD:
                    showMsg("当前账号还没有绑定手机，需要绑定手机才能够正常使用哦!!!");
                    // The bind screen needs the third-party model as the first argument; without
                    // one only the toast is shown.
                    if (obj != null && obj.length > 0 && obj[0] != null && obj[0] instanceof AccountLoginThirdAppModel) {
                        start(BindSelfFragment.getInstance((AccountLoginThirdAppModel) obj[0]));
                    }
                    break;
                case BINDTHIRDFAIL:
                    showMsg("绑定手机失败!!!");
                    break;
                case LOGINFAILBYTHIRD:
                    showMsg("登录失败!!!");
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Posts LoginStatusEvent with command 0 so other subscribers learn of the login, then opens
     * HomeActivity and finishes the current activity so Back does not return to login.
     */
    private void goUserMain() {
        //广播
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));

        HomeActivity.launch(mContext);
        getActivity().finish();
    }

    @Override
    public void showMsg(String msg) {
        mViewBinding.loginLoginId.setEnabled(true);
        hideWaitProgress();
        // Messages containing "400" are dropped silently, though the button and progress are still
        // reset above.
        if (!TextUtils.isEmpty(msg) && msg.contains("400")) {
            return;
        }
        showSnackbar(msg);
    }

    /**
     * Toasts only while the fragment still has a view and swallows any exception, so a callback
     * arriving after the view is gone does nothing.
     */
    private void showSnackbar(String message) {
        try {
            if (getView() != null) {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }


    /**
     * Builds an ACTION_CALL intent with the phone string parsed as its URI; a null context skips
     * the call.
     */
    private void todoCallPhone(Context context, String phone) {
        if (context != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            Uri data = Uri.parse(phone);
            intent.setData(data);
            context.startActivity(intent);
        }
    }

    /**
     * Same checks as the login button, but the mobile is sent unstripped and the countdown starts
     * as soon as the request is issued, without waiting for its result.
     */
    private void sendSms() {
        String mobile = mViewBinding.loginMobileId.getText().toString();
        if (TextUtils.isEmpty(mobile)) {
            showMsg("请输入手机号码");
            return;
        }
        if (!TextUtils.isEmpty(mobile) && mobile.length() != 11) {
            showMsg("请输入11位手机号码");
            return;
        }
        mPresenter.getVerificationCode(mobile);
        startTimeCounter();
    }

    private void startTimeCounter() {
        // Cancels a running countdown so a second send restarts from 30 seconds instead of two
        // timers writing to the button; after this the null check below always passes.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            // 30000 ms in total with a tick every 1000 ms.
            mVerifyTimeCounter = new VerifyTimeCounter(30000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    private class VerifyTimeCounter extends CountDownTimer {

        /**
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled and grey while counting; seconds use integer division, so
            // 29400 ms left shows as 29.
            if (mViewBinding.getSmsCodeId != null) {
                mViewBinding.getSmsCodeId.setEnabled(false);
                mViewBinding.getSmsCodeId.setTextColor(LoginByPWDFragment.this.mContext.getResources().getColor(R.color.color_838383));
                mViewBinding.getSmsCodeId.setText(String.valueOf(millisUntilFinished / 1000) + "秒后重新获取");
            }
        }

        @Override
        public void onFinish() {
            // After the 30 seconds the button is enabled again with the color_f2a000 colour and
            // its original label.
            mViewBinding.getSmsCodeId.setEnabled(true);
            mViewBinding.getSmsCodeId.setTextColor(LoginByPWDFragment.this.mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.getSmsCodeId.setText("获取验证码");
        }

        /**
         * Same reset as onFinish, but on demand and also cancelling the timer.
         */
        private void stop() {
            mViewBinding.getSmsCodeId.setEnabled(true);
            mViewBinding.getSmsCodeId.setTextColor(LoginByPWDFragment.this.mContext.getResources().getColor(R.color.color_f2a000));
            mViewBinding.getSmsCodeId.setText("获取验证码");
            this.cancel();
        }
    }


    public void wxLogin() {
        // Stops with a toast when WeChat is absent; showMsg also hides any progress.
        if (!isWeChatAppInstalled(getActivity())) {
            showMsg("请安装微信之后继续使用");
            return;
        }
        final SendAuth.Req req = new SendAuth.Req();
        // Requests the snsapi_userinfo scope; state is "pt" plus the current time from DateUtils,
        // which WeChat returns unchanged with the auth response.
        req.scope = "snsapi_userinfo";
        req.state = "pt" + DateUtils.formatDateTime();
        // Nothing is returned here; the fragment reacts to the outcome only through
        // ThirdLoginStatusEvent in onEventBus.
        IWXAPI wxApi = WXAPIFactory.createWXAPI(mContext, WXAPP_ID, true);
        wxApi.sendReq(req);
    }

    public void wxUMLogin() {
        // Alternative WeChat route through the Umeng share API: isNeedAuth is set before asking
        // for platform info, and MyAuthListener receives the result.
        Config.isNeedAuth = true;
        UMShareAPI.get(mContext).getPlatformInfo(this._mActivity, SHARE_MEDIA.WEIXIN, new MyAuthListener("WX", WXAPP_ID, false));
    }

    @Override
    public void onDestroyView() {
        // Unregistering stops events reaching a fragment whose views are being torn down;
        // cancelling keeps onTick from touching the binding afterwards.
        EventBus.getInstance().unregister(this);
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
        }
        super.onDestroyView();
    }

    @Subscribe
    public void onEventBus(BaseEventModel model) {
        // Command 0 carries the token and openID, which fill a model with third_party "WX" and the
        // same app id for loginByThirdApp; command 1 shows a failure toast; other events and
        // commands are ignored.
        if (model != null && model instanceof ThirdLoginStatusEvent &&
                model.getCommond() == 0) {
            ThirdLoginStatusEvent event = (ThirdLoginStatusEvent) model;
            AccountLoginThirdAppModel loginModel = new AccountLoginThirdAppModel();
            loginModel.access_token = event.access_token;
            loginModel.app_id = WXAPP_ID;
            loginModel.open_id = event.openID;
            loginModel.third_party = "WX";
            mPresenter.loginByThirdApp(loginModel);
        } else if (model != null && model instanceof ThirdLoginStatusEvent &&
                model.getCommond() == 1) {
            showMsg("微信登陆失败");
            hideWaitProgress();
        }
    }

    /**
     * Asks the SDK first (installed and API supported); if that fails it scans installed packages
     * for com.tencent.mm ignoring case, so an installed but unsupported WeChat still returns true.
     */
    public static boolean isWeChatAppInstalled(Context context) {
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, WXAPP_ID);
        if (iwxapi.isWXAppInstalled() && iwxapi.isWXAppSupportAPI()) {
            return true;
        }

        PackageManager manager = context.getPackageManager();
        List<PackageInfo> infos = manager
                .getInstalledPackages(0);

        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                if (infos.get(i).packageName.equalsIgnoreCase("com.tencent.mm"))
                    return true;
            }
        }

        return false;
    }

}
