/*
 * MVP contract: the model adds the SmoothOrderService call, the view shows messages, and the
 * presenter issues request(url).
 */
package com.normero.pt.module.smooth;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface SmoothOrderContract {
    interface Model extends BaseModelCreate, SmoothOrderService{}

    interface View extends BaseView{
        void showMsg(String msg);

    }

    abstract class Presenter extends BasePresenter<Model, View>{
        public abstract void request(String url);
    }

}
