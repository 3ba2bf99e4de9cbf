package com.normero.mvp.lib.base.eventbus;

/**
 * 全局事件总线（基于 Guava EventBus）。订阅方法加 @com.google.common.eventbus.Subscribe，
 * 按参数类型接收事件（包括子类事件）。
 */
public class EventBus {
    private static final EventBus sInstance = new EventBus();

    private final com.google.common.eventbus.EventBus mEventBus = new com.google.common.eventbus.EventBus();

    private EventBus() {
    }

    public static EventBus getInstance() {
        return sInstance;
    }

    /**
     * Registering the same object twice keeps a single subscription.
     */
    public void register(Object object) {
        mEventBus.register(object);
    }

    /**
     * Throws IllegalArgumentException when the object is not registered.
     */
    public void unregister(Object object) {
        mEventBus.unregister(object);
    }

    /**
     * Delivers the event to the subscribers on the calling thread before returning. An exception
     * thrown by a subscriber is logged by Guava and does not reach the poster.
     */
    public void postEvent(Object event) {
        mEventBus.post(event);
    }
}
