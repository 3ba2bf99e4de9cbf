/*
 * Drives the invite screen's loading: getDimensionUrl chains the user-info request into the
 * QR-code request, handing the user to the view first and the link plus QR image URL at the end.
 * Subscriptions are added to mRxManage, and every view call in getDimensionUrl is guarded against
 * a detached view.
 */
package com.normero.pt.module.mine.invite;

import android.text.TextUtils;

import com.normero.pt.module.api.ApiConfig;

import io.reactivex.Observable;

public class InviteFriendPresenter  extends InviteFriendContract.Presenter
{
    @Override
    public void request(String path) {
        mRxManage.add(mModel.request(path)
                .subscribe(result ->
                        {
                            mView.showMsg("suc");
                        }
                        ,throwable ->
                        {
                            throwable.printStackTrace();
                        }));
    }

    @Override
    public void getDimensionUrl() {
        // A one-element array lets the lambdas write the link in flatMap and read it in the final
        // subscriber, which only receives the QrModel.
        final  String[] url = {""};
        mRxManage.add(mModel.getUserInfo()
                .flatMap(userInfo -> {
                    if(mView != null)
                    {
                        mView.loadUserInfo(userInfo);
                    }
                    // A null user becomes an error, which skips the QR request and lands in the
                    // error handler with this message.
                    if(null == userInfo)
                    {
                        return Observable.error(new Exception("获取用户信息失败!!!"));
                    }
                    // For example, user_id 42 and user_name Tom give the base URL followed by
                    // register.html?invitor=42&name=Tom.
                    url[0] =  new ApiConfig().getBaseUrl() + "register.html?invitor=" + userInfo.user_id + "&name=" +  userInfo.user_name;
                    return mModel.getDimensionUrl(url[0]);
                }).doOnSubscribe(disposable -> {
                    if(mView != null) {
                        mView.showWaitProgress();
                    }
                })
                .subscribe(result -> {
                            if (mView != null) {
                                mView.loadDimensionUrl(url[0],result.getUrl());
                                mView.hideWaitProgress();
                            }
                        }
                        , throwable -> {
                            if (mView != null) {
                                mView.hideWaitProgress();
                                // Shows the error's own message when it has one, otherwise a
                                // generic retry message.
                                mView.showMsg((throwable != null && !TextUtils.isEmpty( throwable.getMessage())) ?  throwable.getMessage() : "获取二维码失败，请稍候重试！");
                            }
                        }));
    }
}
