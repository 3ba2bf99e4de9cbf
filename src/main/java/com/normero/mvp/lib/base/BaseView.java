package com.normero.mvp.lib.base;

/**
 * mvp 中 V 层的基础接口：等待框的显示与隐藏
 */
public interface BaseView {
    void showWaitProgress();

    void hideWaitProgress();

    /**
     * 自定义等待框布局 id，0 表示使用默认等待框
     */
    int getDefaultWaitProgress();
}
