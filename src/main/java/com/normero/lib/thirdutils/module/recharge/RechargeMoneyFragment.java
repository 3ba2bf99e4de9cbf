/*
 * Shows preset recharge amounts in a two-column grid plus an optional custom-amount field, and
 * turns the chosen amount into an order that is handed to PayActivity. The factory methods store
 * only the API config's class name and the org flags in the arguments. initPresenter rebuilds the
 * config from that name, and initView reads it back and closes the screen if it is missing.
 * initView starts two presenter requests whose results come back through loadRechargeConfig and
 * isCustomRechargeEnable. Selection lives in the isSelected flags of mRechargeModelList plus
 * mCurrentRechargeModel, and a successful PayStatusEvent from the event bus is reposted as a
 * RechargeStatusEvent.
 */
package com.normero.lib.thirdutils.module.recharge;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdRechargeFragmentBinding;
import com.normero.lib.thirdutils.module.payment.PayActivity;
import com.normero.lib.thirdutils.module.payment.PayStatusEvent;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;
import com.google.common.eventbus.Subscribe;

import java.util.List;

/**
 * 账户充值界面
 */

public final class RechargeMoneyFragment extends BaseFragment<RechargeMoneyPresenter, RechargeMoneyModule> implements RechargeMoneyContract.View{
    private LibThirdRechargeFragmentBinding mViewBinding;
    /**
     * The config travels as a class name, not an instance, so any config class passed in must have
     * a public no-argument constructor for initPresenter to rebuild it.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    public static final String KEY_ORG_ID = "_KEY_ORG_ID";
    static final String KEY_IS_ORG = "_isOrg";
    private boolean isOrg;

    private String mOrgID;
    /**
     * This is the same list the grid displays, so the isSelected flags set here and in
     * onSelectRechargeConfig are what the cells draw after a refresh.
     */
    private List<RechargeModel> mRechargeModelList;
    /**
     * This is the preset used when the custom field is empty; it is set to the first item on each
     * load and replaced on every cell tap.
     */
    private RechargeModel mCurrentRechargeModel;

    /**
     * Personal recharge stores no org id, so mOrgID becomes an empty string and createOrder sends
     * an empty institution_id.
     */
    public static RechargeMoneyFragment getInstance(IApiConfig config){
        Bundle mBundle = new Bundle();
        mBundle.putString(KEY_API_CONFIG,config.getClass().getName());
        mBundle.putBoolean(KEY_IS_ORG,false);
        RechargeMoneyFragment mFragment = new RechargeMoneyFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    /**
     * Org recharge needs a non-empty orgId; otherwise initView shows a message and closes the
     * screen.
     */
    public static RechargeMoneyFragment getInstance(@NonNull IApiConfig config, @NonNull String orgId){
        Bundle mBundle = new Bundle();
        mBundle.putString(KEY_ORG_ID,orgId);
        mBundle.putString(KEY_API_CONFIG,config.getClass().getName());
        mBundle.putBoolean(KEY_IS_ORG,true);
        RechargeMoneyFragment mFragment = new RechargeMoneyFragment();
        mFragment.setArguments(mBundle);
        return mFragment;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_recharge_fragment;
    }

    @Override
    protected void initView(ViewDataBinding mViewDataBinding) {
        // Registered before the early returns below, so onDestroy's unregister is balanced on every
        // path.
        EventBus.getInstance().register(this);
        mViewBinding = (LibThirdRechargeFragmentBinding)mViewDataBinding;
        //actionbar title
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop();
                    }
                });
        mViewBinding.mHeadLayout.actionbarTitle.setText("钱包充值");

        mViewBinding.mRechargeProtocolLL.setVisibility(View.GONE);
        mViewBinding.mRechargeProtocolTV.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //TODO 打开钱包充值协议
                    }
                });

        isOrg = getArguments().getBoolean(KEY_IS_ORG);//是否是机构充值
        // Bundle.getString with a default returns "" when the key is absent, so mOrgID is never
        // null further on.
        mOrgID = getArguments().getString(KEY_ORG_ID,"");
        // Without an API config nothing can be requested, so the screen closes.
        if(mPresenter.getApiConfig() == null){
            pop();
            return;
        }
        // Only org mode needs the id; personal mode continues with the empty string.
        if(TextUtils.isEmpty(mOrgID) && isOrg){
            showMsg("无法获取机构信息！");
            pop();
            return;
        }

        //自定义输入框默认隐藏，由配置决定是否显示
        mViewBinding.mRechargeCostomET.setVisibility(View.GONE);
        // The two requests run independently and may answer in either order; the grid and the
        // field's visibility are set by separate callbacks.
        mPresenter.getRechargeConfig();;
        mPresenter.isCustomRechargeEnable();

        mViewBinding.mRechargeRV.setItemView(RechargeVH.class)
                .setFooterView(null)
                .setPresenter(mPresenter);

        // Two columns with every item spanning one, so amounts sit two to a row.
        BaseGridLayoutManager mGridLayoutManager = new BaseGridLayoutManager(mContext,2);
        mGridLayoutManager.setSpanSizeLookup(
                new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return 1;
                    }
                });
        mViewBinding.mRechargeRV.setLayoutManager(mGridLayoutManager);

        mViewBinding.mRechargeCostomET.addTextChangedListener(
                new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // An emptied field reruns loadRechargeConfig on the stored list, which
                        // selects the first preset again, or shows the no-data message if the list
                        // is null or empty.
                        if(TextUtils.isEmpty(s)){
                            loadRechargeConfig(mRechargeModelList);
                        }else{
                            // Typing deselects every preset so no cell looks chosen;
                            // mCurrentRechargeModel is kept, but the recharge button reads the
                            // typed text first.
                            if(mRechargeModelList != null && !mRechargeModelList.isEmpty()){
                                for (RechargeModel mModel:mRechargeModelList) {
                                    mModel.isSelected = false;
                                }
                            }

                            if(mViewBinding == null||mViewBinding.mRechargeRV == null||mViewBinding.mRechargeRV.getAdapter() == null)return;
                            mViewBinding.mRechargeRV.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

        mViewBinding.immediateRecharge.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //先获取是不是手动输入的值,如果手动输入框是空的话,就取选中的值
                        String mCode = mViewBinding.mRechargeCostomET.getText().toString();
                        if(TextUtils.isEmpty(mCode) && mCurrentRechargeModel != null && !TextUtils.isEmpty(mCurrentRechargeModel.code)){
                            mCode = mCurrentRechargeModel.code;
                        }

                        //TODO 判断金额格式是否合法
                        float mTempCode = 0;
                        try {
                            mTempCode = Integer.valueOf(mCode);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Zero or negative, which includes every failed parse, asks the user to
                        // choose an amount instead of creating an order.
                        if(mTempCode <= 0){
                            showMsg("请选择充值金额");
                        }else{
                            mPresenter.createOrder("recharge", String.valueOf(mTempCode), mOrgID);
                        }

                    }
                });
    }

    @Subscribe
    public void onEventBus(BaseEventModel mEventModel){
        // Only PayStatusEvent is handled; other events on the shared bus are ignored.
        if(mEventModel == null || !(mEventModel instanceof PayStatusEvent))return;
        //支付成功
        if(mEventModel.getCommond() == 0 && ((PayStatusEvent) mEventModel).isSuccess()){
            loadPayStatu(true);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getInstance().unregister(this);
        super.onDestroy();
    }

    @Override
    public void initPresenter() {
        // setVM comes first because the presenter's setApiConfig forwards the config to mModel.
        mPresenter.setVM(mContext,this,mModel);
        try {
            // If the class cannot be loaded or built, the exception is printed, the presenter and
            // model keep no API config and initView closes the screen.
            mPresenter.setApiConfig((IApiConfig)Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void showMsg(String mMsg) {
        // With no view left, for example after a late network reply, the message is dropped.
        if(getView() != null){
            Snackbar.make(getView(), mMsg, Snackbar.LENGTH_SHORT).show();
        }

    }

    @Override
    public void loadOrderInfoBean(PayOrderInfoBean orderInfoBean) {
        // An order without an id is ignored without telling the user.
        if(orderInfoBean != null && !TextUtils.isEmpty(orderInfoBean.getId())){
            if(isOrg){
                // The branch already fixes isOrg, so the ternary gives 6 here and 4 below; only
                // this branch passes mOrgID.
                PayActivity.launch(mContext, mPresenter.getApiConfig(), orderInfoBean.getId(),isOrg ? 6 : 4,mOrgID, ""+orderInfoBean.getMoneyReal(), null);
            }else{
                PayActivity.launch(mContext, mPresenter.getApiConfig(), orderInfoBean.getId(),isOrg ? 6 : 4, ""+orderInfoBean.getMoneyReal(), null);
            }
        }
    }

    @Override
    public void loadPayStatu(boolean isSuccess) {
        //通知充值状态
        EventBus.getInstance().postEvent(new RechargeStatusEvent(true));
    }

    /**
     * 加载充值界面的金额数据
     */
    @Override
    public void loadRechargeConfig(List<RechargeModel> mRechargeModelList) {
        // The list is stored even when null or empty, so the text watcher can later reload from
        // it.
        this.mRechargeModelList = mRechargeModelList;

        if(mRechargeModelList != null && !mRechargeModelList.isEmpty()){
            //设置默认值
            mCurrentRechargeModel = mRechargeModelList.get(0);
            mCurrentRechargeModel.isSelected = true;

            //加载数据
            mViewBinding.mRechargeRV.replaceData(mRechargeModelList);
        }else{
            showMsg("没有获取到充值金额的数据，请稍后重试!");
        }
    }

    @Override
    public void isCustomRechargeEnable(boolean isEnable) {
        // The callback can arrive after the view is gone, in which case a missing binding just
        // skips it.
        if(mViewBinding == null || mViewBinding.mRechargeCostomET == null)return;

        mViewBinding.mRechargeCostomET.setVisibility(isEnable?View.VISIBLE:View.GONE);
    }

    @Override
    public void onSelectRechargeConfig(RechargeModel mEntity) {
        //取消输入框内容
        if(mViewBinding != null && mViewBinding.mRechargeCostomET != null){
            // Clearing the text runs the watcher, whose empty branch reloads and selects the first
            // preset. The assignments below run after it, so the tapped preset wins.
            mViewBinding.mRechargeCostomET.setText("");
        }

        //设置选择
        mCurrentRechargeModel = mEntity;
        // A null entity leaves every flag as it was while still clearing the current preset.
        if(mCurrentRechargeModel != null){
            if(mRechargeModelList!=null && !mRechargeModelList.isEmpty()){
                for (RechargeModel mModel:mRechargeModelList) {
                    mModel.isSelected = false;
                }
            }
            mCurrentRechargeModel.isSelected = true;
        }
    }
}
