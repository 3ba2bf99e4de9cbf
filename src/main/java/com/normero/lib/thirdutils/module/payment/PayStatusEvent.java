/*
 * Event carrying a payment success flag and an order type, both fixed at construction.
 */
package com.normero.lib.thirdutils.module.payment;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class PayStatusEvent extends BaseEventModel {
    private boolean isSuc; // 是否支付成功
    private int payOrderType;
    public PayStatusEvent(boolean isSuc,int payOrderType)
    {
        super(0);
        this.isSuc = isSuc;
        this.payOrderType = payOrderType;
    }

    /**
     * Returns the value passed as payOrderType.
     */
    public int getPayType() {
        return payOrderType;
    }

    public boolean isSuccess()
    {
        return isSuc;
    }
}
