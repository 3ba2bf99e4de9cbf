/*
 * Ties the certification screen's MVP pieces together. The View shows fetched register state and
 * the result of a submit, the Model gets its network calls from CertificationService, and the
 * Presenter fetches register info and sends the first-step form map.
 */
package com.normero.pt.module.home.certification;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;
import com.normero.pt.module.home.main.HomeRegisterStateModel;

import java.util.HashMap;

public interface CertificationContract {
    // View
    interface View extends BaseView {
        void loadRegisterState(HomeRegisterStateModel bean);

        void onUpdateState(boolean isSucceed, String msg);
    }

    // Model
    interface Model extends BaseModelCreate, CertificationService {

    }


    // Presenter
    abstract class Presenter extends BasePresenter<Model, View> {
        public abstract void getRegisterInfo();

        public abstract void request(String baseUrl);

        public abstract void onUpdateRegisterStepFrist(HashMap<String, String> map);
    }
}
