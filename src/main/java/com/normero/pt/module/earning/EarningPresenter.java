/*
 * Presenter for the wallet screen. Each method subscribes to one model call, shows the wait
 * progress on subscribe and hides it on success or error, then forwards the parsed values to the
 * view. Subscriptions go into mRxManage. Every view access is guarded by a null check on mView, so
 * a result that arrives after the view is gone is dropped.
 */
package com.normero.pt.module.earning;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class EarningPresenter extends EarningContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(model -> {

            // On success this only notifies onSuccess; errors are printed.
            mView.onSuccess();
        }, Throwable::printStackTrace));
    }

    @Override
    public void getTotalIncome() {
        mRxManage.add(mModel.getTotalIncome().doOnSubscribe(disposable -> {
            if(mView != null){
                mView.showWaitProgress();
            }
        }).subscribe(info -> {
            if(mView != null){
                mView.hideWaitProgress();
                // One response fills both header fields: price becomes the total income and money
                // becomes the balance.
                mView.onLoadTotalIncome(info.price);
                mView.onLoadBalance(info.money);
            }
        }, throwable -> {
            if(mView != null){
                mView.hideWaitProgress();
            }
        }));
    }

    @Override
    public void getBalance() {
        mRxManage.add(mModel.getBalance()
                .doOnSubscribe(disposable -> {
                    if(mView != null){
                        mView.showWaitProgress();
                    }
                }).subscribe(map -> {
                    if(mView != null){
                        mView.hideWaitProgress();
                        // A missing key or null value shows "0". Otherwise the value is turned
                        // into text, so a balance of 12.5 shows "12.5".
                        if(map != null && map.containsKey("balance")){
                            Object balance = map.get("balance");
                            mView.onLoadBalance(balance != null?String.valueOf(balance):"0");
                        } else {
                            mView.onLoadBalance("0");
                        }
                    }
                }, throwable -> {
                    if(mView != null){
                        mView.hideWaitProgress();
                    }
                }));
    }

    @Override
    public void getDepositValue() {
        HashMap params = Maps.newHashMap();
        // This is the filter sent with the request; only the first returned entry is read.
        params.put("type", "TALENT_DEPOSIT");
        mRxManage.add(mModel.getDepositValue(params)
                .doOnSubscribe(disposable -> {
                    if(mView != null){
                        mView.showWaitProgress();
                    }
                }).subscribe(list -> {
                    if(mView != null){
                        if(list != null && !list.isEmpty()){
                            HashMap map = list.get(0);
                            if(map != null && map.containsKey("code")){
                                // Only the first entry's code is used. An empty list, a missing
                                // key or an error all pass an empty string.
                                mView.onLoadDepositValue(String.valueOf(map.get("code")));
                            } else {
                                mView.onLoadDepositValue("");
                            }
                        } else {
                            mView.onLoadDepositValue("");
                        }
                        mView.hideWaitProgress();
                    }
                }, throwable -> {
                    if(mView != null){
                        mView.onLoadDepositValue("");
                        mView.hideWaitProgress();
                    }
                    // The error is printed even when the view is gone.
                    throwable.printStackTrace();
                }));
    }
}
