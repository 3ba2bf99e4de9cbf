package com.normero.mvp.lib.utils;

import java.lang.reflect.ParameterizedType;

/**
 * 泛型工具：按父类的泛型参数创建实例（mvp 中的 P 和 M）
 */
public class TUtil {

    /**
     * Instantiates the i-th type argument of the object's direct generic superclass through its
     * no-argument constructor. Returns null when the superclass is raw, the argument is not a
     * concrete class, or construction fails.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        try {
            Object type = ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
            return ((Class<T>) type).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
