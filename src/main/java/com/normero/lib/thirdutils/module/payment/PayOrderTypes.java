package com.normero.lib.thirdutils.module.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Order types sent to the server as data_type / dataType. Balance cannot pay either recharge type.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayOrderTypes {
    int TYPE_RECHARGE = 4; // 个人充值
    int TYPE_ORG_RECHARGE = 6; // 机构充值

    class PayTypeUtil {
        /**
         * Returns the value when it is a known order type, otherwise 0, which the pay screen treats
         * as a missing order.
         */
        public static int getValue(int type) {
            switch (type) {
                case TYPE_RECHARGE:
                case TYPE_ORG_RECHARGE:
                    return type;
                default:
                    return 0;
            }
        }
    }
}
