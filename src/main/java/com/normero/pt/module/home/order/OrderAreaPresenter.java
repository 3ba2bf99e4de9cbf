/*
 * Requests by id through the model and keeps the subscription in mRxManage; any response shows a
 * success message, and errors are only printed.
 */
package com.normero.pt.module.home.order;

public class OrderAreaPresenter extends OrderAreaContract.Presenter {
    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(baseResponseModel -> {
            mView.showMsg("suc");
        }, Throwable::printStackTrace));
    }
}
