/*
 * A single-method callback taking the page number about to be requested.
 */
package com.normero.mvp.lib.base.listview.Interface;

/**
 * 正在加载监听，aCurrentPage 为将要加载的页码
 */
public interface IOnLoadingDataListener {
    void onLoadingDataCallBack(int aCurrentPage);
}
