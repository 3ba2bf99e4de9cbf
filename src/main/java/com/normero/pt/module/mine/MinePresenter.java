/*
 * Drives the mine view. getAccountInfo chains two requests: account info is fetched and handed to
 * loadAccountInfo, and only then is the registration state requested and passed to
 * loadRegisterState.
 */
package com.normero.pt.module.mine;

import com.normero.pt.module.home.main.HomeRegisterStateModel;
import com.normero.pt.module.model.AccountInfoBean;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public class MinePresenter extends MineContract.Presenter {

    @Override
    public void request(String workid) {
        mRxManage.add(mModel.request(workid).subscribe(data -> {
        },throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void getAccountInfo() {
        mRxManage.add(mModel.getAccountInfo().flatMap(new Function<AccountInfoBean, ObservableSource<HomeRegisterStateModel>>() {
            @Override
            public ObservableSource<HomeRegisterStateModel> apply(AccountInfoBean model) throws Exception {
                mView.loadAccountInfo(model);
                return mModel.getRegisterInfo();
            }
        }).doOnSubscribe(disposable -> mView.showWaitProgress()).subscribe(subscribe -> {
            mView.loadRegisterState(subscribe);
            mView.hideWaitProgress();
        },e->{
            mView.hideWaitProgress();
            e.printStackTrace();
        }));
    }

}
