/*
 * Main withdrawal screen, serving either a personal account or an organisation depending on its
 * arguments. On view setup it asks the presenter for the balance (getOrgDetails or getBlance) and
 * for the withdrawal options. These come back through loadWithdrawMoney and loadWithdrawConfig,
 * which set the balance and the current selection. The withdraw button checks the selected amount
 * against the balance, then pushes WithdrawAccountFragment, whose callback pushes
 * WithdrawCaptchaFragment, whose code callback finally calls presenter.withDraw. A success result
 * posts a WithdrawStatusEvent and opens WithdrawSucFragment.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawFragmentBinding;
import com.normero.lib.thirdutils.module.withdraw.account.WithdrawAccountCallBack;
import com.normero.lib.thirdutils.module.withdraw.account.WithdrawAccountFragment;
import com.normero.lib.thirdutils.module.withdraw.record.WithdrawRecordFragment;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseFragment;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.listview.BaseGridLayoutManager;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 提现
 */
public final class WithdrawFragment extends BaseFragment<WithdrawPresenter, WithdrawModule> implements WithdrawContract.View {
    /**
     * These keys are package-private so WithdrawActivity uses the same names for its intent extras
     * as this fragment uses for its arguments.
     */
    static final String KEY_API_CONFIG = "_KEY_API_CONFIG";
    static final String KEY_ORG_ID = "_KEY_ORG_ID";
    static final String KEY_PHONE_NUM = "_key_phoneNum";
    static final String KEY_IS_ORG = "_isOrg";
    private LibThirdWithdrawFragmentBinding mViewBinding;
    private List<WithdrawModel> mWithdrawModelList;
    private WithdrawModel mCurrentWithdrawModel;
    private boolean isOrg;
    private String mOrgID;
    private String mPhoneNum;
    /**
     * Kept as text and parsed on each button press; it stays "0" until loadWithdrawMoney runs.
     */
    private String balance = "0";
    /**
     * Personal variant: the org flag is false and no org ID is stored.
     */
    public static WithdrawFragment getInstance(IApiConfig apiConfig,String phoneNum){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_API_CONFIG,apiConfig.getClass().getName());
        bundle.putString(KEY_PHONE_NUM,phoneNum);
        bundle.putBoolean(KEY_IS_ORG,false);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Organisation variant; the ID is stored as given and is checked in initView, not here.
     */
    public static WithdrawFragment getInstance(IApiConfig apiConfig,String orgID,String phoneNum){
        Bundle bundle = new Bundle();
        bundle.putString(KEY_ORG_ID,orgID);
        bundle.putString(KEY_API_CONFIG,apiConfig.getClass().getName());
        bundle.putString(KEY_PHONE_NUM,phoneNum);
        bundle.putBoolean(KEY_IS_ORG,true);
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initPresenter() {
        // The fragment registers itself as the view, so presenter results arrive in the callbacks
        // below.
        mPresenter.setVM(mContext,this, mModel);
        // The config is rebuilt from its class name; if that fails, the error is only printed.
        try {
            mPresenter.setApiConfig((IApiConfig) Class.forName(getArguments().getString(KEY_API_CONFIG)).getConstructor().newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_fragment;
    }

    @Override
    protected void initView(ViewDataBinding mBinding) {
        mViewBinding = (LibThirdWithdrawFragmentBinding) mBinding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->{
            pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("申请提现");

        isOrg = getArguments().getBoolean(KEY_IS_ORG);
        // Defaults to an empty string so the check below treats a missing ID the same as an empty
        // one.
        mOrgID = getArguments().getString(KEY_ORG_ID,"");
        mPhoneNum = getArguments().getString(KEY_PHONE_NUM);

        // An organisation screen without an ID shows a message and closes before any request is
        // made.
        if(TextUtils.isEmpty(mOrgID) && isOrg){
            showMsg("无法获取机构信息！");
            pop();
            return;
        }

        mViewBinding.mWithdrawRecordBtn.setOnClickListener(v->{
            // The record screen receives the org ID only in organisation mode.
            start(isOrg? WithdrawRecordFragment.getInstance(mPresenter.getApiConfig(),mOrgID) : WithdrawRecordFragment.getInstance(mPresenter.getApiConfig()));
        });

        //获取账户可提现余额
        if(isOrg){
            mPresenter.getOrgDetails(mOrgID);
        }else{
            mPresenter.getBlance();
        }

        //获取提现配置
        mPresenter.getWithdrawConfig();

        //初始化list
        BaseGridLayoutManager manager = new BaseGridLayoutManager(mContext,2);
        // Each item takes one of the two columns, so the options are laid out two per row.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        mViewBinding.mWithdrawRV.setLayoutManager(manager);
        mViewBinding.mWithdrawRV.setItemView(WithdrawVH.class).setFooterView(null).setPresenter(mPresenter);


        mViewBinding.mWithdrawBtn.setOnClickListener(v->{
            if (ProcessUtil.isProcessing()) {
                return;
            }
            // Until the options have loaded, none is selected and there is no amount to take.
            if (mCurrentWithdrawModel == null) {
                showMsg("没有获取到提现金额的数据，请稍后重试!");
                return;
            }
            // The option's code field holds the amount. Text that fails to parse leaves money at
            // 0, which then fails the check below and shows the insufficient-balance message.
            String money_str = mCurrentWithdrawModel.code;
            double money = 0;
            try{
                money = Double.valueOf(money_str);
            }catch (Exception e){
                e.printStackTrace();
            }
            // Example: balance "50" with option "20" passes, and finalMoney becomes "20.0" because
            // a double is turned into text. Option "100" gives the insufficient-balance message.
            if(Double.valueOf(balance) >= money && money > 0){
                String finalMoney = money + "";
                start(WithdrawAccountFragment.getInstance(new WithdrawAccountCallBack(){
                    @Override
                    public void withdrawAccountCallBack(String account,String name) {
                        // Account and name come from the account screen; the captcha screen's
                        // callback then sends the withdrawal with those values and the entered
                        // code.
                        start(WithdrawCaptchaFragment.getInstance( mPresenter.getApiConfig(),new WithdrawCallBack(){
                            @Override
                            public void codeCallBack(String code) {
                                if(isOrg){
                                    // The org ID is checked again before sending; an empty ID
                                    // shows a message instead of making a request.
                                    if(!TextUtils.isEmpty(mOrgID)){
                                        mPresenter.withDraw(finalMoney,account,name,code,mOrgID);
                                    }else{
                                        showMsg("机构信息异常，无法提现！");
                                    }
                                }else{
                                    mPresenter.withDraw(finalMoney,account,name,code,null);
                                }
                            }
                        },mPhoneNum));
                    }
                }));
            }else{
                showMsg("余额不足");
            }
        });
    }

    @Override
    public void loadWithdrawMoney(WithdrawMoneyBean bean) {
        // A null bean or an empty balance is treated as "0"; the display then shows two decimals,
        // so "12.5" appears as "12.50".
        balance = bean != null && !TextUtils.isEmpty(bean.balance) ? bean.balance : "0";
        if(mViewBinding != null){
            mViewBinding.mMoneyTV.setText(fm2(balance));
        }
    }

    @Override
    public void showMsg(String msg) {
        if(getView() != null)
            Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void withDrawSuc(boolean suc) {
        // A failure result does nothing here; only success posts the event and opens the success
        // screen.
        if(suc){
            mViewBinding.mMoneyTV.setText(String.valueOf(balance));
            EventBus.getInstance().postEvent(new WithdrawStatusEvent(true));
            start(WithdrawSucFragment.getInstance());
        }
    }

    @Override
    public void loadWithdrawConfig(List<WithdrawModel> mWithdrawModelList) {
        this.mWithdrawModelList = mWithdrawModelList;
        if(mWithdrawModelList != null && !mWithdrawModelList.isEmpty()){
            // The first option is preselected so the button works without the user choosing one.
            mCurrentWithdrawModel = mWithdrawModelList.get(0);
            mCurrentWithdrawModel.isSelected = true;
            mViewBinding.mWithdrawRV.replaceData(mWithdrawModelList);
        }else{
            showMsg("没有获取到充值金额的数据，请稍后重试!");
        }
    }

    @Override
    public void onSelectWithdrawConfig(WithdrawModel bean) {
        // A null bean clears the selection, which makes the withdraw button show its no-data
        // message. Otherwise every option is deselected first so only the chosen one keeps the
        // flag.
        mCurrentWithdrawModel = bean;
        if(mCurrentWithdrawModel != null){
            if(mWithdrawModelList != null && !mWithdrawModelList.isEmpty()){
                for (WithdrawModel value :
                     mWithdrawModelList) {
                    value.isSelected = false;
                }
            }
            mCurrentWithdrawModel.isSelected = true;
        }
    }

    /**
     * Formats with at least one integer digit and exactly two decimals, so "3" becomes "3.00"; an
     * empty value returns "0" without decimals.
     */
    private String fm2(String val){
        if(TextUtils.isEmpty(val)) return "0";
        DecimalFormat df = new DecimalFormat("######0.00");
        return df.format(Double.valueOf(val));
    }
}
