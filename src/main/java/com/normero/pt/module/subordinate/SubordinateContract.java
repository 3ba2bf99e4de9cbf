/*
 * Declares the MVP roles for this screen. Model merges BaseModelCreate with the SubordinateService
 * endpoint signatures, so SubordinateModule implements those calls directly.
 */
package com.normero.pt.module.subordinate;

import com.normero.mvp.lib.base.BaseModelCreate;
import com.normero.mvp.lib.base.BasePresenter;
import com.normero.mvp.lib.base.BaseView;

public interface SubordinateContract {

    interface Model extends BaseModelCreate,SubordinateService{

    }

    interface View extends BaseView{

    }

    abstract class Presenter extends BasePresenter<Model,View>{

        public abstract void request(String url);
    }
}
