package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.ViewDataBinding;

import com.normero.mvp.lib.base.BasePresenter;

/**
 * 列表项模板：决定某类数据使用的布局并把数据绑定到布局上。
 * 子类必须有 (Context) 构造函数，并直接继承 BaseViewHolder<具体数据类型>，列表通过反射创建它和它的数据对象。
 *
 * @param <M> 数据类型
 */
public abstract class BaseViewHolder<M> {
    protected Context mContext;
    private CoreAdapter mCoreAdapter;

    public BaseViewHolder(Context context) {
        this.mContext = context;
    }

    /**
     * @param binding  getViewType 返回的布局的 binding
     * @param position 头部和底部为 0，列表项为数据下标
     * @param data     数据，头部和底部的数据可能为 null
     */
    public abstract void onBindViewHolder(ViewDataBinding binding, int position, M data);

    /**
     * 返回布局 id，同时作为 RecyclerView 的 view type
     */
    public abstract int getViewType(M data);

    void setCoreAdapter(CoreAdapter adapter) {
        this.mCoreAdapter = adapter;
    }

    public CoreAdapter getCoreAdapter() {
        return mCoreAdapter;
    }

    /**
     * The presenter given to the list through setPresenter, or null.
     */
    public BasePresenter getPresenter() {
        return mCoreAdapter == null ? null : mCoreAdapter.getBasePresenter();
    }
}
