/*
 * Drives the login screen's network calls and remembers the last login account. Each request
 * method builds a fresh ApiConfig, asks mModel for an observable, shows the view's wait progress
 * on subscribe, and hands the subscription to mRxManage. Its success and error consumers hide that
 * progress and report to the view through showMsg or onCallback with an AccountEventType.
 * Successful logins store the returned TicketBean with TicketBean.updateUserBean, and code login
 * also saves the account in the "LoginInfo" preferences for getLoginAccount to read back.
 */
package com.normero.pt.module.login;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.api.ApiConfig;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 账户登录管理
 *
 */

public class LoginPresenter extends LoginContract.Presenter{

    @Override
    public String getLoginAccount()
    {
        // Without a context, or before setLoginInfo has saved anything, the result is the empty
        // string rather than null.
        if(context != null)
        {
            SharedPreferences loginInfo = context.getSharedPreferences("LoginInfo", Activity.MODE_PRIVATE);
            return loginInfo.getString("_loginAccount", "");
        }
        return "";
    }

    @Override
    public void setLoginInfo(String loginAccount)
    {
        // Unlike getLoginAccount there is no context check, so context must already be set.
        // apply() updates the in-memory value at once and writes to disk later, so getLoginAccount
        // sees the new account immediately.
        SharedPreferences loginInfo = context.getSharedPreferences("LoginInfo", Activity.MODE_PRIVATE);
        loginInfo.edit().putString("_loginAccount", loginAccount).apply();
    }

    @Override
    public void getVerificationCode(String phone) {
        // Requests an SMS code with the fixed type "register", whichever flow the caller is in.
        mRxManage.add(mModel.getVerificationCode(new ApiConfig(), phone, "register").doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                // Runs once when the subscription starts, before any result; every later path
                // hides this progress again.
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<BaseResponseModel>() {
            @Override
            public void accept(@NonNull BaseResponseModel model) throws Exception {
                // All view updates sit behind the mView check, so a detached view gets neither the
                // hide call nor the message.
                if (mView != null) {
                    mView.hideWaitProgress();
                    mView.showMsg("获取验证码成功");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // The error's own message is shown as is; a null throwable or an empty message
                    // falls back to the generic failure text.
                    if(throwable != null && !TextUtils.isEmpty(throwable.getMessage()))
                        mView.showMsg(throwable.getMessage());
                    else
                        mView.showMsg("获取验证码失败!!!");
                }

            }
        }));
    }

    @Override
    public void loginByCode(final String account, String code) {
        // account is final so the success consumer can save it once the request completes.
        mRxManage.add(mModel.loginByCode(new ApiConfig(), account, code).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<TicketBean>() {
            @Override
            public void accept(@NonNull TicketBean bean) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // The ticket and account are stored before LOGINSUCCESS is sent, so the view's
                    // handler can already read them. Because this sits inside the mView check,
                    // nothing is stored if the view is gone when the result arrives.
                    TicketBean.updateUserBean(context, bean);
                    setLoginInfo(account);
                    mView.onCallback(AccountEventType.LOGINSUCCESS);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // LOGINFAIL goes out before the message, so the view can reset its state and
                    // still show the reason.
                    mView.onCallback(AccountEventType.LOGINFAIL);
                    if(throwable != null && !TextUtils.isEmpty(throwable.getMessage()))
                        mView.showMsg(throwable.getMessage());
                    else
                        mView.showMsg("登录失败!!!");
                }

            }
        }));
    }

    @Override
    public void loginByThirdApp(final AccountLoginThirdAppModel model) {
        mRxManage.add(mModel.loginByThirdApp(new ApiConfig(), model).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<TicketBean>() {
            @Override
            public void accept(@NonNull TicketBean bean) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // Three outcomes: a null bean is a failure, a non-empty ticket means a bound
                    // account and a finished login, and an empty ticket means the third-party
                    // account has no binding yet. Each callback passes the original model back to
                    // the view.
                    if(bean != null)
                    {
                        if(!TextUtils.isEmpty(bean.ticket))
                        {
                            TicketBean.updateUserBean(context, bean);
                            mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, model);
                        }
                        else
                        {
                            mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, model);
                        }
                    }
                    else
                    {
                        mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, model);
                    }

                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // A request error is reported only through LOGINFAILBYTHIRD; unlike
                    // onBindByThirdApp, no message is shown.
                    mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, model);
                }

            }
        }));
    }

    @Override
    public void onBindByThirdApp(final AccountBindThirdAppModel model) {
        mRxManage.add(mModel.onBindByThirdApp(new ApiConfig(), model).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(@NonNull Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }
            }
        }).subscribe(new Consumer<TicketBean>() {
            @Override
            public void accept(@NonNull TicketBean bean) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // Binding counts as complete only when both the access token and the ticket
                    // are non-empty. A token without a ticket sends the fail event silently, while
                    // a missing bean or token also shows the bind-failure text.
                    if(bean != null && !TextUtils.isEmpty(bean.getAccess_token()))
                    {
                        if(!TextUtils.isEmpty(bean.ticket))
                        {
                            TicketBean.updateUserBean(context, bean);
                            mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, model);
                        }
                        else
                        {
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, model);
                        }
                    }
                    else
                    {
                        mView.showMsg("微信绑定失败");
                        mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, model);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(@NonNull Throwable throwable) throws Exception {
                if (mView != null) {
                    mView.hideWaitProgress();
                    // The message is shown first, then the fail event is sent with the same model.
                    if(throwable != null && !TextUtils.isEmpty(throwable.getMessage()))
                        mView.showMsg(throwable.getMessage());
                    else
                        mView.showMsg("微信绑定失败");
                    mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, model);
                }

            }
        }));
    }
}
