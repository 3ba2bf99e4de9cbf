package com.normero.mvp.lib.base.listview;

import com.normero.mvp.lib.api.IApiConfig;

import io.reactivex.Observable;

import java.io.Serializable;

/**
 * 列表数据对象：由自己提供某一页的数据
 */
public interface IListBean {
    /**
     * Returns the request for one page, starting at page 1. Item models emit a List of themselves;
     * head and foot models emit a single bean. A null return counts as an empty page.
     *
     * @param page   页码
     * @param param  列表参数（setParam 设置的对象，可为 null）
     * @param config presenter 的 api 配置（可为 null）
     */
    <D extends Serializable> Observable getPageAt(int page, D param, IApiConfig config);
}
