/*
 * Event carrying only a payment success flag, set once in the constructor.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class PayWXStatusEvent extends BaseEventModel {
    private boolean isSuc; // 是否支付成功
    public PayWXStatusEvent(boolean isSuc)
    {
        super(0);
        this.isSuc = isSuc;
    }

    public boolean isSuccess()
    {
        return isSuc;
    }
}
