/*
 * Runs the personal info requests and reports to the view, checking mView for null in each
 * callback of postUserInfo and getRegisterInfo. getRegisterInfo uses HomeModule's endpoint rather
 * than this presenter's model. postUserInfo drives the progress indicator, the message and
 * saveSuc.
 */
package com.normero.pt.module.mine.info;

import android.text.TextUtils;

import com.normero.pt.module.home.main.HomeModule;

import java.util.HashMap;

public class PersonInfoPresenter extends PersonInfoContract.Presenter {

    @Override
    public void request(String workid) {
        mRxManage.add(mModel.request(workid).subscribe(subscribe -> {
            mView.showMsg("suc");
        },throwable -> {
            throwable.printStackTrace();
        }));
    }

    @Override
    public void postUserInfo(String user_name, String idnumber, String user_img,String user_id) {
        // Only these two keys are sent.
        HashMap<String,String> map = new HashMap<>();
        map.put("user_img",user_img);
        map.put("user_id",user_id);
        // Progress shows at subscription; on success it hides, a message is shown and saveSuc
        // closes the screen.
        mRxManage.add(mModel.postUserInfo(map).doOnSubscribe(disposable -> {
            if(mView != null)mView.showWaitProgress();
        }).subscribe(subscribe -> {
            if(mView != null){
                mView.hideWaitProgress();
                mView.showMsg("保存成功");
                mView.saveSuc();
            }


        },throwable -> {
            if(mView != null){
                mView.hideWaitProgress();
                // Shows the error's own message when it has one, otherwise a fixed fallback; e.g.
                // an error whose message is empty or null shows the fallback.
                mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "保存失败");
            }

        }));
    }

    @Override
    public void getRegisterInfo() {
        mRxManage.add(
                new HomeModule().getRegisterInfo()
                        .doOnSubscribe(disposable -> {
                            if(mView != null)mView.showWaitProgress();
                        })
                        .subscribe(subscribe -> {
                            if(mView != null){
                                mView.loadRegisterState(subscribe);
                                mView.hideWaitProgress();
                            }
                        }, throwable -> {
                            // On error only the progress is hidden; no registration state reaches
                            // the view.
                            if(mView != null){
                            mView.hideWaitProgress();
                            }
                        })
        );
    }
}
