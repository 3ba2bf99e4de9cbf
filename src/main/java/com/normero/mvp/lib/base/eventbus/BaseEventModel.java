/*
 * Carries an immutable command code, set once through the constructor and read back through
 * getCommond.
 */
package com.normero.mvp.lib.base.eventbus;

/**
 * 事件基类：commond 为事件指令，订阅者按子类类型和指令区分事件
 */
public class BaseEventModel {
    private int commond;

    public BaseEventModel(int commond) {
        this.commond = commond;
    }

    public int getCommond() {
        return commond;
    }
}
