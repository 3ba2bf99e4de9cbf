package com.normero.mvp.lib.base.rx;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 管理 rx 订阅，并提供按事件名收发的全局事件（on / post）
 */
public class RxManage {

    /**
     * One bus for the whole process, so a post from any RxManage reaches the listeners registered
     * through every other one. Each event travels as {name, content}, so content may be null.
     */
    private static final Subject<Object[]> sBus = PublishSubject.<Object[]>create().toSerialized();

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Listens for events posted under eventName, on the posting thread, until clear(). Each call
     * adds another listener. An exception thrown by the action is printed and ends that listener.
     */
    public void on(final String eventName, final Consumer<Object> action) {
        mCompositeDisposable.add(sBus.filter(event -> eventName.equals(event[0]))
                .subscribe(event -> action.accept(event[1]), Throwable::printStackTrace));
    }

    /**
     * 发送事件，content 可以为 null
     */
    public void post(Object tag, Object content) {
        sBus.onNext(new Object[]{tag, content});
    }

    public void add(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * Removes and disposes the subscription.
     */
    public void remove(Disposable disposable) {
        mCompositeDisposable.remove(disposable);
    }

    /**
     * Disposes every subscription and listener held here. Later add and on calls still work.
     */
    public void clear() {
        mCompositeDisposable.clear();
    }
}
