/*
 * Declares the inventory MVP roles: the view receives per-good stock counts, the model is
 * InventoryService plus model creation, and the presenter loads counts through getInventoryInfo.
 */
package com.normero.pt.module.inventory;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

import java.util.List;

public interface InventoryContract {
    interface View extends BaseView {
        void onSuccess();

        void onRefershInventoryInfo(List<InventoryModel> data_list);
    }

    //做网络请求的
    interface Model extends BaseModelCreate, InventoryService {

    }

    abstract class Presenter extends BasePresenter<Model, InventoryContract.View> {
        public abstract void request(String id);

        public abstract void getInventoryInfo();
    }
}
