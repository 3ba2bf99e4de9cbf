package com.normero.lib.thirdutils.module.recharge;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Posted after a recharge has been paid. The base event code is always 0.
 */
public class RechargeStatusEvent extends BaseEventModel {
    private boolean isSuc; // 是否充值成功
    public RechargeStatusEvent(boolean isSuc)
    {
        super(0);
        this.isSuc = isSuc;
    }

    public boolean isSuccess()
    {
        return isSuc;
    }
}
