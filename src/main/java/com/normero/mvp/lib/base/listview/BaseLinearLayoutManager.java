/*
 * Adds nothing beyond a constructor, so lists get LinearLayoutManager's default vertical,
 * non-reversed layout.
 */
package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 列表默认的垂直布局管理器
 */
public class BaseLinearLayoutManager extends LinearLayoutManager {
    public BaseLinearLayoutManager(Context context) {
        super(context);
    }
}
