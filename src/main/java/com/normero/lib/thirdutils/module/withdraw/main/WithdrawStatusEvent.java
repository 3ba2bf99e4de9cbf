package com.normero.lib.thirdutils.module.withdraw.main;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Posted after a withdrawal request has been accepted. The base event code is always 0.
 */
public class WithdrawStatusEvent extends BaseEventModel {
    private boolean isSuc; // 是否提现成功
    public WithdrawStatusEvent(boolean isSuc)
    {
        super(0);
        this.isSuc = isSuc;
    }

    public boolean isSuccess()
    {
        return isSuc;
    }
}
