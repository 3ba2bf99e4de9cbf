/*
 * Wallet fragment acting as the MVP view. It wires the header buttons, starts the paged payment
 * log list on EarningVH rows, and listens for a refresh event. The presenter fetches the totals on
 * every resume and on each EVENT_REFRESH_BALANCE, and they arrive through onLoadTotalIncome and
 * onLoadBalance. The list and the presenter share one wait-progress indicator.
 */
package com.normero.pt.module.earning;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.EarningFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.withdraw.WithDrawActivity;
import com.google.common.collect.Maps;

import java.util.HashMap;

@ActivityFragmentInject(contentViewId = R.layout.earning_fragment)
public final class EarningFragment extends BasePTFragment<EarningPresenter, EarningModule> implements EarningContract.View {

    private EarningFragmentBinding mViewBinding;
    /**
     * Name of the event this fragment subscribes to on mRxManage; each delivery reloads the
     * totals.
     */
    public static final String EVENT_REFRESH_BALANCE = "_EVENT_REFRESH_BALANCE";

    public static EarningFragment getInstance() {
        return new EarningFragment();
    }

    @Override
    protected void initView(final ViewDataBinding binding) {
        mViewBinding = (EarningFragmentBinding)binding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v -> pop());
        mViewBinding.mHeadLayout.actionbarTitle.setText("我的钱包");
        // The withdraw screen receives the balance exactly as mMoneyTV currently shows it. That is
        // the text from the last onLoadBalance, or whatever the field held before any load.
        mViewBinding.mBusEarningHeadLayout.mWithdrawBtn.setOnClickListener(v ->
                WithDrawActivity.launch(getActivity(), mViewBinding.mBusEarningHeadLayout.mMoneyTV.getText().toString()));

        // The list fetches its pages through the presenter. Its listeners hide the empty view
        // while loading and after data arrives, and they toggle the shared wait progress.
        mViewBinding.tRecyclerView.setItemView(EarningVH.class)
                .setOnLoadedDataListener(count -> {
                    mViewBinding.emptyLayout.setVisibility(View.GONE);
                    hideWaitProgress();
                })
                .setOnLoadingDataListener(count -> {
                    mViewBinding.emptyLayout.setVisibility(View.GONE);
                    showWaitProgress();
                })
                .setOnEmptyDataListener(count -> {
                    // The empty view appears only when count is 1 or less; for a larger count only
                    // the progress is hidden.
                    if(count <= 1){
                        mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
                    }
                    hideWaitProgress();
                })
                .setPresenter(mPresenter)
                .reFetch();
        // One listener per view; the presenter's onDestroy releases it with the view.
        mPresenter.mRxManage.on(EVENT_REFRESH_BALANCE, o -> mPresenter.getTotalIncome());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the totals refresh after returning from another screen such as
        // withdraw.
        mPresenter.getTotalIncome();
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onLoadBalance(String price) {
        // Null or empty text shows "0"; the total below follows the same rule.
        mViewBinding.mBusEarningHeadLayout.mMoneyTV.setText(TextUtils.isEmpty(price)?"0":price);
    }

    @Override
    public void onLoadTotalIncome(String totalIncome) {
        mViewBinding.mBusEarningHeadLayout.todayMoneyId.setText(TextUtils.isEmpty(totalIncome)?"0":totalIncome);
    }

    @Override
    public void onLoadDepositValue(String code) {
    }

    private HashMap getParam(String orderId) {
        HashMap params = Maps.newHashMap();
        params.put("payment_type", "benefit");
        params.put("biz_type", orderId);
        params.put("type", "customer");
        return params;
    }
}
