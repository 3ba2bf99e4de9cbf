package com.normero.lib.thirdutils.module.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Order types sent to the server as data_type / dataType. Balance cannot pay either recharge type;
 * the callers' other orders (9 押金, ...) carry their own type.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayOrderTypes {
    int TYPE_RECHARGE = 4; // 个人充值
    int TYPE_ORG_RECHARGE = 6; // 机构充值

    class PayTypeUtil {
        /**
         * Returns the order type as given when it is one (above 0; the server knows the rest),
         * otherwise 0, which the pay screen treats as a missing order.
         */
        public static int getValue(int type) {
            return type > 0 ? type : 0;
        }
    }
}
