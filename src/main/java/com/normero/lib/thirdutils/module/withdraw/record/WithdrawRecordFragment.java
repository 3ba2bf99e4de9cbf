/*
 * Hosts the withdrawal-record screen for either the current person or one institution. getInstance
 * stores the config class name, an org flag and an optional id in the arguments; initPresenter
 * rebuilds the config. initView then checks the arguments, wires the list to the presenter, starts
 * the first load and subscribes to refresh events that repeat it. The presenter calls back
 * loadWithdrawRecordInfo to fill the three totals and the rows, and onDestroyView undoes the
 * EventBus registration and the subscriptions.
 */
package com.normero.lib.thirdutils.module.withdraw.record;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawRecordFragmentBinding;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.rx.RxManage;

import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;

public final class WithdrawRecordFragment extends BaseFragment<WithdrawRecordPresenter, WithdrawRecordModule> implements WithdrawRecordContract.View{

    public static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    public static final String KEY_ORG_ID = "_KEY_ORG_ID";
    static final String KEY_IS_ORG = "_isOrg";
    private LibThirdWithdrawRecordFragmentBinding mViewBinding;
    private RxManage mRxManage = new RxManage();

    private static final String REFERSH_DATA = "_WITHDRAWRECORDFRAGMENT_REFERSH_DATA";
    /**
     * Only the config's class name travels in the arguments, so its class needs a public
     * no-argument constructor, and state set on the passed instance does not reach the copy built
     * in initPresenter.
     */
    public static WithdrawRecordFragment getInstance(IApiConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_API_CONFIG, config.getClass().getName());
        bundle.putBoolean(KEY_IS_ORG, false);
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Marks the screen as institution-scoped; a null or empty orgID makes initView show a message
     * and pop.
     */
    public static WithdrawRecordFragment getInstance(IApiConfig config,String orgID) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORG_ID, orgID);
        bundle.putString(KEY_API_CONFIG, config.getClass().getName());
        bundle.putBoolean(KEY_IS_ORG, true);
        WithdrawRecordFragment fragment = new WithdrawRecordFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_record_fragment;
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
        try {
            // Failure to rebuild the config is logged and leaves the presenter and model without
            // one; initView then closes the screen.
            mPresenter.setApiConfig((IApiConfig) Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initView(ViewDataBinding rootView) {
        mViewBinding = (LibThirdWithdrawRecordFragmentBinding) rootView;

        // Registered before the checks, so the unregister in onDestroyView pairs with it in every
        // branch, including those that pop.
        EventBus.getInstance().register(this);

        mViewBinding.mHeadLayout.actionbarTitle.setText("提现记录");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pop();
            }
        });

        final boolean isOrg = getArguments().getBoolean(KEY_IS_ORG);
        // Defaults to empty for the person variant, which stores no id.
        final String orgID = getArguments().getString(KEY_ORG_ID, "");

        // Without an API config, or an institution screen without an id, there is nothing to
        // query, so it is popped before the list or the subscription is set up.
        if (mPresenter.getApiConfig() == null) {
            pop();
        } else if (TextUtils.isEmpty(orgID) && isOrg) {
            showMsg("无法获取机构信息！");
            pop();
        }else {
            mViewBinding.tRecyclerView
                    .setItemView(WithdrawRecordVH.class)
                    .setFooterView(null)
                    .setPresenter(mPresenter);

            mPresenter.onInitData(isOrg, orgID);

            //订阅提现记录刷新消息
            onRegisterBus(new Consumer<Object>() {
                @Override
                public void accept(Object s) throws Exception {
                    // Reuses the captured flag and id, so a refresh reloads the same scope.
                    mPresenter.onInitData(isOrg, orgID);
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are cleared before super, so refresh events no longer start loads once the
        // view is destroyed.
        EventBus.getInstance().unregister(this);
        if (mRxManage != null) {
            mRxManage.clear();
        }
        super.onDestroyView();
    }

    @Override
    public void showMsg(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void loadWithdrawRecordInfo(WithdrawRecordInfo info) {

        // A null info shows "0.0" in all three totals; the list is replaced only when detail is
        // present, otherwise earlier rows stay.
        mViewBinding.mMoneyLayout.mConcessionalTV.setText(info == null?"0.0":String.valueOf(formatMoney(info.withdraw_complete)));
        mViewBinding.mMoneyLayout.mIndentTV.setText(info == null?"0.0":String.valueOf(formatMoney(info.withdraw_process)));
        mViewBinding.mMoneyLayout.mIntegralTV.setText(info == null?"0.0":String.valueOf(formatMoney(info.total_benefit)));

        if(info != null && info.detail != null){
            mViewBinding.tRecyclerView.replaceData(info.detail);
        }

    }

    private void onRegisterBus(Consumer<Object> onNextAction) {
        mRxManage.on(REFERSH_DATA, onNextAction);
    }

    /**
     * Static, so callers without a fragment reference, such as WithdrawRecordBean.getPageAt, can
     * post; it uses its own RxManage under the same key the fragment subscribes to.
     */
    public static final void onPostRefershData() {
        RxManage mRxManage = new RxManage();
        mRxManage.post(REFERSH_DATA, null);
    }

    /**
     * Keeps at least one integer digit and exactly one decimal place: 12.34f gives "12.3", and 5f
     * gives "5.0".
     */
    private String formatMoney(float money){
        DecimalFormat df = new DecimalFormat("######0.0");
        return df.format(money);
    }
}
