package com.normero.lib.thirdutils.module.recharge;

import com.normero.pt.module.model.OrderInfoBean;

/**
 * The order common/rechargeOrder/createOrder returns; the same shape as OrderInfoBean, read
 * through getters here.
 */
public class PayOrderInfoBean extends OrderInfoBean {
    public String getId() {
        return id;
    }

    public double getMoneyReal() {
        return moneyReal;
    }
}
