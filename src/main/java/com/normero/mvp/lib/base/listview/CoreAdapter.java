package com.normero.mvp.lib.base.listview;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.normero.mvp.lib.R;
import com.normero.mvp.lib.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表核心适配器：可选的头部一项、数据项、底部一项。
 * view type 就是布局 id，由各 BaseViewHolder 的 getViewType 给出。
 * 没有设置底部模板时使用自带底部：还有更多数据时显示加载中(list_footer_view)，否则显示空底部(empty_footer_layout)；
 * setFooterViewType(null) 去掉底部。
 */
public class CoreAdapter<HEAD, ITEM, FOOT> extends RecyclerView.Adapter<CoreAdapter.CoreViewHolder> {

    private Context mContext;
    private BasePresenter mBasePresenter;

    BaseViewHolder<HEAD> mHeadViewHolder;
    BaseViewHolder<ITEM> mItemViewHolder;
    BaseViewHolder<FOOT> mFooterViewHolder;

    private HEAD mHeadData;
    private FOOT mFootData;
    private List<ITEM> mBeans = new ArrayList<>();

    /**
     * 1 when a head template is set, else 0; it is also the offset of the first item.
     */
    public int isHasHader = 0;
    /**
     * 1 while the footer row is shown, else 0. The built-in footer is on at the start.
     */
    public int isHasFooter = 1;
    /**
     * Whether the last loaded page suggests another one. A null or empty page, or one shorter than
     * the max page count when that is set, means no more.
     */
    public boolean isHasMore = false;
    private int mMaxPageCount = 0;

    public CoreAdapter(Context context) {
        this.mContext = context;
    }

    public void setBasePresenter(BasePresenter presenter) {
        this.mBasePresenter = presenter;
    }

    public BasePresenter getBasePresenter() {
        return mBasePresenter;
    }

    /**
     * A null type removes the head row.
     */
    public void setHeadViewType(Class<? extends BaseViewHolder<HEAD>> aViewType) {
        mHeadViewHolder = newViewHolder(aViewType);
        isHasHader = mHeadViewHolder == null ? 0 : 1;
        notifyDataSetChanged();
    }

    public void setItemViewType(Class<? extends BaseViewHolder<ITEM>> aViewType) {
        mItemViewHolder = newViewHolder(aViewType);
        notifyDataSetChanged();
    }

    /**
     * A null type removes the footer row, including the built-in one.
     */
    public void setFooterViewType(Class<? extends BaseViewHolder<FOOT>> aViewType) {
        mFooterViewHolder = newViewHolder(aViewType);
        isHasFooter = aViewType == null ? 0 : 1;
        notifyDataSetChanged();
    }

    /**
     * Creates the template through its (Context) constructor. Null for a null type; a type that
     * cannot be built throws.
     */
    private <M> BaseViewHolder<M> newViewHolder(Class<? extends BaseViewHolder<M>> aViewType) {
        if (aViewType == null) {
            return null;
        }
        try {
            BaseViewHolder<M> holder = aViewType.getConstructor(Context.class).newInstance(mContext);
            holder.setCoreAdapter(this);
            return holder;
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create " + aViewType.getName(), e);
        }
    }

    public void updateHeadData(HEAD aBean) {
        this.mHeadData = aBean;
        notifyDataSetChanged();
    }

    public void updateFootData(FOOT aBean) {
        this.mFootData = aBean;
        notifyDataSetChanged();
    }

    /**
     * 每页的条数，0 表示不限定（加载到空页为止）
     */
    public void setMaxPageCount(int maxPageCount) {
        this.mMaxPageCount = maxPageCount;
    }

    /**
     * Page 1 or lower replaces the list; a later page is appended. A null list adds nothing.
     */
    public void setBeans(List<ITEM> list, int begin) {
        if (begin <= 1) {
            mBeans.clear();
        }
        if (list != null) {
            mBeans.addAll(list);
        }
        isHasMore = list != null && !list.isEmpty() && (mMaxPageCount <= 0 || list.size() >= mMaxPageCount);
        notifyDataSetChanged();
    }

    /**
     * The adapter's own list; changes to it show after the next notify.
     */
    public List<ITEM> getBeans() {
        return mBeans;
    }

    /**
     * position is the index in the data list, not counting the head row.
     */
    public void removeItem(int position) {
        mBeans.remove(position);
        notifyDataSetChanged();
    }

    public void updateItem(int position, ITEM item) {
        mBeans.set(position, item);
        notifyItemChanged(position + isHasHader);
    }

    @Override
    public int getItemCount() {
        return isHasHader + mBeans.size() + isHasFooter;
    }

    private boolean isFooter(int position) {
        return isHasFooter == 1 && position == getItemCount() - 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHasHader == 1 && position == 0) {
            return mHeadViewHolder.getViewType(mHeadData);
        }
        if (isFooter(position)) {
            if (mFooterViewHolder != null) {
                return mFooterViewHolder.getViewType(mFootData);
            }
            return isHasMore ? R.layout.list_footer_view : R.layout.empty_footer_layout;
        }
        return mItemViewHolder.getViewType(mBeans.get(position - isHasHader));
    }

    @Override
    public CoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoreViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(CoreViewHolder holder, int position) {
        if (isHasHader == 1 && position == 0) {
            mHeadViewHolder.onBindViewHolder(holder.mBinding, 0, mHeadData);
        } else if (isFooter(position)) {
            if (mFooterViewHolder != null) {
                mFooterViewHolder.onBindViewHolder(holder.mBinding, 0, mFootData);
            }
        } else {
            int index = position - isHasHader;
            mItemViewHolder.onBindViewHolder(holder.mBinding, index, mBeans.get(index));
        }
    }

    /**
     * 持有一行的 binding
     */
    public static class CoreViewHolder extends RecyclerView.ViewHolder {
        public final ViewDataBinding mBinding;

        public CoreViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }
    }
}
