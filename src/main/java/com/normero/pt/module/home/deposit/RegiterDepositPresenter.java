/*
 * Presenter for the deposit screen. It builds request parameter maps, subscribes to the module's
 * observables, registers each subscription with mRxManage, and turns results into view calls,
 * showing wait progress around the order and amount requests.
 */
package com.normero.pt.module.home.deposit;

import android.text.TextUtils;

import com.google.common.collect.Maps;

import java.util.HashMap;

public class RegiterDepositPresenter extends RegiterDepositContract.Presenter {
    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe(user -> {
                    mView.showMsg("suc");
                }, e -> {
                    e.printStackTrace();
                }));
    }

    @Override
    public void createOrder(String type, String money_real) {
        // Progress is shown at once, before the request is subscribed.
        if (mView != null) mView.showWaitProgress();

        HashMap<String,String> param = new HashMap<>();
        param.put("type",type);
        param.put("money_real",money_real);

        mRxManage.add(mModel.createOrder(param)
                .subscribe(orderInfoBean -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        mView.loadOrderInfoBean(orderInfoBean);
                    }
                }, e -> {
                    if (mView != null) {
                        mView.hideWaitProgress();
                        // Falls back to a fixed failure notice when the throwable has no message.
                        mView.showMsg(e != null && !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : "创建订单失败，请稍候重试！");
                    }
                }));
    }

    @Override
    public void getDepositValue() {
        HashMap<String, String> keyword = Maps.newHashMap();
        keyword.put("type", "TALENT_DEPOSIT");

        mRxManage.add(mModel.getDepositValue(keyword).doOnSubscribe(disposable -> {
            if (mView != null) mView.showWaitProgress();
        }).subscribe(createBeen -> {
            if (mView != null) {
                // The amount is the code field of the first dictionary entry, as a string. For
                // example, a first entry with code 50 yields "50", while an empty or null list, or
                // a missing key, yields "" and hides the row.
                if (createBeen != null && !createBeen.isEmpty()){
                    HashMap map = createBeen.get(0);
                    if (map != null && map.containsKey("code")){
                        mView.onLoadDepositValue(String.valueOf(map.get("code")));
                    }else {
                        mView.onLoadDepositValue("");
                    }
                }else {
                    mView.onLoadDepositValue("");
                }
                mView.hideWaitProgress();
            }
        }, e -> {
            if (mView != null) {
                // Failures also report "", so the amount row is hidden.
                mView.onLoadDepositValue("");
                mView.hideWaitProgress();
            }
            e.printStackTrace();
        }));
    }
}
