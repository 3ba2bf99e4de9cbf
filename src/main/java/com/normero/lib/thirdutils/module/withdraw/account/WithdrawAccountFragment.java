/*
 * Screen for entering a withdraw account and a name. The commit button checks both fields and
 * hands them to the callback given through getInstance or the setter, closing the screen first.
 * Messages appear in a Snackbar.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

import android.databinding.ViewDataBinding;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawAccountFragmentBinding;
import com.normero.mvp.lib.base.BaseFragment;

/**
 * 申请提现的fragment
 */
public final class WithdrawAccountFragment extends BaseFragment<WithdrawAccountPresenter,WithdrawAccountModule> implements WithdrawAccountContract.View{

    private LibThirdWithdrawAccountFragmentBinding mViewBinding;
    private WithdrawAccountCallBack withdrawAccountCallBack;

    public void setWithdrawAccountCallBack(WithdrawAccountCallBack withdrawAccountCallBack) {
        this.withdrawAccountCallBack = withdrawAccountCallBack;
    }

    public static WithdrawAccountFragment getInstance(WithdrawAccountCallBack withdrawAccountCallBack){
        WithdrawAccountFragment withdrawAccountFragment = new WithdrawAccountFragment();
        withdrawAccountFragment.setWithdrawAccountCallBack(withdrawAccountCallBack);
        return withdrawAccountFragment;
    }

    @Override
    public void initPresenter() {
        // Links the presenter with the context, this fragment as its view and the model.
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_account_fragment;
    }

    @Override
    protected void initView(ViewDataBinding rootView) {
        mViewBinding = (LibThirdWithdrawAccountFragmentBinding)rootView;
        mViewBinding.commonTopTitle.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                pop();
            }
        });

        mViewBinding.commonTopTitle.actionbarTitle.setText("申请提现");

        mViewBinding.mCommit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                String account = mViewBinding.mAccount.getText().toString();
                String name = mViewBinding.mName.getText().toString();
                // The account is checked first, so with both fields empty only the account message
                // shows; whitespace-only input passes, since TextUtils.isEmpty only tests for null
                // or length 0.
                if(TextUtils.isEmpty(account)){
                    showMsg("请输入支付宝账号");
                }
                else if(TextUtils.isEmpty(name)){
                    showMsg("请输入呢称");
                }
                else {
                    if(withdrawAccountCallBack != null){
                        // Both values are already read into locals, so the callback still gets
                        // them after the screen is popped.
                        pop();
                        withdrawAccountCallBack.withdrawAccountCallBack(account,name);
                    }else{
                        // Without a callback the screen stays open and only shows an error
                        // message.
                        showMsg("程序报错了");
                    }
                }
            }
        });
    }

    @Override
    public void showMsg(String msg) {
        // Before the view exists or after it is destroyed getView is null, and the message is
        // dropped.
        if(getView() != null){
            Snackbar.make(getView(),msg,Snackbar.LENGTH_SHORT).show();
        }
    }
}
