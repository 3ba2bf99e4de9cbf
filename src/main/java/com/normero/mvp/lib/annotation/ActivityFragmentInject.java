package com.normero.mvp.lib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 页面布局注解：Activity、Fragment 和 BaseLinearLayout 在运行时读取 contentViewId 作为内容布局。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityFragmentInject {
    /**
     * 内容布局的 R.layout id
     */
    int contentViewId();
}
