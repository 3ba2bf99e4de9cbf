/*
 * Static confirmation screen for a completed withdrawal: it inflates the success layout, needs no
 * presenter and only wires up the header bar.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.databinding.LibThirdWithdrawSucFragmentBinding;
import com.normero.mvp.lib.base.BaseFragment;

/**
 * 提现成功之后的fragment
 */
public class WithdrawSucFragment extends BaseFragment{
    private LibThirdWithdrawSucFragmentBinding mViewBinding;
    public static WithdrawSucFragment getInstance(){
        return new WithdrawSucFragment();
    }

    @Override
    protected int getContentViewID() {
        return R.layout.lib_third_withdraw_suc_fragment;
    }

    /**
     * Left empty because this screen makes no requests.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(ViewDataBinding mViewDataBinding) {
        mViewBinding = (LibThirdWithdrawSucFragmentBinding)mViewDataBinding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the whole host activity rather than popping just this fragment.
                _mActivity.finish();
            }
        });
        // The title text is set here each time the view is initialised.
        mViewBinding.mHeadLayout.actionbarTitle.setText("提现成功");
    }

}
