/*
 * Event-bus message; PayUtil posts one with what 0 after a successful type-9 payment.
 */
package com.normero.pt.module.pay;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

public class PayStatusEvent extends BaseEventModel{
    public PayStatusEvent(int what) {
        super(what);
    }
}
