/*
 * Builds the message-center screen. It wires the back button, a retry tap on the failure layout
 * and a recycler that renders NoticeModel rows through NoticeVH. Load callbacks switch the failure
 * and empty overlays, showing either one only for the first page. The final reFetch starts the
 * first load as soon as the view is set up.
 */
package com.normero.pt.module.msg;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.MsgFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;

@ActivityFragmentInject(contentViewId = R.layout.msg_fragment)
public final class MsgFragment extends BasePTFragment<MsgPresenter, MsgModule> implements MsgContract.View {
    public static MsgFragment getInstance(){
        return new MsgFragment();
    }

    private MsgFragmentBinding mViewBinding;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        mViewBinding = (MsgFragmentBinding) viewDataBinding;
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->pop());
        // Tapping the failure layout retries by refetching from the start.
        mViewBinding.mFailLayout.failLayout.setOnClickListener(v-> mViewBinding.mRecyclerView.reFetch());
        mViewBinding.mHeadLayout.actionbarTitle.setText("消息中心");

        mViewBinding.mRecyclerView.setItemView(NoticeVH.class)
                .setOnErrorDataListener((page, e) -> {
                    hideWaitProgress();
                    // A failure shows the retry layout only for the first page, so items from
                    // earlier pages stay visible when a later page fails.
                    if (page <= 1) {
                       mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
                    }
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                })
                .setOnLoadedDataListener(pager -> {
                    hideWaitProgress();
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                })
                .setOnLoadingDataListener(pager -> {
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                })
                .setOnEmptyDataListener(pager -> {
                    hideWaitProgress();
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                    // The empty layout appears only when the first page is empty. An empty later
                    // page just ends the list.
                    if (pager <= 1) {
                        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                    }
                })
                .setPresenter(mPresenter)
                .reFetch();
    }

    @Override
    public void initPresenter() {
        // Hands the presenter the context, this view and the model. This must run before the
        // presenter's request, which calls mModel and mView.
        mPresenter.setVM(mContext, this, mModel);

    }

    @Override
    public void showMsg(String msg) {
        // The toast is skipped once the fragment's view is gone, which avoids showing it for a
        // screen that is no longer displayed.
        if (getView() != null)
            Toast.makeText(getActivity(), msg,
                    Toast.LENGTH_SHORT).show();

    }
}
