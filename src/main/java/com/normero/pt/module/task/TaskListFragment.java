/*
 * Shows one tab of a task list, picked by an integer position kept in the fragment's arguments.
 * Each resume calls updateView. It builds a string parameter list for that tab, wires the recycler
 * view's load, empty and error callbacks to switch the empty and fail layouts, hands over the
 * presenter and refetches. Tab 0 also sends the stored longitude and latitude and starts a
 * ten-second countdown, which refetches and restarts itself when it runs out; onStop and onDestroy
 * cancel it. The presenter calls back here to show messages, refresh after order updates, build
 * distance text and open a task's detail screen.
 */
package com.normero.pt.module.task;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivityTaskListFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.detail.TaskDetailActivity;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;

@ActivityFragmentInject(contentViewId = R.layout.activity_task_list_fragment)
public final class TaskListFragment extends BasePTFragment<TaskListPresenter,TaskListModule> implements TaskListContract.View {

    private ActivityTaskListFragmentBinding mViewBinding;
    /**
     * Tab index; updateView and onResume act only on the values 0 to 3.
     */
    private int position;
    /**
     * The current auto-refresh countdown. startTimeCounter cancels any old one before it creates a
     * new one, and stopTimeCounter sets it back to null, so only one timer is referenced at a
     * time.
     */
    VerifyTimeCounter mVerifyTimeCounter;

    public static TaskListFragment getInstance(int position){
        TaskListFragment fragment = new TaskListFragment();
        fragment.setPosition(position);
        return fragment;
    }

    /**
     * The position is kept in the arguments, so a tab the system re-creates reads it back in
     * initView.
     */
    public void setPosition(int position) {
        this.position = position;
        Bundle args = new Bundle();
        args.putInt("position", position);
        setArguments(args);
    }

    @Override
    protected void initView( ViewDataBinding binding) {
        setSwipeBackEnable(false);
        mViewBinding = (ActivityTaskListFragmentBinding) binding;
        // Reads the position back from the arguments, which still hold the value from creation
        // when the fragment is re-created.
        position = getArguments().getInt("position");
    }

    public void updateView(){

        // Index 0 is the tab position and indexes 1 and 2 depend on the tab: longitude and
        // latitude for tab 0, string flags for the others. For example, tab 3 sends
        // ["3","true","true"], and any position outside 0 to 3 sends only the position.
        ArrayList<String> param = new ArrayList<>();
        param.add(0,""+position);
        if (position == 0) {
            LocationInfo mInfo = LocationInfo.getInstance(getActivity());
            param.add(1, mInfo.lng);
            param.add(2, mInfo.lat);
            // Because the countdown starts here, every updateView on tab 0 resets the refresh
            // countdown to ten seconds.
            startTimeCounter();
        } else if (position == 1) {
            param.add(1, "true");
            param.add(2, "false");
        } else if (position == 2) {
            param.add(1,"true");
            param.add(2,"false");
        } else if (position == 3) {
            param.add(1,"true");
            param.add(2, "true");
        }

        // The loaded and loading callbacks hide both the empty and fail layouts, and the loaded
        // and empty callbacks also dismiss the wait progress; setParam passes the list built
        // above, and reFetch starts the load.
        mViewBinding.mRecyclerView.setItemView(TaskInfoVH.class).setOnLoadedDataListener(value -> {
            hideWaitProgress();
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }).setOnLoadingDataListener(value -> {
            mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
        }).setOnEmptyDataListener(value -> {
            hideWaitProgress();
            mViewBinding.mFailLayout.failLayout.setVisibility(View.GONE);
            // The empty layout appears only when the value is at most 1; higher values leave it
            // hidden.
            if(value<=1) mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.VISIBLE);
        }).setOnErrorDataListener((value, e) -> {
            // A failed first page shows the fail layout in place of the empty one.
            if (value <= 1) {
                mViewBinding.mEmptyLayout.emptyLayout.setVisibility(View.GONE);
                mViewBinding.mFailLayout.failLayout.setVisibility(View.VISIBLE);
            }
        }).setPresenter(mPresenter).setParam(param).reFetch();

    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public void showMsg(String msg) {
        // Toasts only while the fragment still has a view, so messages that arrive after the view
        // is gone are dropped.
        if(getView()!=null)Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Refetches the list whether the order update succeeded or failed.
     */
    @Override
    public void loadOrderStatus(boolean status) {
        //刷新
        mViewBinding.mRecyclerView.reFetch();
    }

    @Override
    public String getDistance(LocationInfo info) {
        if (info != null) {
            LocationInfo mInfo = LocationInfo.getInstance(getActivity());
            double dis = getDistance(Double.valueOf(mInfo.lat), Double.valueOf(mInfo.lng), Double.valueOf(info.lat), Double.valueOf(info.lng));

            // lat and lng are strings parsed with Double.valueOf. Above 1000 metres the text
            // switches to kilometres with two decimals: 1534.2 gives "1.53km", and 850 gives
            // "850.00m".
            DecimalFormat df = new DecimalFormat("#.00");

            if (Math.abs(dis) > 1000) {
                return df.format(Math.abs(dis) / 1000) + "km";
            } else {
                return df.format(Math.abs(dis)) + "m";
            }

        } else {
            // A null location yields "0.0m".
            return Math.abs(0.0) + "m";
        }
    }

    @Override
    public void goDetail(TaskInfoBean data) {
        TaskDetailActivity.launch(getActivity(),data.id);
    }

    /**
     * 经纬度转为距离
     * @param lat1
     * @param lng1
     * @param lat2
     * @param lng2
     * @return
     */
    public double getDistance(double lat1, double lng1, double lat2, double lng2) {
        // DistanceUtil returns the distance between the two points in metres.
        return DistanceUtil.getDistance(new LatLng(lat1, lng1), new LatLng(lat2, lng2));
    }

    /**
     * 开始计时器
     */
    private void startTimeCounter() {
        // Cancelling first means a repeat call, from onFinish or another updateView, never leaves
        // two timers refetching the list.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
        if (mVerifyTimeCounter == null) {
            // Ten seconds with one-second ticks; onTick does nothing, so only onFinish acts.
            mVerifyTimeCounter = new VerifyTimeCounter(10 * 1000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    /**
     * 停止计时器
     */
    private void stopTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
    }

    /**
     * 定时刷新列表的计时器
     */
    private class VerifyTimeCounter extends CountDownTimer {

        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            //重新计时并刷新列表
            startTimeCounter();
            // Both steps run on each expiry, so tab 0 refetches every ten seconds until onStop or
            // onDestroy cancels the timer.
            mViewBinding.mRecyclerView.reFetch();
        }

        /**
         * 停止倒数
         */
        private void stop(){
            this.cancel();
        }
    }

    @Override
    public void onDestroy() {
        stopTimeCounter();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        // The timer stops whenever the fragment is stopped; the next onResume calls updateView,
        // which starts it again for tab 0.
        stopTimeCounter();
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only tabs 0 to 3 reload on resume; any other position leaves the list as it is.
        if (position == 0) {
            updateView();
        } else if (position == 1) {
            updateView();
        } else if (position == 2) {
            updateView();
        } else if (position == 3) {
            updateView();
        }
    }
}
