/*
 * Withdrawal option used as a list item: code holds the amount that WithdrawFragment withdraws,
 * and isSelected marks the chosen entry.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;

public class WithdrawModel implements IListBean {
    public String id;
    public String parent_id;
    public String label;
    public String code;
    public String description;
    public String remarks;

    boolean isSelected = false;

    @Override
    public <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig apiConfig) {
        WithdrawModule module = new WithdrawModule();
        module.setApiConfig(apiConfig);
        return module.getWithdrawConfig(null);
    }
}
