/*
 * A single-method callback, so implementations can be written as lambdas.
 */
package com.normero.mvp.lib.base.listview.Interface;

/**
 * 空数据监听，aCurrentPage 为当前页码
 */
public interface IOnEmptyDataListener {
    void onEmptyDataCallBack(int aCurrentPage);
}
