/*
 * Declares the MVP contract for the withdrawal-record screen: the view shows messages and a loaded
 * WithdrawRecordInfo, the presenter starts a load for a person or an institution, and the model
 * adds config setting to the service calls.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface WithdrawRecordContract {

    interface View extends BaseView {
        void showMsg(String msg);
        void loadWithdrawRecordInfo(WithdrawRecordInfo info);
    }

    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void onInitData(boolean isOrg, String orgID);
    }

    interface Model extends BaseModelCreate, WithdrawRecordService {
        void setApiConfig(IApiConfig config);
    }
}
