/*
 * Shows the paged order-area list. initView sets up the title bar and the retry layout, gives the
 * presenter to the recycler view and starts the first fetch. The loading, loaded and empty
 * callbacks then switch the empty and fail layouts on and off. showMsg shows presenter messages as
 * a short Snackbar.
 */
package com.normero.pt.module.home.order;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivityOrderAreaFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_order_area_fragment)
public final class OrderAreaFragment extends BasePTFragment<OrderAreaPresenter, OrderAreaModule> implements OrderAreaContract.View {

    public static OrderAreaFragment getInstance() {
        return new OrderAreaFragment();
    }

    private ActivityOrderAreaFragmentBinding mViewBinding;

    @Override
    protected void initView(ViewDataBinding mBinding) {
        mViewBinding = (ActivityOrderAreaFragmentBinding) mBinding;
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("待接订单聚集");
        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mFailLayout.failLayout.setOnClickListener(view -> mViewBinding.mRecyclerView.reFetch());

        mViewBinding.mRecyclerView.setItemView(OrderAreaVH.class)
                .setOnLoadedDataListener(totalCount -> {
                    hideWaitProgress();
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                })
                .setOnLoadingDataListener(totalCount -> {
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                })
                .setOnEmptyDataListener(totalCount -> {
                    hideWaitProgress();
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                    // The empty layout appears only when the listener's count is 0 or 1; for
                    // larger counts it is left as it was, so rows already on screen stay visible.
                    if (totalCount <= 1) {
                        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                    }
                })
                .setPresenter(mPresenter)
                .reFetch();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // Snackbar.make needs a view to attach to, and getView() is null before the view is
        // created or after it is destroyed, so in that case the message is dropped.
        if (getView() != null) {
            Snackbar.make(getView(), msg, Snackbar.LENGTH_SHORT).show();
        }
    }
}
