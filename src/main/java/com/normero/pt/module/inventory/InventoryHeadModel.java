/*
 * Serves as a list bean for the inventory header whose getPageAt returns null for every page, data
 * and configuration.
 */
package com.normero.pt.module.inventory;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class InventoryHeadModel implements IListBean {

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig mConfig) {
        return null;
    }
}
