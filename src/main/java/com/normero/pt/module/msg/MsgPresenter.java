/*
 * Runs the single-id request and adds its subscription to mRxManage. On success it shows "suc"
 * without reading the response, and on failure it only prints the stack trace.
 */
package com.normero.pt.module.msg;

import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.functions.Consumer;

public class MsgPresenter extends MsgContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id)
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel s) {
                        mView.showMsg("suc");
                    }
                }, error -> error.printStackTrace()));
    }
}
