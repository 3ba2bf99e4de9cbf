/*
 * Declares the view, model and presenter roles for the task list. The model joins BaseModelCreate
 * and TaskListService. The presenter takes the row actions: grabbing an order, confirming delivery
 * with a message, opening details and giving distance text.
 */
package com.normero.pt.module.task;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface TaskListContract {
    interface View extends BaseView {
        void showMsg(String msg);

        void goDetail(TaskInfoBean info);

        void loadOrderStatus(boolean isErrorShow);

        String getDistance(LocationInfo startLocation);
    }

    interface Model extends BaseModelCreate, TaskListService {
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String orderId);
        public abstract void updateOrderStatus(String orderId);
        public abstract void goDetail(TaskInfoBean info);
        /**
         * Returns display text for a location; TaskInfoVH puts it straight into a TextView.
         */
        public abstract String getDistance(LocationInfo startLocation);
        //设置送达
        public abstract void updateOrderCompete(String id, String msg);
    }
}
