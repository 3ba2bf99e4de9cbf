/*
 * Builds lifecycle-bound transformers for activities and fragments by pairing a lifecycle event
 * stream with a table that maps the current event to the event that ends the stream.
 * RxLifecycle.bind takes the latest event, looks up its end event in the matching table here, and
 * completes the upstream when the lifecycle later emits that end event. The lifecycle observable
 * must replay its current event to new subscribers for this lookup to work.
 */
package com.normero.mvp.lib.base.rx.lifecycle.bind;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;

import com.normero.mvp.lib.base.rx.lifecycle.core.LifecycleTransformer;
import com.normero.mvp.lib.base.rx.lifecycle.core.RxLifecycle;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * 按当前生命周期自动选择结束事件：在 CREATE 时绑定则在 DESTROY 结束，在 RESUME 时绑定则在 PAUSE 结束，依此类推
 */
public class RxLifecycleAndroid {

    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> bindActivity(@NonNull Observable<ActivityLifecycleTypes> lifecycle) {
        // For example, when bound while the activity is RESUMEd the end event is PAUSE, so a
        // request started in onResume stops at the next onPause.
        return RxLifecycle.bind(lifecycle, ACTIVITY_LIFECYCLE);
    }

    @CheckResult
    @NonNull
    public static <T> LifecycleTransformer<T> bindFragment(@NonNull Observable<FragmentLifecycleTypes> lifecycle) {
        return RxLifecycle.bind(lifecycle, FRAGMENT_LIFECYCLE);
    }

    /**
     * Binding after DESTROY is outside the lifecycle: the mapping throws and the stream completes
     * at once.
     */
    private static final Function<ActivityLifecycleTypes, ActivityLifecycleTypes> ACTIVITY_LIFECYCLE = event -> {
        switch (event) {
            case CREATE:
                return ActivityLifecycleTypes.DESTROY;
            case START:
                return ActivityLifecycleTypes.STOP;
            case RESUME:
                return ActivityLifecycleTypes.PAUSE;
            // When bound after a pause, the stream survives a later resume and ends only when the
            // activity reaches STOP.
            case PAUSE:
                return ActivityLifecycleTypes.STOP;
            case STOP:
                return ActivityLifecycleTypes.DESTROY;
            default:
                // Only DESTROY reaches this branch, because every other constant has its own case.
                throw new IllegalStateException("Cannot bind to Activity lifecycle after " + event);
        }
    };

    /**
     * Binding after DETACH is outside the lifecycle and completes the stream at once.
     */
    private static final Function<FragmentLifecycleTypes, FragmentLifecycleTypes> FRAGMENT_LIFECYCLE = event -> {
        switch (event) {
            case ATTACH:
                return FragmentLifecycleTypes.DETACH;
            case CREATE:
                return FragmentLifecycleTypes.DESTROY;
            case CREATE_VIEW:
                return FragmentLifecycleTypes.DESTROY_VIEW;
            case START:
                return FragmentLifecycleTypes.STOP;
            case RESUME:
                return FragmentLifecycleTypes.PAUSE;
            case PAUSE:
                return FragmentLifecycleTypes.STOP;
            case STOP:
                // A stopped fragment may start again, so its stream lives on until the view is
                // torn down.
                return FragmentLifecycleTypes.DESTROY_VIEW;
            case DESTROY_VIEW:
                return FragmentLifecycleTypes.DESTROY;
            case DESTROY:
                // When bound in DESTROY, the stream lasts until the fragment detaches.
                return FragmentLifecycleTypes.DETACH;
            default:
                throw new IllegalStateException("Cannot bind to Fragment lifecycle after " + event);
        }
    };
}
