package com.normero.lib.thirdutils.module.payment;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Order types sent to the server as data_type / dataType (4 个人充值, 6 机构充值, 9 押金, ...).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PayOrderTypes {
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
