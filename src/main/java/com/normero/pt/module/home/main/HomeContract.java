/*
 * Declares the home screen's MVP contract: a Model that merges BaseModelCreate with HomeService,
 * an abstract Presenter bound to that Model and View, and a View of callbacks. The presenter's
 * requests end in View calls such as loadTaskList, loadInventory and onReceiveTaskState.
 */
package com.normero.pt.module.home.main;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.model.UserOrderModel;

import io.reactivex.functions.Consumer;

import java.util.List;

public interface HomeContract {
    /**
     * Declares no members of its own; its whole API is inherited from the two parent interfaces.
     */
    interface Model extends BaseModelCreate, HomeService {

    }

    /**
     * Declared as an abstract class rather than an interface because it extends
     * BasePresenter<Model, View>.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void onStateStartTask();
        public abstract void onTaskDeliveryBorrow(String id);
        public abstract void onTaskDeliveryReturn(String id);//正在归还任务送达
        public abstract void getFlasherStatus(boolean isNeedWaiting);
        public abstract void onUpdateRegisterState(String userId,String flag);
        public abstract void onStateCloseTask();
        public abstract void onGetInventoryData();
        /**
         * Overloaded: the no-argument form is separate from the one that takes coordinates.
         */
        public abstract void onUpdateLocation();
        /**
         * Coordinates travel as strings here and in getNearbyOrderList.
         */
        public abstract void onUpdateLocation(String lat,String lng);
        public abstract void getNearbyOrderList(String lat,String lng);
        public abstract void getReceivedOrderList();//已抢到的订单列表
        public abstract void onCreateRegisterOrder();
        public abstract void onReceiveOrder(String orderId, String version);

        public abstract void request(String url);
        public abstract void onUpdateRegisterStepFrist();
        public abstract void getThirdBindStatusList();//第三方绑定列表
        /**
         * Hands the result to the caller's Consumer instead of through a View callback.
         */
        public abstract void getOrderInfo(String id, Consumer<UserOrderModel> respConsumer);

        public abstract void onUpdateRegisterStepThree();

        public abstract void orderNumber();

        public abstract void getRegisterInfo();

    }

    interface View extends BaseView {

        void showMsg(String msg);

        /**
         * Together with startTimeCounter and stopTimeCounter, this lets the counter's state be
         * checked before it is started or stopped.
         */
        boolean hasStartTimeCounter();

        void startTimeCounter();

        void stopTimeCounter();

        void isOpenGPS(boolean isOpenGPS);

        void loadTaskList(List<HomeTaskModel> list);

        void loadInventory(HomeModel model);

        void loadRegisterState(HomeRegisterStateModel model);

        /**
         * Reports the outcome for one order id with a success flag and a message.
         */
        void onReceiveTaskState(boolean success,String orderId,String msg);

        void updateTaskSwitchState(boolean b);

        void onTaskDeliveryCallback();

        void loadThirdBind(Boolean isBind);

        void loadReceivedTaskList(List<HomeTaskModel> list);

    }
}
