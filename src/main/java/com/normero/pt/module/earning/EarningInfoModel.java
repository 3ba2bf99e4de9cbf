/*
 * Response body of the income info request. EarningPresenter shows price as the total income and
 * money as the balance.
 */
package com.normero.pt.module.earning;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class EarningInfoModel implements IListBean {


    /**
     * price : 总的收益
     * money : 可提现的收益
     */

    public String price;
    public String money;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D data, IApiConfig mConfig) {
        return null;
    }
}
