/*
 * Loads and changes the settings screen's WX binding: getThirdBindStatusList asks the server for
 * the status and reports true or false to the view, and onBindByThirdApp sends the bind request
 * through LoginModule and reports the result as an AccountEventType callback. Subscriptions are
 * added to mRxManage, and in these two flows progress is shown on subscribe and hidden on both
 * success and error.
 */
package com.normero.pt.module.mine.setting;

import android.text.TextUtils;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.login.AccountBindThirdAppModel;
import com.normero.pt.module.login.LoginModule;
import com.google.common.collect.Maps;

import java.util.Arrays;
import java.util.HashMap;

public class SettingPresenter  extends SettingContract.Presenter
{
    @Override
    public void request(String path) {
        mRxManage.add(mModel.request(path)
                .subscribe(result ->
                        {
                            mView.showMsg("suc");
                        }
                        ,error ->
                        {
                            error.printStackTrace();
                        }));
    }

    @Override
    public void getThirdBindStatusList() {
        // The request body is bindTypes mapped to a list holding only WX, so only the WX entry is
        // read back.
        final HashMap hashMap = Maps.newHashMap();
        hashMap.put("bindTypes", Arrays.asList("WX"));
        mRxManage.add(mModel.getThirdBindStatusList(hashMap)
                .doOnSubscribe(disposable ->
                {
                    if (mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(result ->
                {
                    // A null result or a missing WX entry is treated as unbound, the same as an
                    // entry whose is_bind is not true.
                    if(result != null && result.containsKey("WX")){
                        if (checkBind(result.get("WX"))){
                            mView.loadThirdBind(true);
                        }else {
                            mView.loadThirdBind(false);
                        }
                    } else {
                        mView.loadThirdBind(false);
                    }
                    mView.hideWaitProgress();
                }, throwable ->
                {
                    throwable.printStackTrace();
                    if(mView != null)
                    {
                        mView.hideWaitProgress();
                    }
                }));
    }

    @Override
    public void onBindByThirdApp(AccountBindThirdAppModel data)
    {
        // Kept so each callback can pass the original request back along with the event.
        final AccountBindThirdAppModel accountBindThirdAppModel = data;
        mRxManage.add(new LoginModule().onBindByThirdApp(new ApiConfig(), data)
                        .doOnSubscribe(disposable -> {
                            if (mView != null) {
                                mView.showWaitProgress();
                            }
                        })
                        .subscribe(runnerBean -> {
                            if (mView != null) {
                                mView.hideWaitProgress();
                                // A bind counts as successful only when the response has an access
                                // token and a non-empty ticket; a token without a ticket reports
                                // failure with no message, while a missing token also shows a
                                // toast.
                                if (runnerBean != null && (!TextUtils.isEmpty(runnerBean.getAccess_token() ))) {
                                    if (!TextUtils.isEmpty(runnerBean.ticket)) {
                                        // The returned bean is stored as the current ticket before
                                        // the view is told of success.
                                        TicketBean.updateUserBean(this.context, runnerBean );
                                        mView.onCallback(AccountEventType.LOGINSUCCESSBYTHIRD, accountBindThirdAppModel);
                                    } else {
                                        mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, accountBindThirdAppModel);
                                    }
                                } else {
                                    mView.showMsg("微信绑定失败");
                                    mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, accountBindThirdAppModel);
                                }

                            }
                        }, throwable -> {
                            if (mView != null) {
                                mView.hideWaitProgress();
                                mView.onCallback(AccountEventType.LOGINFAILBYTHIRD, accountBindThirdAppModel);
                            }
                        })
        );
    }
    /**
     * Reads is_bind through String.valueOf, so both a Boolean true and the string true pass; for
     * example is_bind false, a missing key, or an empty or null map all return false.
     */
    private boolean checkBind(HashMap result){
        if (result != null && !result.isEmpty() && result.containsKey("is_bind")){
            if (!TextUtils.isEmpty(String.valueOf(result.get("is_bind"))) && String.valueOf(result.get("is_bind")).equals("true")){
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }
}
