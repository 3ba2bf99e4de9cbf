/*
 * Turns view actions into model calls and adds each subscription to mRxManage. withdraw puts the
 * amount in a map under "money" and shows the wait progress. It then reports any response as
 * success and any error as failure.
 */
package com.normero.pt.module.home.withdraw;

import java.util.HashMap;

public class WithDrawPresenter extends WithDrawContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(model -> mView.showMsg("suc"), Throwable::printStackTrace));
    }

    @Override
    public void withdraw(String money) {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("money", money);
        mView.showWaitProgress();
        mRxManage.add(mModel.withdraw(paramMap).subscribe(model -> mView.withDrawStatus(true), throwable -> mView.withDrawStatus(false)));
    }
}
