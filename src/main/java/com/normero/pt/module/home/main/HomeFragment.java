/*
 * Drives the home screen: it shows the runner's certification state, today's account figures, the
 * task list and an order that is in progress. The presenter calls back into the load*, update* and
 * on* methods, and each one rewrites parts of the data binding. hasCert is set only by
 * loadRegisterState and decides whether the earnings views open or show the certification dialog.
 * When a received order exists, a 2-second poll fetches its status until it is cancelled or
 * complete; then onTaskDeliveryCallback stops the poll and refreshes. A separate 10-second
 * countdown restarts itself to upload location for non-visitors, and onPostRefershData posts
 * Integer events under the key that onRegisterEventBus listens on.
 */
package com.normero.pt.module.home.main;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.mvp.lib.base.rx.lifecycle.bind.FragmentLifecycleTypes;
import com.normero.pt.R;
import com.normero.pt.databinding.HomeFragmentBinding;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.getui.DemoIntentService;
import com.normero.pt.module.home.certification.CertificationActivity;
import com.normero.pt.module.home.certification.CertificationFragment;
import com.normero.pt.module.home.execute.ExecuteActivity;
import com.normero.pt.module.home.execute.ExecuteFragment;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.msg.MsgActivity;
import com.normero.pt.module.subordinate.SubordinateActivity;
import com.normero.pt.module.task.TaskListActivity;
import com.normero.pt.module.task.UserEventModel;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.pt.module.widget.dialog.CommonAlertDialog;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;
import com.igexin.sdk.PushManager;
import com.nineoldandroids.view.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The layout comes from the injected content view id; the presenter and module types are fixed by
 * the BasePTFragment type arguments.
 */
@ActivityFragmentInject(contentViewId = R.layout.home_fragment)
public final class HomeFragment extends BasePTFragment<HomePresenter, HomeModule> implements HomeContract.View {
    /**
     * Assigned only in initView, so code that may run before it (onResume, the event listener)
     * checks it for null.
     */
    private HomeFragmentBinding mViewBinding;

    public static HomeFragment getInstance() {
        HomeFragment homeFragment = new HomeFragment();
        return homeFragment;
    }

    /**
     * False until a STATE_CERTIFIED load arrives, so earnings taps made before the state is known
     * show the certification dialog.
     */
    private boolean hasCert = false;
    private int GPS_REQUEST_CODE = 10;

    @Override
    protected void initView(ViewDataBinding arg) {
        setSwipeBackEnable(false);
        // Registered before mViewBinding is assigned, which is why the TYPE_REFRESH_INVENTORY
        // branch guards against a null binding.
        onRegisterEventBus();
        mViewBinding = (HomeFragmentBinding) arg;
        initDrawerLayout();
        // Safe to call only after the binding is assigned above, because the result comes back
        // through loadInventory, which writes to the binding.
        mPresenter.onGetInventoryData();
        mViewBinding.actionbarTitle.setText("PP跑跑");
        mViewBinding.actionbarBack.setImageResource(R.drawable.logo_topleft);
        mViewBinding.actionbarRight.setImageResource(R.drawable.top_mail);
        mViewBinding.actionbarRight.setVisibility(View.VISIBLE);
        // Hiding the badge and clearing the stored flag together keeps onResume from showing the
        // badge again after returning from the message screen.
        mViewBinding.actionbarRight.setOnClickListener(view -> {
            mViewBinding.hasNewMsgTV.setVisibility(View.GONE);
            DemoIntentService.setHasNewNotification(getActivity(),false);
            MsgActivity.launch(mContext);
        });
        mViewBinding.actionbarBack.setOnClickListener(view -> mViewBinding.drawerLayout.openDrawer(Gravity.LEFT));
        mViewBinding.inviteId.setOnClickListener(view -> {
            SubordinateActivity.launch(getActivity());
        });
        // The list's loading callback shows the wait progress, and both the loaded and empty
        // callbacks hide it, so the spinner ends either way.
        mViewBinding.mTaskListRV.setItemView(HomeTaskVH.class)
                .setOnLoadedDataListener(position -> hideWaitProgress())
                .setOnLoadingDataListener(position -> showWaitProgress())
                .setOnEmptyDataListener(position -> hideWaitProgress())
                .setPresenter(mPresenter);
        // Both sections start hidden; the task layout becomes visible only when a task-list,
        // received-task or switch-state callback arrives, and the event handler branches on these
        // visibilities.
        mViewBinding.mTaskLayout.setVisibility(View.GONE);
        mViewBinding.mRegisterStepLayout.getRoot().setVisibility(View.GONE);
        // Both earnings views apply the same hasCert rule.
        mViewBinding.mEarningsTodayLayout.setOnClickListener(view -> {
            if (hasCert) {
                EarningActivity.launch(view.getContext());
            } else {
                showCert();
            }
        });
        mViewBinding.todayMoneyId.setOnClickListener(view -> {
            if (hasCert) {
                EarningActivity.launch(view.getContext());
            } else {
                showCert();
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The badge mirrors the stored notification flag each time the fragment resumes.
        if (DemoIntentService.hasNewNotification(getActivity()) && mViewBinding != null){
            mViewBinding.hasNewMsgTV.setVisibility(View.VISIBLE);
        }else if (mViewBinding != null){
            mViewBinding.hasNewMsgTV.setVisibility(View.GONE);
        }
    }


    @Override
    public void loadRegisterState(HomeRegisterStateModel model) {
        // A null model returns before hasCert or any view is touched, so the previous state stays
        // on screen.
        if (model == null) {
            return;
        }
        if (model.getUser() != null) {
            UserInfo.updateUserBean(getActivity(), model.getUser());
        }
        if (model.app != null) {
            UserInfos.updateUserBean(getActivity(), model.app);
        }
        // Unlike user and app, which are left alone when missing, the invitor is written in both
        // branches, with null when absent.
        if (model.invitor != null) {
            InvitorInfo.updateRunnerBean(getActivity(), model.invitor);
        } else {
            InvitorInfo.updateRunnerBean(getActivity(), null);
        }

        // A runner present binds the push alias to the runner id, stores the runner and posts
        // UserEventModel(0), in that order.
        if (model.getRunner() != null) {
            PushManager.getInstance().bindAlias(getActivity(), model.getRunner().id);
            RunnerBean.updateRunnerBean(getActivity(), model.getRunner());
            EventBus.getInstance().postEvent(new UserEventModel(0));
        }
        // In the three uncertified states the button opens CertificationFragment, whose success
        // callback calls getRegisterInfo, so a fresh state comes back through this method. Only
        // STATE_CERTIFIED sets hasCert to true and asks for the order-taking status.
        if (model.getRegisterState() == HomeStateTypes.STATE_NONE) {
            //请填写个人资料,才能跑单
            hasCert = false;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_certing_str));
            mViewBinding.applyId.setText("立即认证身份");
            // The lambda captures this model, so a later tap passes the runner and invitor from
            // this load, not from a newer one.
            mViewBinding.applyId.setOnClickListener(view -> {
                //跳到填写个人信息的Fragment
                start(CertificationFragment.getInstance(success -> {
                    if (success) {
                        mPresenter.getRegisterInfo();
                    }
                }, model.getRunner(), model.invitor));
            });
        } else if (model.getRegisterState() == HomeStateTypes.STATE_NEED_INFO) {
            //请填写个人资料,才能跑单
            hasCert = false;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_certing_str));
            mViewBinding.applyId.setText("立即认证身份");
            mViewBinding.applyId.setOnClickListener(view -> {
                //跳到填写个人信息的Fragment
                start(CertificationFragment.getInstance(success -> {
                    if (success) {
                        mPresenter.getRegisterInfo();
                    }
                }, model.getRunner(), model.invitor));
            });
        } else if (model.getRegisterState() == HomeStateTypes.STATE_CHECKING) {// 审核中
            hasCert = false;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_certing_str));
            mViewBinding.applyId.setText("资料审核中");
            mViewBinding.applyId.setOnClickListener(view -> {
                //进度查看
                start(CertificationFragment.getInstance(success -> {
                    if (success) {
                        mPresenter.getRegisterInfo();
                    }
                }, model.getRunner(), model.invitor));
            });
        } else if (model.getRegisterState() == HomeStateTypes.STATE_CERTIFIED) {// 成功
            //开始抢单
            hasCert = true;
            mViewBinding.applyId.setEnabled(true);
            mViewBinding.ptTipId.setText(getResources().getString(R.string.home_cert_str));
            mViewBinding.applyId.setText("开始抢单");
            mViewBinding.applyId.setOnClickListener(view -> {
                //抢单
                TaskListActivity.launch(getActivity(), 0);
            });
            mPresenter.getFlasherStatus(false);//接单状态,显示接单开关或进行中的订单
        }
    }

    @Override
    public void loadInventory(HomeModel model) {
        // The four strings are shown as received, with no formatting.
        mViewBinding.todayMoneyId.setText(model.dayPrice);
        mViewBinding.mEarningsTodayTV.setText(model.dayDiscount);
        mViewBinding.mChargerBabyNumTV.setText(model.dayRunnerProfit);
        mViewBinding.mChargerLineTV.setText(model.dayCount);
    }

    @Override
    public void loadTaskList(List<HomeTaskModel> list) {
        // Null and empty lists both clear the list and show the empty image. Only a non-null empty
        // list, the successful case, resets isStartReceiveTask and refetches the status.
        if (list == null || list.isEmpty()) {
            mViewBinding.mTaskListRV.replaceData(null);
            mViewBinding.mTaskNullIV.setVisibility(View.VISIBLE);
            mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.GONE);

            if (list != null) {//成功的请求才去更新
                mPresenter.isStartReceiveTask = false;//因为接单列表null--->后台已经标记为"未接单"
                mPresenter.getFlasherStatus(false);//拿接口的状态再更新UI
            }
        } else {
            // A non-empty list also reveals the task layout, which TYPE_REFRESH_INVENTORY uses to
            // choose the inventory refresh.
            mViewBinding.mTaskLayout.setVisibility(View.VISIBLE);
            mViewBinding.mTaskNullIV.setVisibility(View.GONE);
            mViewBinding.mTaskListRV.replaceData(list);
        }
    }

    @Override
    public void loadReceivedTaskList(List<HomeTaskModel> list) {
        mViewBinding.mTaskLayout.setVisibility(View.VISIBLE);

        // Only the first element is checked and polled; the whole list is still shown.
        if (list != null && !list.isEmpty() && list.get(0) != null) {//请求成功 && 有跑单,请重点查看list.get(0).
            //1.显示跑单-Icon
            mViewBinding.mTaskStatusBtn.setVisibility(View.GONE);
            mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.GONE);
            mViewBinding.mTaskNullIV.setVisibility(View.GONE);
            mViewBinding.mTaskListRV.replaceData(list);

            //2.请求跑单信息
            stopCheckOrderInfoDisposable();//关闭前一次的轮询
            // An initial delay of 0 makes the first poll immediate, then one every 2000 ms. The
            // poll ends on fragment DESTROY or when stopCheckOrderInfoDisposable runs, and results
            // are handled on the main thread.
            checkOrderInfoDisposable = Observable.interval(0, 2000, TimeUnit.MILLISECONDS)
                    .compose(bindUntilEvent(FragmentLifecycleTypes.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // The captured list pins the polled id to the order shown when polling
                        // started.
                        getOrderInfo(list.get(0).id);//轮询接口
                    });
        } else { //请求成功 && 无跑单
            //1.显示重新拿单Button
            mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.VISIBLE);
            mViewBinding.mTaskNullIV.setVisibility(View.GONE);
            mViewBinding.mTaskStatusBtn.setVisibility(View.GONE);
            mViewBinding.mTaskListRV.replaceData(null);

            //2.重新拿单
            mViewBinding.mReGetReceivedTaskBtn.setOnClickListener(v -> {
                // Taps within 500 ms of a previous one are ignored, so two quick taps don't fire
                // two status requests.
                if (ProcessUtil.isProcessing(500)) return;//防止2次点击过快

                mViewBinding.mReGetReceivedTaskBtn.setVisibility(View.GONE);//先隐藏,接口返回后再作处理
                // true asks the status reply to reset the re-fetch button; onTaskDeliveryCallback
                // passes true for the same reason.
                mPresenter.getFlasherStatus(true);//重新获取跑单状态
            });
        }
    }

    @Override
    public void updateTaskSwitchState(boolean isReceivingTask) {
        // The presenter flag is synced first, and the label, background and click action all
        // follow the same flag. For example, true gives "结束接单" with onStateCloseTask, and false
        // gives "开始接单" with onStateStartTask.
        mPresenter.setStartReceiveTask(isReceivingTask);
        mViewBinding.mTaskLayout.setVisibility(View.VISIBLE);
        mViewBinding.mTaskStatusBtn.setVisibility(View.VISIBLE);
        mViewBinding.mTaskStatusBtn.setText(isReceivingTask ? "结束接单" : "开始接单");
        mViewBinding.mTaskStatusBtn.setBackgroundResource(isReceivingTask ? R.drawable.btn_bg_01 : R.drawable.btn_bg);
        mViewBinding.mTaskStatusBtn.setOnClickListener(isReceivingTask ? v -> mPresenter.onStateCloseTask() : v -> mPresenter.onStateStartTask());
    }

    /**
     * P接单回调
     */
    @Override
    public void onReceiveTaskState(boolean success, String orderId, String msg) {
        // The message is shown whether or not taking the order succeeded. On success the execute
        // screen opens and one status fetch runs at once, without waiting for the poll.
        showMsg(msg);
        if (success) {
            ExecuteActivity.launch(mContext, orderId);
            getOrderInfo(orderId);
        }
    }

    @Override
    public void onTaskDeliveryCallback() {
        // Order: stop polling, clear the list, refresh today's figures, then refetch the
        // order-taking status.
        stopCheckOrderInfoDisposable();//关闭跑单-轮询
        mViewBinding.mTaskListRV.replaceData(null);
        mPresenter.onGetInventoryData();//拿今日账号
        mPresenter.getFlasherStatus(true);//拿接口的状态再更新UI,true:拿单按钮reset,false:状态按钮reset
    }

    private void getOrderInfo(String orderId) {
        // An empty or null id skips the request.
        if (TextUtils.isEmpty(orderId)) return;
        mPresenter.getOrderInfo(orderId, model -> {// 请求服务器,获取订单信息
            // Only a cancelled or completed order triggers any action, and cancellation is checked
            // first; any other status leaves polling running for the next 2-second tick.
            if (model != null && model.order != null) {
                if (model.order.isTaskCancel()) { //取消订单
                    // This runs inside a poll tick, so the poll disposes itself here.
                    onTaskDeliveryCallback();//刷新页面后,再停止轮询

                    ExecuteFragment.onPostPoPEvent();//订单取消,关闭滴滴Pop
                    showMsg("订单被用户取消!!!");
                } else if (model.order.isTaskComplete()) { //完成订单
                    onTaskDeliveryCallback();//刷新页面后,再停止轮询

                    ExecuteFragment.onPostPoPEvent();//订单完成,关闭滴滴Pop
                    showMsg("订单已完成!!!");
                }
            }
        });
    }

    /**
     * Holds the current order-status poll, or null when none is running.
     */
    private Disposable checkOrderInfoDisposable;

    private void stopCheckOrderInfoDisposable() {
        // The field is cleared only when an active poll was disposed.
        if (checkOrderInfoDisposable != null && !checkOrderInfoDisposable.isDisposed()) {
            checkOrderInfoDisposable.dispose();
            checkOrderInfoDisposable = null;
        }
    }

    @Override
    public void isOpenGPS(boolean isOpen) {
        // The dismiss listener is removed before a programmatic dismiss, so closing the dialog
        // after GPS turns on doesn't also pop the fragment.
        if (isOpen) {
            if (mGPSDialog != null) {
                mGPSDialog.setOnDismissListener(null);
                mGPSDialog.dismiss();
                mGPSDialog = null;
            }
        } else {
            // The dialog is built once and reused while GPS stays off. A user dismissal pops this
            // fragment, and touches outside don't cancel it.
            if (mGPSDialog == null) {
                mGPSDialog = new CommonAlertDialog.Builder(mContext)
                        .setTitle("提示")
                        .setMessage("无法提供精确的定位服务，请开启GPS以及位置权限！")
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {// 打开GPS设置界面
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivity(intent);
                            }
                        })
                        .setOnDismissListener(dialogInterface -> pop())
                        .setCanceledOnTouchOutside(false)
                        .create();
            }
            // Repeated GPS-off reports don't show the same dialog again while it is already
            // visible.
            if (mGPSDialog != null && !mGPSDialog.isShowing()) {
                mGPSDialog.show();
            }
        }
    }

    @Override
    public void showMsg(String message) {
        // Null or empty messages are dropped, so callers can pass the server's message without
        // checking it.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }

    // ---------------------------- * 接收Event * ----------------------------
    private static final String REFERSH_DATA = "_HOMEFRAGMENT_REFERSH_DATA";

    private void onRegisterEventBus() {
        // Only Integer payloads are handled; they are mapped through HomeEventypeUtil.getValue and
        // all other values are ignored.
        mPresenter.mRxManage.on(REFERSH_DATA, o -> {
            if (o == null || !(o instanceof Integer)) return;
            switch (HomeEventTypes.HomeEventypeUtil.getValue((Integer) o)) {
                case HomeEventTypes.TYPE_REFRESH_INVENTORY://请求------更新-今日账户信息
                    if (mViewBinding == null) break;

                    // The refresh depends on which section is visible: with the task layout it
                    // reloads today's figures, with only the register-step layout it updates step
                    // three, and with neither it does nothing.
                    if (mViewBinding.mTaskLayout.getVisibility() == View.VISIBLE) {
                        if (mPresenter != null) {
                            mPresenter.onGetInventoryData();
                        }
                    } else if (mViewBinding.mRegisterStepLayout.getRoot().getVisibility() == View.VISIBLE) {
                        if (mPresenter != null) {
                            mPresenter.onUpdateRegisterStepThree();
                        }
                    }
                    break;

                case HomeEventTypes.TYPE_TASK_FINISH://跑单完成后通知更新
                    onTaskDeliveryCallback();
                    break;

                default:
                    break;
            }
        });
    }


    //post事件
    public static void onPostRefershData(@HomeEventTypes int type) {
        // Static, so other screens can post without holding this fragment; a new RxManage is
        // created for each post.
        new RxManage().post(REFERSH_DATA, type);
    }
    // ---------------------------- * 接收Event * ----------------------------

    // ---------------------------- * Drawerlayout * ----------------------------
    private void initDrawerLayout() {
        // Only onDrawerSlide changes the views; the other callbacks only log.
        mViewBinding.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
                Log.i("drawer", "onDrawerStateChanged");
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                HomeFragment.this.slideAnim(drawerView, slideOffset);

                Log.i("drawer", "onDrawerSlide" + slideOffset);
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                Log.i("drawer", "onDrawerOpened");
            }

            @Override
            public void onDrawerClosed(View drawerView) {
                Log.i("drawer", "onDrawerClosed");
            }
        });
    }

    /**
     * Drawer-menu scale runs from 0.7 to 1 and its alpha from 0.6 to 1. The content is shifted
     * right by the drawer's width times slideOffset and shrunk to 0.8, pivoting on its left-middle
     * edge. Example: slideOffset 0.5 gives scale 0.5, menu scale 0.85, alpha 0.8, content scale
     * 0.9, and content shifted by half the drawer's width.
     */
    private void slideAnim(View view, float slideOffset){
        // The drawer layout's first child is treated as the main content.
        final View content = mViewBinding.drawerLayout.getChildAt(0);
        // 原来的缩放效果
        float scale =  1 - slideOffset;
        float rightScale = 0.8f+scale * 0.2f;

        // 在改变正文之前需要设置一个枢轴
        final float leftScale2 =  1 - 0.3f * scale;
        ViewHelper.setScaleX(view, leftScale2);
        ViewHelper.setScaleY(view, leftScale2);
        ViewHelper.setAlpha(view, 0.6f + 0.4f * (1 - scale));
        ViewHelper.setTranslationX(content, view.getMeasuredWidth() * (1 - scale));
        ViewHelper.setPivotX(content, 0);
        ViewHelper.setPivotY(content, content.getMeasuredHeight() / 2);
        content.invalidate();
        ViewHelper.setScaleX(content, rightScale);
        ViewHelper.setScaleY(content, rightScale);
    }
    // ----------------------------- * Drawerlayout * ---------------------------

    private Dialog mGPSDialog;

    /**
     * Non-null means a location countdown is running or has finished; hasStartTimeCounter reports
     * exactly this.
     */
    VerifyTimeCounter mVerifyTimeCounter;

    @Override
    public void startTimeCounter() {
        // Any running countdown is cancelled first, so at most one timer exists.
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }

        if (mVerifyTimeCounter == null) {//开始倒计时
            // 10 000 ms total with 1000 ms ticks; the ticks do nothing, so work happens only on
            // finish.
            mVerifyTimeCounter = new VerifyTimeCounter(10 * 1000, 1000);
            mVerifyTimeCounter.start();
        }
    }

    @Override
    public void stopTimeCounter() {
        if (mVerifyTimeCounter != null) {
            mVerifyTimeCounter.cancel();
            mVerifyTimeCounter = null;
        }
    }

    @Override
    public boolean hasStartTimeCounter() {
        // A visitor's finished countdown doesn't clear the field, so this stays true until
        // stopTimeCounter runs.
        return mVerifyTimeCounter != null;
    }

    @Override
    public void loadThirdBind(Boolean success) {
        // On success the prompt is hidden; otherwise the prompt is shown and its negative button
        // opens the settings screen.
        if(success){
            mViewBinding.mNoBindWX.setVisibility(View.GONE);
        }else{
            mViewBinding.mNoBindWX.setOnClickListener(view -> {
            });
            mViewBinding.mNoBindWX.setVisibility(View.VISIBLE);
            mViewBinding.btnNegative.setOnClickListener(view -> {
                SettingActivity.launch(getActivity());
            });
        }
    }

    /**
     * The cancel and dismiss handlers do nothing; only the confirm button acts, opening
     * CertificationActivity.
     */
    public void showCert(){
        CustomAlertDialogUtils.showCustomAlertDialog(getActivity(), "认证提醒",
                "请先认证通过后重试！", "取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                    }
                }, "认证", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        CertificationActivity.launch(getActivity());
                    }
                }, new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                    }
                }, true);
    }

    /**
     * 定时更新-定位信息,每10秒倒计时结束后更新一次
     */
    private class VerifyTimeCounter extends CountDownTimer {

        /**
         *
         * @param millisInFuture    The number of millis in the future from the call
         *                          to {@link #start()} until the countdown is done and {@link #onFinish()}
         *                          is called.
         * @param countDownInterval The interval along the way to receive
         *                          {@link #onTick(long)} callbacks.
         */
        public VerifyTimeCounter(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override public void onTick(long millisUntilFinished) {
            //10秒内,不进行,定时更新定位信息!!!
        }

        /**
         * For non-visitors each finish uploads location and starts a new 10-second countdown,
         * which gives a repeating cycle. For visitors the cycle stops after one run.
         */
        @Override public void onFinish() {
            //1.获取定位信息,并请求服务器
            if(!new ApiConfig().getIsVisitors(getActivity())) {
                mPresenter.onUpdateLocation();
                startTimeCounter();
            }
        }

        private void stop() {
            this.cancel();
        }
    }

}
