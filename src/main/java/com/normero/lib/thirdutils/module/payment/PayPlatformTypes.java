/*
 * Defines the payment method names stored in mPayType and matched against entries in the remove
 * list.
 */
package com.normero.lib.thirdutils.module.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface PayPlatformTypes {
    String TYPE_BALANCE = "balance";
    String TYPE_WECHAT = "wechat";
    String TYPE_ALIPAY = "alipay";
}
