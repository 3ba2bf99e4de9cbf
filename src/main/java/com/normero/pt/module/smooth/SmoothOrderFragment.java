/*
 * Lists tasks for one order id, using the task-list presenter, model and view holder. The id is
 * kept in the fragment arguments. Each onResume rebuilds the list parameters from the stored
 * location and refetches, and the list callbacks switch the empty and failure layouts. As the
 * TaskListContract view it also formats distances from the stored location and opens task details.
 */
package com.normero.pt.module.smooth;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivitySmoothOrderFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.detail.TaskDetailActivity;
import com.normero.pt.module.task.LocationInfo;
import com.normero.pt.module.task.TaskInfoBean;
import com.normero.pt.module.task.TaskInfoVH;
import com.normero.pt.module.task.TaskListContract;
import com.normero.pt.module.task.TaskListModule;
import com.normero.pt.module.task.TaskListPresenter;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

@ActivityFragmentInject(
        contentViewId = R.layout.activity_smooth_order_fragment
)
public final class SmoothOrderFragment extends BasePTFragment<TaskListPresenter, TaskListModule> implements TaskListContract.View{
    private ActivitySmoothOrderFragmentBinding mViewBinding;
    public String orderId;

    public static SmoothOrderFragment getInstance(String orderId){
        SmoothOrderFragment smoothOrderFragment = new SmoothOrderFragment();
        smoothOrderFragment.setOrderId(orderId);
        return smoothOrderFragment;
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (ActivitySmoothOrderFragmentBinding)binding;
        orderId = getArguments().getString("orderId");
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("顺路接单");
        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v-> pop());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, so returning from a task detail reloads the list.
        updateView();
    }

    /**
     * The id is kept in the arguments, so a fragment the system re-creates reads it back in
     * initView.
     */
    public void setOrderId(String orderId){
        this.orderId = orderId;
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        setArguments(args);
    }


    public void updateView(){
        // Positional list passed to the presenter through setParam: index 0 the fixed "4", 1
        // longitude, 2 latitude, 3 the order id; add(index, ...) fixes each position.
        ArrayList<Object> mParam = new ArrayList<>();
        mParam.add(0, "4");
        LocationInfo locationInfo = LocationInfo.getInstance(getActivity());
        mParam.add(1, locationInfo.lng);
        mParam.add(2, locationInfo.lat);
        mParam.add(3, orderId);

        mViewBinding.mRecyclerView.setItemView(TaskInfoVH.class)
                .setOnLoadedDataListener(data -> {
                    // Loaded data hides the spinner and both the empty and the failure layouts.
                    hideWaitProgress();
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                })
                .setOnLoadingDataListener(data -> {
                    mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                })
                .setOnEmptyDataListener(count -> {
                    hideWaitProgress();
                    mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
                    // The empty layout appears only when count is 1 or less; the failure layout is
                    // always hidden here.
                    if (count <= 1) {
                        mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
                    }
                }).setPresenter(mPresenter)
                .setParam(mParam).reFetch();
    }
    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // Skips the toast once the fragment's view is gone, for example after a late callback.
        if(getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadOrderStatus(boolean isDraft) {
        // Any status change refetches the current list with the parameters it already has.
        mViewBinding.mRecyclerView.reFetch();
    }

    @Override
    public String getDistance(LocationInfo origin) {

        if(origin != null){
            LocationInfo locationInfo = LocationInfo.getInstance(mContext);
            double distance = getDistance(Double.valueOf(locationInfo.lat),
                                                Double.valueOf(locationInfo.lng),
                                                Double.valueOf(origin.lat),
                                                Double.valueOf(origin.lng));
            // "#.00" keeps two decimals and drops a leading zero: 1234.5 m becomes 1.2345 and
            // gives "1.23km", 850.456 gives "850.46m", 0.5 gives ".50m", and exactly 1000 stays
            // "1000.00m".
            DecimalFormat df=new DecimalFormat("#.00");
            if(Math.abs(distance) > 1000d){
                return df.format(Math.abs(distance)/1000d) + "km";
            }else{
                return df.format(Math.abs(distance)) + "m";
            }
        }
        // A null origin gives "0.0m", since Math.abs(0.0) turns into "0.0" when joined to the
        // string.
        return Math.abs(0.0) + "m";
    }

    @Override
    public void goDetail(TaskInfoBean taskInfoBean) {
        TaskDetailActivity.launch(this.getActivity(), taskInfoBean.id);
    }

    /**
     * 计算两点间的距离
     * @param lat1  纬度
     * @param lon1  经度
     * @param lat2  纬度2
     * @param lon2  经度2
     * @return 计算的距离 返回 米
     */
    public double getDistance(double lat1, double lon1, double lat2, double lon2) {
        // LatLng takes latitude first, which matches the parameter order here.
        LatLng src = new LatLng(lat1, lon1);
        LatLng dest = new LatLng(lat2, lon2);

        return DistanceUtil.getDistance(src, dest);
    }
}
