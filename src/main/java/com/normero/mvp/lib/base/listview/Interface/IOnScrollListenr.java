/*
 * Mirrors RecyclerView.OnScrollListener's two methods as an interface, so implementers need not
 * extend that abstract class.
 */
package com.normero.mvp.lib.base.listview.Interface;

import android.support.v7.widget.RecyclerView;

/**
 * 列表滚动监听，参数与 RecyclerView.OnScrollListener 相同
 */
public interface IOnScrollListenr {
    void onScrollStateChanged(RecyclerView recyclerView, int newState);

    void onScrolled(RecyclerView recyclerView, int dx, int dy);
}
