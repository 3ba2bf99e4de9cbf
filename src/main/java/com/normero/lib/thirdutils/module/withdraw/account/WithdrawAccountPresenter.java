/*
 * Presenter for the withdraw-account screen: it passes the API configuration on to its base and to
 * the model, and subscribes to the model's request, adding the subscription to mRxManage.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

public class WithdrawAccountPresenter extends WithdrawAccountContract.Presenter{

    @Override
    public void setApiConfig(IApiConfig mApiConfig) {
        super.setApiConfig(mApiConfig);
        // The model keeps its own config; without this call its requests would use whatever it
        // held before.
        mModel.setApiConfig(mApiConfig);
    }

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel data) throws Exception {
                        // Any successful response shows the fixed text "suc" whatever it contains,
                        // while errors only print the stack trace and leave the view unchanged.
                        mView.showMsg("suc");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                })
        );
    }
}
