/*
 * A callback receiving both the failing page number and the thrown error.
 */
package com.normero.mvp.lib.base.listview.Interface;

/**
 * 加载错误监听，aCurrentPage 为出错的页码
 */
public interface IOnErrorDataListener {
    void onErrorDataCallBack(int aCurrentPage, Throwable e);
}
