/*
 * A single-method callback taking a page number, usable as a lambda.
 */
package com.normero.mvp.lib.base.listview.Interface;

/**
 * 加载完成监听，aCurrentPage 为当前页码
 */
public interface IOnLoadedDataListener {
    void onLoadedDataCallBack(int aCurrentPage);
}
