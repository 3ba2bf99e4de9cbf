/*
 * Listed in the order a fragment passes through them, from attach to detach.
 */
package com.normero.mvp.lib.base.rx.lifecycle.bind;

/**
 * Fragment 生命周期事件
 */
public enum FragmentLifecycleTypes {
    ATTACH,
    CREATE,
    CREATE_VIEW,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY_VIEW,
    DESTROY,
    DETACH
}
