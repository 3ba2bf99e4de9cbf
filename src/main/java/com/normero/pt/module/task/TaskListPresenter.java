/*
 * Turns order actions from the list into network calls and view updates. Each update call shows
 * the wait progress, subscribes to the model's observable and registers the subscription with
 * mRxManage, then hides the progress and reports through the view. A response counts as a success
 * only when it is non-null and its http_code string equals "200". Success and failure both make
 * the view refetch through loadOrderStatus.
 */
package com.normero.pt.module.task;

import com.normero.mvp.lib.base.BaseResponseModel;

public class TaskListPresenter extends TaskListContract.Presenter {

    @Override
    public void request(String id) {
        // Shows "suc" on any response; on error it only prints the stack trace.
        mRxManage.add(mModel.request(id)
                .subscribe(result -> mView.showMsg("suc")
                        , Throwable::printStackTrace));
    }

    @Override
    public void updateOrderStatus(String id) {
        mView.showWaitProgress();
        mRxManage.add(mModel.updateOrderStatus(id)
                .subscribe(result ->{
                    mView.hideWaitProgress();
                    if(result!=null && result.http_code.equals("200")){
                        mView.showMsg("抢单成功");
                        mView.loadOrderStatus(true);
                    }else {
                        mView.showMsg("抢单失败");
                        mView.loadOrderStatus(false);
                    }
                }, throwable -> {
                    mView.hideWaitProgress();
                    mView.loadOrderStatus(false);
                }));
    }

    @Override
    public void updateOrderCompete(String id, String code) {
        mView.showWaitProgress();
        mRxManage.add(mModel.updateOrderCompete(id,code)
                .subscribe(result ->{
                    mView.hideWaitProgress();
                    if(result!=null && result.http_code.equals("200")){
                        mView.showMsg("确认送达成功");
                        mView.loadOrderStatus(true);
                    }else {
                        mView.showMsg("确认送达失败");
                        mView.loadOrderStatus(false);
                    }
                }, throwable -> {
                    mView.hideWaitProgress();
                    mView.loadOrderStatus(false);
                }));
    }

    @Override
    public String getDistance(LocationInfo info) {
        // Distance text and navigation are passed straight to the view.
        return mView.getDistance(info);
    }

    @Override
    public void goDetail(TaskInfoBean data) {
        mView.goDetail(data);
    }
}
