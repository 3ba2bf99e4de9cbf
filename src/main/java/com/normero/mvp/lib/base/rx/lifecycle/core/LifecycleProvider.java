/*
 * A contract for objects that expose a lifecycle event stream. bindUntilEvent ends at a named
 * event, while bindToLifecycle derives the end event from whichever event is current when it is
 * bound.
 */
package com.normero.mvp.lib.base.rx.lifecycle.core;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import io.reactivex.Observable;

/**
 * 提供生命周期事件流以及与之绑定的 Transformer
 *
 * @param <E> 生命周期事件类型
 */
public interface LifecycleProvider<E> {

    @CheckResult
    @NonNull
    Observable<E> lifecycle();

    /**
     * 到指定事件时结束
     */
    @CheckResult
    @NonNull
    <T> LifecycleTransformer<T> bindUntilEvent(@NonNull E event);

    /**
     * 到与当前事件对应的结束事件时结束
     */
    @CheckResult
    @NonNull
    <T> LifecycleTransformer<T> bindToLifecycle();
}
