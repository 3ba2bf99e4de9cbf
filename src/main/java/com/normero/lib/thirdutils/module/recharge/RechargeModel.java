/*
 * Recharge option row used as a list bean. Its page loader ignores page, obj and apiConfig and
 * requests the whole recharge config from a new RechargeMoneyModule.
 */
package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class RechargeModel implements IListBean {
    public String id;
    public String label; // 充值详情
    public String code; // 金额大小
    public String description;
    public String parent_id;
    public String remarks;
    boolean isSelected = false;

    /**
     * Paging arguments are unused, so each page request issues the same call with a null argument.
     */
    @Override
    public <D extends Serializable> Observable getPageAt(int page, D obj, IApiConfig apiConfig) {
        return new RechargeMoneyModule().getRechargeConfig(null);
    }


}
