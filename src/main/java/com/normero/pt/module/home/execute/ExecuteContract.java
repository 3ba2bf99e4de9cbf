/*
 * Declares the MVP contract for the execute screen. The presenter reads order status and confirms
 * delivery or return through the model, then reports back to the view with messages, order data,
 * location fixes and a completion signal. The model adds only ExecuteService's endpoints to
 * BaseModelCreate.
 */
package com.normero.pt.module.home.execute;

import com.normero.lib.thirdutils.map.mvp.BaseMapPresenter;
import com.normero.lib.thirdutils.map.mvp.BaseMapView;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.pt.module.model.UserOrderModel;
import com.baidu.location.BDLocation;

import io.reactivex.functions.Consumer;

public interface ExecuteContract {
    abstract class Presenter extends BaseMapPresenter<Model, View> {

        public abstract void request(String id);

        /**
         * The implementation passes the fetched order to the callback, or null on failure.
         */
        public abstract void getOrderInfo(String orderId, Consumer<UserOrderModel> callback);

        public abstract void getOrderInfo(String orderId);

        public abstract void onTaskDeliveryBorrow(String orderId);

        public abstract void onTaskDeliveryReturn(String orderId);
    }

    interface View extends BaseMapView {

        void showMsg(String msg);

        void loadTaskInfo(UserOrderModel mode);

        void onReceiveLocationCallback(boolean success, BDLocation location);

        void onTaskDeliveryCallback();
    }

    interface Model extends BaseModelCreate,ExecuteService {

    }
}
