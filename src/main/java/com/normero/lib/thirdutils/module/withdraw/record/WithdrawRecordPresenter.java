/*
 * Drives a withdrawal-record load: it picks the institution or person request, shows the wait
 * indicator on subscribe, then hands the response to the view and hides the indicator, or prints
 * the error and hides it.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.IApiConfig;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class WithdrawRecordPresenter extends WithdrawRecordContract.Presenter{

    @Override
    public void setApiConfig(IApiConfig config) {
        // Keeps the base copy for getApiConfig, which the fragment checks, and gives the model the
        // same instance for its requests; mModel must already be set, as setVM does first in the
        // fragment.
        super.setApiConfig(config);
        mModel.setApiConfig(config);
    }

    @Override
    public void onInitData(boolean isOrg, String orgID) {
        //在io线程访问网络，网络返回后切换到主线程回调修改UI

        Observable<WithdrawRecordInfo> observable;
        // Both requests ask for page 1 with no size limit; the totals and the detail list are all
        // read from that one response, as the list loads no further pages.
        if(isOrg){
            observable = mModel.requestListForOrg(1, Integer.MAX_VALUE, orgID);
        }else{
            observable = mModel.requestListForPeople(1, Integer.MAX_VALUE);
        }

        // The subscription is kept in the presenter's RxManage; every callback checks mView, since
        // a response can arrive after the view is gone.
        mRxManage.add(observable.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                if (mView != null) {
                    mView.showWaitProgress();
                }

            }
        }).subscribe(new Consumer<WithdrawRecordInfo>() {
            @Override
            public void accept(WithdrawRecordInfo info) throws Exception {
                if (mView != null) {
                    mView.loadWithdrawRecordInfo(info);
                    mView.hideWaitProgress();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                if (mView != null) {
                    mView.hideWaitProgress();
                }
            }
        }));
    }
}
