/*
 * Source-retained IntDef: the four constants are plain ints at run time, and only lint checks that
 * annotated values use them. TypeUtil turns a raw int into one of them.
 */
package com.normero.pt.module.home.main;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 接单状态：getFlasherStatus 返回的 flag
 */
@IntDef({FlasherStatusTypes.STATUS_UNKNOWN, FlasherStatusTypes.STATUS_CLOSE, FlasherStatusTypes.STATUS_OPEN, FlasherStatusTypes.STATUS_HAS_ORDER})
@Retention(RetentionPolicy.SOURCE)
public @interface FlasherStatusTypes {
    int STATUS_UNKNOWN = -1;//未知状态
    int STATUS_CLOSE = 0;//未接单
    int STATUS_OPEN = 1;//接单中
    int STATUS_HAS_ORDER = 2;//有订单

    class TypeUtil {
        /**
         * Any flag other than 0, 1 or 2 gives STATUS_UNKNOWN.
         */
        @FlasherStatusTypes
        public static int getValue(int value) {
            // Example: 2 gives STATUS_HAS_ORDER, and -1 falls to default, which also yields
            // STATUS_UNKNOWN, so every result is a declared constant.
            switch (value) {
                case STATUS_CLOSE:
                    return STATUS_CLOSE;
                case STATUS_OPEN:
                    return STATUS_OPEN;
                case STATUS_HAS_ORDER:
                    return STATUS_HAS_ORDER;
                default:
                    return STATUS_UNKNOWN;
            }
        }
    }
}
