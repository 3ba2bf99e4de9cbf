/*
 * Declares the transfer screen's contract. The Model extends the Retrofit service interface, so
 * the module must implement every endpoint. The Presenter has a void counterpart for each endpoint
 * and sends results to the View through onSuccess and showMsg.
 */
package com.normero.pt.module.inventory.allocate;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.HashMap;

public interface InventoryAllocateContract {
    interface Model extends BaseModelCreate, InventoryAllocateService{
    }
    interface View extends BaseView{
        void onSuccess();
        void showMsg(String msg);
    }
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);
        public abstract void sendMessage(String phone);
        public abstract void onAllocateIn(HashMap data);
        public abstract void onAllocateOut(HashMap data);
    }
}
