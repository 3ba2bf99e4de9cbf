/*
 * Adds nothing beyond a constructor; spanCount is the column count in GridLayoutManager's default
 * vertical orientation.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 列表的网格布局管理器
 */
public class BaseGridLayoutManager extends GridLayoutManager {
    public BaseGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}
