/*
 * Source-retained IntDef for the certification state; HomeStateTypeUtil maps a raw int to one of
 * the four constants.
 */
package com.normero.pt.module.home.main;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 跑腿人认证状态，取值同 HomeRegisterStateModel.getRegisterState
 */
@IntDef({HomeStateTypes.STATE_NONE, HomeStateTypes.STATE_NEED_INFO, HomeStateTypes.STATE_CHECKING, HomeStateTypes.STATE_CERTIFIED})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeStateTypes {
    // 0 doubles as the fallback, so an unknown state reads as not certified.
    int STATE_NONE = 0;//未认证
    int STATE_NEED_INFO = 1;//需填写个人资料
    int STATE_CHECKING = 2;//审核中
    int STATE_CERTIFIED = 3;//已认证

    class HomeStateTypeUtil {
        /**
         * Any value outside 0 to 3 gives STATE_NONE.
         */
        @HomeStateTypes
        public static int getValue(int value) {
            // STATE_NONE has no case of its own: 0, 4 and -1 all reach default and give 0, while 2
            // gives STATE_CHECKING.
            switch (value) {
                case STATE_NEED_INFO:
                    return STATE_NEED_INFO;
                case STATE_CHECKING:
                    return STATE_CHECKING;
                case STATE_CERTIFIED:
                    return STATE_CERTIFIED;
                default:
                    return STATE_NONE;
            }
        }
    }
}
