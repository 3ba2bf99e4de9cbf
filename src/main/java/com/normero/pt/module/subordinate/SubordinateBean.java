/*
 * List row model for a lower-level user: the UserInfo fields plus a child count, creation date and
 * institution id.
 */
package com.normero.pt.module.subordinate;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

import java.io.Serializable;

public class SubordinateBean extends UserInfo implements IListBean {

    public Double child_num;
    public String create_date;
    public String institution_Id;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D params, IApiConfig apiConfig) {
        // Every page number gets the same full subordinate-list request from a new
        // SubordinateModule.
        return new SubordinateModule().getSubordinateList();
    }
}
