/*
 * Ties together the MVP pieces of the order-area screen: the view only has to show a message, the
 * model combines base model creation with the OrderAreaService calls, and the presenter offers a
 * request by id.
 */
package com.normero.pt.module.home.order;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface OrderAreaContract {
    interface View extends BaseView{
        void showMsg(String msg);
    }
    interface Model extends BaseModelCreate, OrderAreaService {
    }

    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void request(String id);
    }
}
