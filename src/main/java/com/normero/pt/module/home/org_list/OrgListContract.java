/*
 * Contract for the operation-point list: the map view also receives location results with an
 * achieved flag, the model adds the OrgListService calls, and the presenter builds on the map
 * presenter.
 */
package com.normero.pt.module.home.org_list;

import com.normero.lib.thirdutils.map.mvp.BaseMapPresenter;
import com.normero.lib.thirdutils.map.mvp.BaseMapView;
import com.normero.mvp.lib.base.BaseModelCreate;
import com.baidu.location.BDLocation;

public interface OrgListContract {
    interface View extends BaseMapView {
        void onReceiveLocationCallback(boolean isAchieve, BDLocation location);
    }
    interface Model extends BaseModelCreate, OrgListService {
    }

    abstract class Presenter extends BaseMapPresenter<Model, View>{
        public abstract void request(String id);
    }
}
