/*
 * MVP contract for the order detail screen, with BasePresenter's type parameters bound to the
 * Model and View below. A Presenter subclass issues requests by order or comment id and reports
 * results back through the View callbacks.
 */
package com.normero.pt.module.detail;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.task.CommentInfo;
import com.normero.pt.module.task.TaskInfoBean;

public interface TaskDetailContract {
    /**
     * The Model's request methods come from TaskDetailService; this interface adds none of its
     * own.
     */
    interface Model extends BaseModelCreate, TaskDetailService {
    }

    interface View extends BaseView {
        void showMsg(String msg);

        /**
         * Called with null when the detail request fails.
         */
        void loadTaskDetail(TaskInfoBean taskInfoBean);

        /**
         * true when grabbing or confirming the order succeeded.
         */
        void loadOrderStatus(boolean status);

        void loadCommentInfo(CommentInfo commentInfo);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);

        public abstract void getOrderDetail(String id);

        //抢单
        public abstract void updateOrderStatus(String orderId);

        //确认送达
        public abstract void updateOrderCompete(String orderId, String remark);

        public abstract void getCommentDetail(String id);
    }
}
