/*
 * The constants are listed in the order an activity passes through them.
 */
package com.normero.mvp.lib.base.rx.lifecycle.bind;

/**
 * Activity 生命周期事件
 */
public enum ActivityLifecycleTypes {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
