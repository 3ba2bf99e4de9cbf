/*
 * Lists operation points near the user. initView picks the tip texts from the isGetBaby argument
 * and sets up the list. It then starts a 10-second timer that shows the wait progress and, when it
 * expires, fetches the list anyway. A location with positive coordinates becomes the list
 * parameter, and an achieved result cancels the timer and fetches at once. A static event lets
 * other code close the hosting activity.
 */
package com.normero.pt.module.home.org_list;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.mvp.lib.base.rx.lifecycle.bind.FragmentLifecycleTypes;
import com.normero.pt.R;
import com.normero.pt.databinding.OrgListFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.inventory.allocate.InventoryAllocateActivity;
import com.baidu.location.BDLocation;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

@ActivityFragmentInject(
        contentViewId = R.layout.org_list_fragment)
public final class OrgListFragment extends BasePTFragment<OrgListPresenter, OrgListModule> implements OrgListContract.View {

    /**
     * 可根据告一段落而手动触发的关闭命令
     */
    private static final String EVENT_POP = "_OrgListFragment_EVENT_POP";

    /**
     * 用于场馆搜索超时
     */
    private Disposable mTimeOutDisposable;

    public static OrgListFragment getInstance(boolean isGetBaby) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isGetBaby", isGetBaby);
        OrgListFragment fragment = new OrgListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private OrgListFragmentBinding mViewBinding;

    /**
     * 监听此命令进行主动关闭
     */
    private void onRegisterEventBus()
    {
        // The handler ignores the payload and finishes the hosting activity unless it is null or
        // already finishing.
        mPresenter.mRxManage.on(EVENT_POP,o ->{
            if(_mActivity != null && !_mActivity.isFinishing()){
                _mActivity.finish();
            }
        });
    }

    /**
     * 触发场馆列表界面的关闭
     */
    public static void onPopByEnventBus(){
        // The method is static, so callers can close the list without a fragment reference; it
        // posts through a new RxManage with a null payload.
        new RxManage().post(EVENT_POP,null);
    }

    @Override
    protected void initView(ViewDataBinding mBinding) {
        onRegisterEventBus();
        mViewBinding = (OrgListFragmentBinding) mBinding;
        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(view -> pop());
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("领取充电宝");

        // getArguments() is filled only by getInstance; a fragment created any other way has null
        // arguments at this line.
        boolean isGetBaby = getArguments().getBoolean("isGetBaby");
        if(isGetBaby){
            mViewBinding.mTipLeftTV.setText("您可到以下运营点");
            mViewBinding.mTipRightTV.setText("领取3个充电宝");
        }else{
            mViewBinding.mTipLeftTV.setText("");
            mViewBinding.mTipRightTV.setText("无库存时可到以下运营点领取充电宝");
        }

        mViewBinding.mOrgListRV.setItemView(OrgListVH.class)
                .setOnEmptyDataListener(totalCount -> {
                    if(totalCount <= 1){
                        mViewBinding.emptyLayout.setVisibility(View.VISIBLE);
                    }

                    hideWaitProgress();
                })
                .setOnLoadedDataListener(totalCount -> {
                    mViewBinding.emptyLayout.setVisibility(View.GONE);
                    hideWaitProgress();
                })
                .setOnLoadingDataListener(i -> {
                    // The wait progress appears only for a count of 0 or 1, so larger counts load
                    // without it.
                    if (i <= 1) {
                        showWaitProgress();
                    }
                    mViewBinding.emptyLayout.setVisibility(View.GONE);
                }).setPresenter(mPresenter);
        mViewBinding.mInventoryBtn.setOnClickListener(v -> {
            InventoryAllocateActivity.launch(v.getContext(), 1);
        });

        // The wait progress shows as soon as the timer is subscribed, and bindUntilEvent(DESTROY)
        // is composed in. If no achieved location arrives within 10 seconds, the list is fetched
        // with whatever parameter is set by then, possibly none.
        mTimeOutDisposable = Observable.timer(10,TimeUnit.SECONDS)
                .compose(this.<Long>bindUntilEvent(FragmentLifecycleTypes.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable ->
                        showWaitProgress())
                .subscribe(l -> {
                    mViewBinding.mOrgListRV.reFetch();
                });

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this,mModel);
    }

    @Override
    public void onReceiveLocationCallback(boolean isAchieve, BDLocation location) {
        // Both coordinates must be strictly positive; otherwise the previous parameter stays. The
        // array order lat then lng is what OrgListModel.getPageAt reads as lat and lon.
        if(location != null && location.getLatitude() > 0 && location.getLongitude() > 0) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            mViewBinding.mOrgListRV.setParam(new String []{
                    String.valueOf(lat),
                    String.valueOf(lng)
            });
        }
        // mTimeOutDisposable is cleared here but not when the timer fires. An achieved result
        // after the timeout therefore still disposes the spent timer and fetches again. Once the
        // field is cleared, later achieved results only update the parameter.
        if(isAchieve && mTimeOutDisposable != null)
        {
            mTimeOutDisposable.dispose();
            mTimeOutDisposable = null;
            mViewBinding.mOrgListRV.reFetch();
        }
    }

}
