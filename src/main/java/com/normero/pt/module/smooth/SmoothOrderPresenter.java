/*
 * Runs the model request, shows "suc" on success and only prints errors; mRxManage holds the
 * subscription.
 */
package com.normero.pt.module.smooth;

public class SmoothOrderPresenter extends SmoothOrderContract.Presenter{
    @Override
    public void request(String url) {
        mRxManage.add(mModel.request(url).subscribe(baseModel -> {
            mView.showMsg("suc");
        }, throwable -> {
            throwable.printStackTrace();
        }));
    }
}
