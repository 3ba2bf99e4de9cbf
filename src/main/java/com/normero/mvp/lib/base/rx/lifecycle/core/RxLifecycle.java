package com.normero.mvp.lib.base.rx.lifecycle.core;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 生成与生命周期绑定的 Transformer
 */
public class RxLifecycle {

    /**
     * The stream completes when the lifecycle emits the given event.
     */
    @CheckResult
    @NonNull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@NonNull final Observable<R> lifecycle, @NonNull final R event) {
        return new LifecycleTransformer<>(lifecycle.filter(event::equals));
    }

    /**
     * The lifecycle must replay its latest event to each subscriber, as a BehaviorSubject does. That
     * current event is mapped to its end event, and the stream completes when a later event equals
     * it. If the mapping throws, the lifecycle is already over and the stream completes at once.
     */
    @CheckResult
    @NonNull
    public static <T, R> LifecycleTransformer<T> bind(@NonNull final Observable<R> lifecycle, @NonNull final Function<R, R> correspondingEvents) {
        Observable<Boolean> end = lifecycle.take(1).map(correspondingEvents)
                .flatMap(endEvent -> lifecycle.skip(1).map(endEvent::equals))
                .onErrorReturnItem(true)
                .filter(isEnd -> isEnd);
        return new LifecycleTransformer<>(end);
    }
}
