/*
 * Connects the inventory model to its view: each method subscribes to a model Observable,
 * registers the subscription with mRxManage and reports the outcome to mView.
 */
package com.normero.pt.module.inventory;

public class InventoryPresenter extends InventoryContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe(model -> mView.onSuccess(), throwable -> throwable.printStackTrace()));
    }

    @Override
    public void getInventoryInfo() {
        // Progress is shown on subscribe and hidden on both success and error, so the indicator is
        // not left up; each callback checks mView before touching it.
        mRxManage.add(mModel.getInventoryInfo()
                .doOnSubscribe(disposable -> {
                    if(mView != null) mView.showWaitProgress();
                })
                .subscribe(models -> {
                    if(mView != null) {
                        mView.onRefershInventoryInfo(models);
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if(mView != null) mView.hideWaitProgress();
                    throwable.printStackTrace();
                }));
    }
}
