/*
 * Extends the map presenter for the operation-point list: it forwards location results to the view
 * and returns the current position when it is known.
 */
package com.normero.pt.module.home.org_list;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;

public class OrgListPresenter extends OrgListContract.Presenter {

    @Override
    public void request(String id) {
        mRxManage.add(mModel.request(id).subscribe(baseResponseModel -> {
        }, Throwable::printStackTrace));
    }

    @Override
    protected void onReceiveLocationCallback(boolean isAchieve, BDLocation location) {
        // The view may be null, as when OrgListActivity passes null to setVM; results are then
        // dropped.
        if(mView != null){
            mView.onReceiveLocationCallback(isAchieve,location);
        }
    }

    public LatLng getCurrentLatLng(){
        // Both values must be positive: 31.2 and 121.5 give a LatLng, while 0 and 0 return null.
        if (mCurrentLatitude > 0 && mCurrentLongitude > 0) {
            return new LatLng(mCurrentLatitude, mCurrentLongitude);
        }
        return null;
    }

}
