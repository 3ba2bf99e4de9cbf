/*
 * Subscribes to each transfer model call and turns the outcome into View calls: progress on
 * subscribe, then a message, success handling and hiding the progress. Every subscription is
 * registered with mRxManage.
 */
package com.normero.pt.module.inventory.allocate;

import android.text.TextUtils;

import java.util.HashMap;

public class InventoryAllocatePresenter extends InventoryAllocateContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe(model -> mView.onSuccess(), throwable -> throwable.printStackTrace()));
    }

    @Override
    public void sendMessage(String phone) {
        mRxManage.add(mModel.sendMessage(phone)
                .doOnSubscribe(disposable -> mView.showWaitProgress())
                .subscribe(model -> mView.hideWaitProgress(), throwable -> {
                    mView.hideWaitProgress();
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void onAllocateIn(HashMap data) {
        mRxManage.add(mModel.onAllocateIn(data)
                .doOnSubscribe(disposable -> mView.showWaitProgress())
                .subscribe(model -> {
                    mView.showMsg("入库成功");
                    mView.onSuccess();
                    mView.hideWaitProgress();
                }, throwable -> {
                    // Uses the error's own message when it is nonempty. A throwable whose message
                    // is null or "" falls back to the fixed stock-in failure text.
                    mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "入库失败");
                    mView.hideWaitProgress();
                    throwable.printStackTrace();
                }));
    }

    @Override
    public void onAllocateOut(HashMap data) {
        mRxManage.add(mModel.onAllocateOut(data)
                .doOnSubscribe(disposable -> mView.showWaitProgress())
                .subscribe(model -> {
                    mView.showMsg("出库成功");
                    mView.onSuccess();
                    mView.hideWaitProgress();
                }, throwable -> {
                    // Same fallback as stock-in, with the stock-out failure text.
                    mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "出库失败");
                    mView.hideWaitProgress();
                    throwable.printStackTrace();
                }));
    }
}
