/*
 * Eager singleton whose stack keeps strong references to each added Activity until
 * finishAllActivity clears it.
 */
package com.normero.pt.module.utils;

import android.app.Activity;

import java.util.Stack;

/**
 * 应用 Activity 栈管理：MainActivity、LoginActivity 在 onCreate 中入栈，finishAllActivity 关闭栈中的界面（用于退出应用）。
 */
public class AppManager {
    private static final AppManager sInstance = new AppManager();
    private final Stack<Activity> mActivityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return sInstance;
    }

    /**
     * 添加 Activity 到栈
     */
    public synchronized void addActivity(Activity activity) {
        // Duplicates are kept; finishAllActivity copes with them because an activity already
        // finished reports isFinishing().
        mActivityStack.add(activity);
    }

    /**
     * 结束所有 Activity 并清空栈；已经结束的不再重复 finish。
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : mActivityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // Clearing after the loop drops the references, so later calls start from an empty stack.
        mActivityStack.clear();
    }
}
