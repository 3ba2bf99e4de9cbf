/*
 * Presenter for the task detail screen. It subscribes to observables from the model or from
 * TaskListModule and wraps each call in the view's wait progress. It then maps each outcome onto a
 * view callback, and every subscription is added to mRxManage. An order action counts as
 * successful only when the response's http_code is the string "200".
 */
package com.normero.pt.module.detail;

import com.normero.pt.module.task.TaskListModule;

public class TaskDetailPresenter extends TaskDetailContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(model -> {
            // On success this only shows a fixed message. Errors are printed and the view gets
            // nothing.
            mView.showMsg("suc");
        }, Throwable::printStackTrace));
    }

    @Override
    public void getOrderDetail(String id) {
        mView.showWaitProgress();
        mRxManage.add(mModel.getOrderDetail(id).subscribe(taskInfoBean -> {
            mView.hideWaitProgress();
            if (taskInfoBean != null) {
                mView.loadTaskDetail(taskInfoBean);
            }
        }, throwable -> {
            mView.hideWaitProgress();
            // A failure still reaches loadTaskDetail, with null in place of the bean.
            mView.loadTaskDetail(null);
        }));
    }

    @Override
    public void updateOrderStatus(String orderId) {
        mView.showWaitProgress();
        // Order status goes through TaskListModule rather than mModel. A missing response or any
        // code other than "200" shows a failure message and reports false. A thrown error reports
        // false with no message.
        mRxManage.add(new TaskListModule().updateOrderStatus(orderId).subscribe(baseResponseModel -> {
            mView.hideWaitProgress();
            if (baseResponseModel != null && baseResponseModel.http_code.equals("200")) {
                mView.showMsg("抢单成功");
                mView.loadOrderStatus(true);
            } else {
                mView.showMsg("抢单失败");
                mView.loadOrderStatus(false);
            }
        }, throwable -> {
            mView.hideWaitProgress();
            mView.loadOrderStatus(false);
        }));
    }


    @Override
    public void updateOrderCompete(String orderId, String remark) {
        mView.showWaitProgress();
        mRxManage.add(new TaskListModule().updateOrderCompete(orderId, remark).subscribe(baseResponseModel -> {
            mView.hideWaitProgress();
            if (baseResponseModel != null && baseResponseModel.http_code.equals("200")) {
                mView.showMsg("确认送达成功");
                mView.loadOrderStatus(true);
            } else {
                mView.showMsg("确认送达失败");
                mView.loadOrderStatus(false);
            }
        }, throwable -> {
            mView.hideWaitProgress();
            mView.loadOrderStatus(false);
        }));
    }

    @Override
    public void getCommentDetail(String id) {
        mView.showWaitProgress();
        mRxManage.add(mModel.getCommentDetail(id).subscribe(commentInfo -> {
            mView.hideWaitProgress();
            // Errors only hide the progress; loadCommentInfo is not called.
            mView.loadCommentInfo(commentInfo);
        }, throwable -> mView.hideWaitProgress()));
    }

}
