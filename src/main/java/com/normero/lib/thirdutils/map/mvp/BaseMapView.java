package com.normero.lib.thirdutils.map.mvp;

import com.normero.mvp.lib.base.BaseView;

/**
 * V 层基础接口 for screens whose presenter is a BaseMapPresenter. Each contract adds its own
 * onReceiveLocationCallback.
 */
public interface BaseMapView extends BaseView {
}
