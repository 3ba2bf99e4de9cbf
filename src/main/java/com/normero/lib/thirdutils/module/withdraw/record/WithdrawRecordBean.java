/*
 * Holds one withdrawal row as the strings the list item shows: request time, amount, receive time
 * and status; getPageAt only posts the refresh event and returns null.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class WithdrawRecordBean implements IListBean {

    public String withdraw_time;
    public String money;
    public String receive_time;
    public String status;

    @Override
    public <D extends Serializable> Observable getPageAt(int index, D data, IApiConfig config) {

        WithdrawRecordFragment.onPostRefershData();

        return null;
    }
}
