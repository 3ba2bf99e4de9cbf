package com.normero.lib.thirdutils.utils;

import com.normero.lib.thirdutils.bean.ReflectBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 通过 Intent 传递回调（匿名内部类）：回调留在进程内的登记表里，Intent 里只放 ReflectBean。
 */
public class ReflectUtils {
    private static final Map<Long, Object> sListeners = new ConcurrentHashMap<>();
    private static final AtomicLong sNextId = new AtomicLong();

    /**
     * Registers the listener and returns its ticket; a null listener gives a null ticket.
     */
    public static ReflectBean getAnonymousClassToReflect(Object listener) {
        if (listener == null) {
            return null;
        }
        long id = sNextId.incrementAndGet();
        sListeners.put(id, listener);
        return new ReflectBean(id);
    }

    /**
     * Hands the listener out once and drops it from the registry, so nothing is kept after the
     * screen has taken it. A null or already used ticket gives null.
     */
    public static Object getAnonymousClassByReflect(ReflectBean bean) {
        return bean == null ? null : sListeners.remove(bean.id);
    }
}
