package com.normero.mvp.lib.base.listview.event;

import java.util.List;

/**
 * item事件遍历器：通过 EventBus 发送子类实例，注册了该子类的列表会从最后一项往前把每一项交给 run，
 * 然后刷新列表。本类自身的实例不会被执行。
 */
public class BaseTraverseItemEvent<T> {
    protected Class mCurrentVH;
    protected List<T> mCurrentList;

    /**
     * 当前列表的 item ViewHolder 类型（可为 null）
     */
    public void currentVH(Class vhClass) {
        this.mCurrentVH = vhClass;
    }

    /**
     * 当前列表的数据（可为 null）
     */
    public void currentList(List<T> list) {
        this.mCurrentList = list;
    }

    /**
     * 处理一项数据，返回 true 结束遍历
     */
    public boolean run(T item) {
        return false;
    }
}
