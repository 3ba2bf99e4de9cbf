/*
 * Source-retained IntDef of event codes; HomeEventypeUtil narrows any int to one of the three.
 */
package com.normero.pt.module.home.main;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 首页刷新事件类型：HomeFragment.onPostRefershData 发送，HomeFragment 收到后按类型刷新
 */
@IntDef({HomeEventTypes.TYPE_NONE, HomeEventTypes.TYPE_REFRESH_INVENTORY, HomeEventTypes.TYPE_TASK_FINISH})
@Retention(RetentionPolicy.SOURCE)
public @interface HomeEventTypes {
    int TYPE_NONE = 0;//无效事件,不处理
    int TYPE_REFRESH_INVENTORY = 1;//更新今日账户信息
    // Code 2 is not defined, so getValue(2) returns TYPE_NONE.
    int TYPE_TASK_FINISH = 3;//跑单完成后通知更新

    class HomeEventypeUtil {
        /**
         * Any value that is not a known event type gives TYPE_NONE.
         */
        @HomeEventTypes
        public static int getValue(int value) {
            // TYPE_NONE needs no case: 0 reaches default like any unknown value, so 7 also gives
            // 0, while 3 gives TYPE_TASK_FINISH.
            switch (value) {
                case TYPE_REFRESH_INVENTORY:
                    return TYPE_REFRESH_INVENTORY;
                case TYPE_TASK_FINISH:
                    return TYPE_TASK_FINISH;
                default:
                    return TYPE_NONE;
            }
        }
    }
}
