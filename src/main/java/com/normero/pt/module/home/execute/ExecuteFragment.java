/*
 * Shows one order being executed. initView sets up the map through the presenter and requests the
 * order named by the "orderID" argument. loadTaskInfo then fills the title, address, sender avatar
 * and phone, and wires the call, confirm and navigation buttons. The first location fix after an
 * order with positive coordinates is loaded triggers one route plan to the order address.
 * Confirming re-reads the order status and then asks the presenter to confirm a borrow or a return
 * by order type. Completion refreshes the home screen and pops this one, and a bus event lets
 * other code finish the host activity.
 */
package com.normero.pt.module.home.execute;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.rx.RxManage;
import com.normero.pt.R;
import com.normero.pt.databinding.ExecuteFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeEventTypes;
import com.normero.pt.module.home.main.HomeFragment;
import com.normero.pt.module.model.TaskModel;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.model.UserOrderModel;
import com.normero.pt.module.utils.ProcessUtil;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.model.LatLng;
import com.google.common.base.Strings;

import java.util.ArrayList;

/**
 * 执行任务界面
 *
 */
@ActivityFragmentInject(
        contentViewId = R.layout.execute_fragment
)
public final class ExecuteFragment extends BasePTFragment<ExecutePresenter, ExecuteModule> implements ExecuteContract.View {

    /**
     * onPostPoPEvent and onRegisterEventBus must use this same key for the event to reach the
     * subscriber.
     */
    private static final String EVENT_POP = "_EXECUTEFRAGMENT_REFERSH_DATA";

    private ExecuteFragmentBinding mViewBinding;

    private LatLng mCurrentLatLng;//当前位置
    private TaskModel mTaskModel;
    /**
     * Set once a route plan is requested, so later location fixes never plan again.
     */
    private boolean isRoutePlan = false;


    /**
     * Stores the id under "orderID", the key initView reads back.
     */
    public static ExecuteFragment getInstance(String orderId){
        Bundle args = new Bundle();
        args.putString("orderID", orderId);//订单Id
        ExecuteFragment projectFragment = new ExecuteFragment();
        projectFragment.setArguments(args);//传递值
        return projectFragment;
    }

    @Override
    protected void initView(ViewDataBinding rootView) {
        mViewBinding = (ExecuteFragmentBinding) rootView;

        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v-> pop());
        // Placeholder title until loadTaskInfo replaces it with the order type name.
        mViewBinding.mTopTitleLayout.actionbarTitle.setText("数据获取中...");

        //地图定位处理
        mPresenter.initMap(mViewBinding.mMapView.getMap());


        if(getArguments() != null){
            // With no arguments or an empty id no order is requested, and the placeholder title
            // stays.
            String orderId = getArguments().getString("orderID", "");//订单Id
            if(!TextUtils.isEmpty(orderId)){
                mPresenter.getOrderInfo(orderId);
            }
        }
        //Event
        onRegisterEventBus();
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext, this, mModel);
    }


    @Override
    public void showMsg(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void loadTaskInfo(UserOrderModel model) {
        if(model == null){
            return;
        }

        // Cached so the click handlers and onReceiveLocationCallback read the latest order at
        // click or fix time.
        mTaskModel = model.order;

        //顶部标题
        String title = mTaskModel == null ? "" : mTaskModel.getOrderTypeName();
        // Appends "中" to the type name; a null or empty name leaves the title blank instead of
        // showing the suffix alone.
        mViewBinding.mTopTitleLayout.actionbarTitle.setText(TextUtils.isEmpty(title) ? "" : title + "中");

        UserInfo userInfo = model.send_user;//委托方

        //地址
        mViewBinding.mOrderLayout.mMasterAdressTV.setText(mTaskModel == null ? "" : Strings.nullToEmpty(mTaskModel.addr));
        //Logo
        GlideProxy.getInstance().loadCircleImage(mContext, userInfo == null ? "" : userInfo.user_img, R.drawable.img_photo, R.drawable.img_photo, mViewBinding.mOrderLayout.mFlasherLogoIV);
        //手机号码
        mViewBinding.mOrderLayout.mMasterPhoneTV.setText(userInfo == null ? "" : Strings.nullToEmpty(userInfo.account));
        //拨打电话
        mViewBinding.mOrderLayout.mCallBtn.setOnClickListener(v-> this.onCallPhone(v.getContext(), userInfo == null ? "" : userInfo.account));

        //确认送达/取走
        mViewBinding.mOrderLayout.mTaskDeliveryBtn.setOnClickListener(v -> {
            // Ignores clicks while ProcessUtil reports work in progress, and ignores orders
            // without an id.
            if(ProcessUtil.isProcessing() || mTaskModel == null || TextUtils.isEmpty(mTaskModel.id)){
                return;
            }

            //先确认订单当前状态
            mPresenter.getOrderInfo(mTaskModel.id, model1 -> {
                // model1 is the freshly read status. A failed read delivers null, so the click
                // ends with no message.
                if(model1 != null &&  model1.order != null ){
                    // Cancelled or completed orders close the screen without calling a confirm
                    // endpoint. The type choice below reads the cached mTaskModel, not model1.
                    if(model1.order.isTaskCancel()){//订单被用户取消
                        onTaskDeliveryCallback();
                        showMsg("订单被用户取消!!!");
                    }else if(model1.order.isTaskComplete()){//完成
                        onTaskDeliveryCallback();
                        showMsg("订单已完成!!!");
                    }else if("1".equals(mTaskModel.order_type)){
                        mPresenter.onTaskDeliveryBorrow(mTaskModel.id);
                    }else if("2".equals(mTaskModel.order_type)){
                        mPresenter.onTaskDeliveryReturn(mTaskModel.id);
                    }else{
                        showMsg("未知状态！");
                    }
                }
            });
        });
        //Navi
        mViewBinding.mOrderLayout.mMasterGoIV.setOnClickListener(v -> {

            LatLng currentLatLng = mPresenter.getCurrentLatLng();

            // Navigation needs a current fix from the presenter and an order position; a latitude
            // of zero or below counts as no destination.
            if(ProcessUtil.isProcessing() || currentLatLng == null || mTaskModel == null || mTaskModel.getLat() <= 0 || mTaskModel.getLng() < 0){
                return;
            }

            //终点
            LatLng endLatLng = new LatLng(mTaskModel.getLat(), mTaskModel.getLng());
            OpenMapUtils.onLaunchBaiduNavi(mContext, currentLatLng, "达人位置", endLatLng, "用户地址");
        });


        //按钮
        if(mTaskModel != null && "1".equals(mTaskModel.order_type)){
            // Uses the same order_type values as the confirm handler; any other type keeps the
            // layout's text.
            mViewBinding.mOrderLayout.mTaskDeliveryBtn.setText("已送达");
        }else if(mTaskModel != null && "2".equals(mTaskModel.order_type)){
            mViewBinding.mOrderLayout.mTaskDeliveryBtn.setText("已取走");
        }

    }

    /**
     * Plans the route at most once. Fixes that arrive before loadTaskInfo are skipped because
     * mTaskModel is still null, and isRoutePlan is set only after the request is made.
     */
    @Override
    public void onReceiveLocationCallback(boolean success, BDLocation location) {
        //路线规划判断
        if (!isRoutePlan && location != null && mTaskModel != null && mTaskModel.getLat() > 0 && mTaskModel.getLng() > 0) {
            //我当前的位置
            LatLng currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            //订单的位置
            LatLng taskLatLng = new LatLng(mTaskModel.getLat(), mTaskModel.getLng());
            //路线规划
            mPresenter.onRoutePlanByBike(currentLatLng, taskLatLng);

            isRoutePlan = true;
        }
    }

    @Override
    public void onTaskDeliveryCallback() {
        // Posts the task-finish refresh to the home screen before this fragment is popped.
        HomeFragment.onPostRefershData(HomeEventTypes.TYPE_TASK_FINISH);
        pop();//关闭
    }


    /**
     * 拨打电话，Android6.0及以上先申请拨号权限
     *
     * @param context context
     * @param phoneNum phoneNum
     */
    private void onCallPhone(final Context context, final String phoneNum) {

        //Android6.0权限处理
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // From Android 6.0, CALL_PHONE must be granted at runtime, so the call is placed only
            // after the grant; a denial shows a toast instead.
            new TedPermission(context)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            todoCallPhone(context, "tel:" + phoneNum);
                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                            Toast.makeText(context, "没有电话权限，无法拨号!", Toast.LENGTH_SHORT).show();
                        }
                    })
                    .setPermissions(Manifest.permission.CALL_PHONE)
                    .check();
        }else{
            todoCallPhone(context, "tel:" + phoneNum);
        }
    }


    private void todoCallPhone(final Context context, String phoneUri){
        // ACTION_CALL dials without a confirmation screen, which is why the permission is checked
        // first.
        if(context != null){
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse(phoneUri));
            context.startActivity(intent);
        }
    }


    //event
    private void onRegisterEventBus(){
        // A matching post finishes the whole host activity, not just this fragment. The
        // subscription is held in the presenter's mRxManage.
        mPresenter.mRxManage.on(EVENT_POP, o -> _mActivity.finish());
    }
    public static void onPostPoPEvent() {
        // The payload is empty because the subscriber reacts only to the key.
        new RxManage().post(EVENT_POP, "");
    }
}
