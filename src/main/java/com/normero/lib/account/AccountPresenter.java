/*
 * Runs account actions for a view: password or verification-code login for a user or an
 * organisation, fetching verification codes, changing the password, and third-party login and
 * binding. Each action subscribes to an Observable from mModel, adds the subscription to
 * mRxManage, shows the wait progress on subscribe and reports the outcome to mView through
 * onCallback with an AccountEventType, skipping view updates when mView is null. Password and code
 * logins that succeed store the returned TicketBean through TicketBean.updateUserBean and remember
 * the account through setLoginInfo, which getLoginAccount and getLoginPassword read back;
 * third-party success only stores the bean. The last three methods hand model Observables to the
 * caller unsubscribed.
 */
package com.normero.lib.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.normero.lib.account.model.AccountBindOurAppModel;
import com.normero.pt.module.login.AccountBindThirdAppModel;
import com.normero.lib.account.model.AccountIsBindModel;
import com.normero.lib.account.model.AccountLoginThirdAppModel;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.secret.NormeroSecretUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public class AccountPresenter extends AccountContract.IPresenter {
    /**
     * Also names the SharedPreferences file that holds the remembered account name.
     */
    private static final String TAG = "AccountPresenter";
    /**
     * Preference key for the account name written by setLoginInfo and read by getLoginAccount.
     */
    private static final String KEY_ACCOUNT = "_loginAccount";
    private static final String KEY_PASSWORD = "_loginPassword";

    /**
     * Remembers the account name in preferences and its password in AccountManager, under the
     * account type from lib_login_account_type. Returns false on a null context or any exception.
     * An account already saved under this name and type gets the new password.
     */
    private boolean setLoginInfo(Context context, String userName, String password) {
        try {
            if (context == null)
                return false;

            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so getLoginAccount sees the name immediately.
            context.getSharedPreferences(TAG, Context.MODE_PRIVATE)
                    .edit().putString(KEY_ACCOUNT, userName).apply();

            //保存密码至AccountManager中
            Account account = new Account(userName, context.getResources().getString(R.string.lib_login_account_type));
            // An Account is identified by name plus type, so getLoginPassword must rebuild it with
            // the same type string to find this password.
            AccountManager mAccountManager = AccountManager.get(context);
            if (!mAccountManager.addAccountExplicitly(account, password, null))
                mAccountManager.setPassword(account, password);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the name last saved by setLoginInfo, or empty when context is null or nothing was
     * saved; that name is also what getLoginPassword uses to locate the password.
     */
    @Override
    public String getLoginAccount() {
        if (context == null)
            return "";

        return context.getSharedPreferences(TAG, Context.MODE_PRIVATE).getString(KEY_ACCOUNT, "");
    }

    @Override
    public String getLoginPassword() {
        // Without a remembered name there is no Account to look up, so this returns empty before
        // touching AccountManager.
        if (context == null || TextUtils.isEmpty(getLoginAccount()))
            return "";

        // Any exception during the lookup falls through to the empty-string return.
        try {
            //在AccountManager中获取密码
            Account account = new Account(getLoginAccount(), context.getResources().getString(R.string.lib_login_account_type));
            AccountManager mAccountManager = AccountManager.get(context);
            return mAccountManager.getPassword(account);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * Plain user login, mapped to login(apiConfig, name, pass, isOrg=false, saveType=false,
     * withEncrypt=false); the three siblings below differ only in these flags.
     */
    @Override
    public void login(@NonNull IApiConfig apiConfig, @NonNull final String name, @NonNull final String pass) {
        login(apiConfig, name, pass, false, false, false);
    }

    @Override
    public void loginWithEncrypt(@NonNull IApiConfig apiConfig, @NonNull final String name, @NonNull final String pass) {
        login(apiConfig, name, pass, false, false, true);
    }

    /**
     * Organisation login; saveType is forwarded only to the org model calls and is fixed to false
     * for user logins.
     */
    @Override
    public void onOrgLogin(@NonNull IApiConfig apiConfig, final String name, final String pass, boolean saveType) {
        login(apiConfig, name, pass, true, saveType, false);
    }

    @Override
    public void onOrgLoginWithEncrypt(@NonNull IApiConfig apiConfig, String name, String pass, boolean saveType) {
        login(apiConfig, name, pass, true, saveType, true);
    }

    /**
     * Chooses one of four model calls from isOrg and withEncrypt; for example isOrg=true with
     * withEncrypt=true sends NormeroSecretUtils.encryptRSA(pass) to mModel.onOrgLoginWithEncrypt
     * together with saveType. Success requires a non-null bean with a non-empty ticket; anything
     * else, including a bean with only a token, is reported as LOGINFAIL.
     */
    private void login(@NonNull IApiConfig apiConfig, final String name, final String pass, boolean isOrg, boolean saveType, boolean withEncrypt) {
        //保存密码至AccountManager中
        mRxManage.add((isOrg ?
                (withEncrypt ?
                        mModel.onOrgLoginWithEncrypt(apiConfig, name, NormeroSecretUtils.encryptRSA(pass), saveType) : mModel.onOrgLogin(apiConfig, name, pass, saveType)) :
                (withEncrypt ?
                        mModel.loginWithEncrypt(apiConfig, name, NormeroSecretUtils.encryptRSA(pass)) : mModel.login(apiConfig, name, pass)))
                .doOnSubscribe(new Consumer<Disposable>() {
                    // Runs when the subscription starts, before the request, so the progress shows
                    // for the whole call; every result path below hides it again.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean userBean) {
                        if (userBean != null && !TextUtils.isEmpty(userBean.ticket)) {
                            // Remembers the plain pass, not its encrypted form, so
                            // getLoginPassword returns what was typed; this and the bean update
                            // run even when mView is null.
                            setLoginInfo(context, name, pass);
                            TicketBean.updateUserBean(context, userBean);
                            if (mView != null) {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINSUCCESS);
                            }
                        } else {
                            if (mView != null) {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINFAIL);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            // The throwable's message goes to the view; a null throwable or an
                            // empty message falls back to the fixed failure text.
                            mView.onCallback(AccountEventType.LOGINFAIL, (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "登录失败!!!");
                        }
                    }
                }));
    }

    /**
     * Code login for a user. Unlike password login, any emitted bean is stored and reported as
     * LOGINSUCCESS without checking its ticket, and the account is remembered with an empty
     * password.
     */
    @Override
    public void loginByCode(@NonNull IApiConfig apiConfig, final String name, String code) {
        mRxManage.add(mModel.loginByCode(apiConfig, name, code)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean userBean) {
                        //保存密码至AccountManager中
                        TicketBean.updateUserBean(context, userBean);
                        // Runs before the view check, so the account is remembered even if the
                        // view is gone; the bean update above does the same, and a null bean there
                        // clears the stored ticket because updateUserBean writes an empty string
                        // for null.
                        setLoginInfo(context, name, "");
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINSUCCESS);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINFAIL);
                            // Unlike the other failure paths, the message goes to showMsg while
                            // onCallback gets only the event.
                            mView.showMsg((throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "登录失败!!!");
                        }
                    }
                }));
    }

    /**
     * Organisation variant of loginByCode: same success handling, with saveType passed to the
     * model and the failure text delivered inside onCallback.
     */
    @Override
    public void onOrgLoginByCode(@NonNull IApiConfig apiConfig, final String name, String code, boolean saveType) {
        mRxManage.add(mModel.onOrgLoginByCode(apiConfig, name, code, saveType)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketBean) {
                        //保存密码至AccountManager中
                        TicketBean.updateUserBean(context, ticketBean);
                        setLoginInfo(context, name, "");
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINSUCCESS);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.LOGINFAIL, (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "登录失败!!!");
                        }
                    }
                }));
    }

    /**
     * Sends the enum's string, for example AccountVerificationType.FORGET sends "forget". The
     * response body is not inspected, so any emission counts as VERIFICATIONSUCCESS.
     */
    @Override
    public void getVerificationCode(@NonNull IApiConfig apiConfig, String phone, @NonNull AccountVerificationType type) {
        mRxManage.add(mModel.getVerificationCode(apiConfig, phone, type.type)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel responseModel) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.VERIFICATIONSUCCESS, "获取验证码成功");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            // Falls back to the fixed failure text when the message is empty.
                            mView.onCallback(AccountEventType.VERIFICATIONFAIL, TextUtils.isEmpty(throwable.getMessage())?"获取验证码失败":throwable.getMessage());
                        }
                    }
                }));
    }

    /**
     * Changes the password for name; on success with a view attached, the new pass is remembered
     * so getLoginPassword returns it.
     */
    @Override
    public void changePWD(@NonNull IApiConfig apiConfig, final String name, final String pass) {
        mRxManage.add(mModel.changePWD(apiConfig, name, pass)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel baseModel) {
                        if (mView != null) {
                            setLoginInfo(context, name, pass);
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.CHANGEPWDSUCCESS, "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            // Sends the failure event before hiding the progress; an absent
                            // message becomes an empty string.
                            mView.onCallback(AccountEventType.CHANGEPWDFAIL, (throwable != null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage() : "");
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Third-party login with three outcomes: no bean or no token (getAccess_token, which falls
     * back to access_code) gives LOGINFAILBYTHIRD; a token plus a ticket stores the bean and gives
     * LOGINSUCCESSBYTHIRD; a token without a ticket gives LOGINNOBINDBYTHIRD. Each event carries
     * parameter back to the view. All of this, including storing the bean, runs only when mView is
     * not null.
     */
    @Override
    public void loginByThirdApp(@NonNull IApiConfig apiConfig, final AccountLoginThirdAppModel parameter) {
        mRxManage.add(mModel.loginByThirdApp(apiConfig, parameter)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketBean) {
                        if (mView != null) {
                            mView.hideWaitProgress();

                            if (ticketBean == null || TextUtils.isEmpty(ticketBean.getAccess_token())) {
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            } else {
                                if (!TextUtils.isEmpty(ticketBean.ticket)) {
                                    TicketBean.updateUserBean(context, ticketBean);
                                    mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, parameter);
                                } else {
                                    mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, parameter);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Binds the third-party account and applies the same token and ticket checks as
     * loginByThirdApp, except that a token without a ticket reports LOGINFAILBYTHIRD and a thrown
     * error reports LOGINNOBINDBYTHIRD.
     */
    @Override
    public void onBindByThirdApp(@NonNull IApiConfig apiConfig, final AccountBindThirdAppModel parameter) {
        mRxManage.add(mModel.onBindByThirdApp(apiConfig, parameter)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<TicketBean>() {
                    @Override
                    public void accept(TicketBean ticketBean) {
                        // Only a response with a token and a ticket replaces the stored bean.
                        if (ticketBean != null && !TextUtils.isEmpty(ticketBean.getAccess_token()) && !TextUtils.isEmpty(ticketBean.ticket))
                            TicketBean.updateUserBean(context, ticketBean);
                        if (mView != null) {
                            mView.hideWaitProgress();

                            if (ticketBean == null || TextUtils.isEmpty(ticketBean.getAccess_token())) {
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                            } else {
                                if (!TextUtils.isEmpty(ticketBean.ticket)) {
                                    TicketBean.updateUserBean(context, ticketBean);
                                    mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, parameter);
                                } else {
                                    mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, parameter);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.onCallback(AccountEventType.LOGINNOBINDBYTHIRD, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Any emitted response counts as BINDTHIRDSUCCESS and any error as BINDTHIRDFAIL; both hand
     * parameter back, and no ticket is stored here.
     */
    @Override
    public void onBindByOurApp(@NonNull IApiConfig apiConfig, final AccountBindOurAppModel parameter) {
        mRxManage.add(mModel.onBindByOurApp(apiConfig, parameter)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel baseModel) {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.onCallback(AccountEventType.BINDTHIRDSUCCESS, parameter);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        if (mView != null) {
                            mView.onCallback(AccountEventType.BINDTHIRDFAIL, parameter);
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Returns the model Observable unsubscribed: no progress, callbacks or mRxManage tracking, so
     * the caller subscribes and disposes.
     */
    @Override
    public Observable<AccountIsBindModel> isBindByThirdType(@NonNull IApiConfig apiConfig, String type) {
        return mModel.isBindByThirdType(apiConfig, type);
    }

    /**
     * Also passed through unsubscribed; the TicketBean it emits is not stored here.
     */
    @Override
    public Observable<TicketBean> getBindInfoByThirdType(@NonNull IApiConfig apiConfig, String type) {
        return mModel.getBindInfoByThirdType(apiConfig, type);
    }

    /**
     * Delegates to mModel.getUserInfoFromHttp and, like the two above, leaves subscribing to the
     * caller.
     */
    @Override
    public Observable<HashMap> getUserInfo(@NonNull IApiConfig apiConfig) {
        return mModel.getUserInfoFromHttp(apiConfig);
    }
}
