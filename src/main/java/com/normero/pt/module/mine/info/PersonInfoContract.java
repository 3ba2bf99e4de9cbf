/*
 * Declares the MVP contract for the personal info screen. The model extends PersonInfoService for
 * its HTTP calls. The presenter loads registration info and posts user details. The view shows
 * messages, renders the registration state and learns through saveSuc that a save succeeded.
 */
package com.normero.pt.module.mine.info;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.home.main.HomeRegisterStateModel;

public interface PersonInfoContract {
    interface Model extends BaseModelCreate,PersonInfoService{}
    abstract class Presenter extends BasePresenter<Model,View>{
        public abstract void getRegisterInfo();

        public abstract void request(String workid);
        /**
         * Only user_img and user_id reach the request.
         */
        public abstract void postUserInfo(String user_name, String idnumber, String user_img,String user_id);
    }

    interface View extends BaseView {
        public void showMsg(String msg);
        public void loadRegisterState(HomeRegisterStateModel model);
        void saveSuc();
    }
}
