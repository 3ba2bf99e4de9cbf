/*
 * Links the message screen's presenter, view and model. The model extends MsgService, so it
 * exposes the same endpoint methods that MsgModule implements.
 */
package com.normero.pt.module.msg;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface MsgContract {
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void request(String id);
    }
    interface View extends BaseView {
        void showMsg(String msg);
    }

    interface Model extends BaseModelCreate,MsgService  {

    }
}
