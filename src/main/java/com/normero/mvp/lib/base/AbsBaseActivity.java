/*
 * Resolves each activity's content layout id during onCreate, from the ActivityFragmentInject
 * annotation unless a subclass overrides getContentViewID.
 */
package com.normero.mvp.lib.base;

import android.os.Bundle;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;

import me.yokeyword.fragmentation_swipeback.SwipeBackActivity;

/**
 * Activity 最底层基类：解析内容布局 id，供子类 setContentView 使用
 */
public abstract class AbsBaseActivity extends SwipeBackActivity {

    protected int mContentViewId;

    /**
     * mContentViewId is set here, before subclasses continue their own onCreate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set after super.onCreate, so subclasses can read it only after their own super call.
        mContentViewId = getContentViewID();
    }

    /**
     * 获取自定义Activity的布局ID，子类可以直接重写返回
     */
    protected int getContentViewID() {
        // getClass() is the runtime subclass and the annotation is not @Inherited, so it must sit
        // on that exact class.
        if (getClass().isAnnotationPresent(ActivityFragmentInject.class)) {
            ActivityFragmentInject viewInjectAnnotation = getClass().getAnnotation(ActivityFragmentInject.class);
            return viewInjectAnnotation.contentViewId();
        } else {
            throw new RuntimeException("Class must add annotations of ActivityFragmentInitParams.class");
        }
    }
}
