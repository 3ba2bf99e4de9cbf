/*
 * Shows one delivery order's details for a runner and lets them act on it. The fragment gets the
 * order id through getInstance or setOrderId, asks the presenter for the order in initView, and
 * the presenter calls back into loadTaskDetail, loadCommentInfo and loadOrderStatus to fill or
 * close the screen. loadTaskDetail picks one of three layouts from the order status, then fills
 * the goods, pictures, contacts, addresses, prices and creation time. Contact rows place phone
 * calls after a runtime permission check, and address rows hand a destination to an external map
 * app. getUserInfo fetches a user profile over HTTP and hands the result to the handler as a
 * message.
 */
package com.normero.pt.module.detail;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.normero.lib.account.TicketBean;
import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.ActivityTaskDetailFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.smooth.SmoothOrderActivity;
import com.normero.pt.module.task.CommentInfo;
import com.normero.pt.module.task.LocationInfo;
import com.normero.pt.module.task.TaskInfoBean;
import com.normero.pt.module.utils.DateUtils;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.lzh.framework.updatepluginlib.business.HttpException;

@ActivityFragmentInject(contentViewId = R.layout.activity_task_detail_fragment)
public final class TaskDetailFragment  extends BasePTFragment<TaskDetailPresenter, TaskDetailModule> implements TaskDetailContract.View {

    private String orderId;//订单id

    private ActivityTaskDetailFragmentBinding mViewBinding;

    /**
     * Factory for this screen. It goes through setOrderId, so the id is in the arguments bundle
     * before the fragment is shown.
     */
    public static  TaskDetailFragment getInstance(String orderId){
        TaskDetailFragment detailFragment = new TaskDetailFragment();
        detailFragment.setOrderId(orderId);
        return detailFragment;
    }

    /**
     * 设置订单id
     * It is kept in the arguments, so a fragment the system re-creates reads it back in initView.
     */
    public void setOrderId(String orderId){
        this.orderId = orderId;
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        setArguments(args);
    }

    /**
     * Receives the messages that getUserInfo posts. what 1 carries the response body as a String,
     * which is parsed as JSON here, and any parse or missing-key error is caught and printed.
     * Other what values, such as the 2 sent on failure, get only the base Handler behaviour.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                try {
                    JSONObject userInfo = new JSONObject((String) msg.obj);
                    userInfo.getString("headimgurl");
                    userInfo.getString("nickname");

                } catch (Exception localException) {
                    localException.printStackTrace();
                }
            }
        }
    };

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (ActivityTaskDetailFragmentBinding) binding;
        // The field is read back from the arguments, so it depends on the fragment being created
        // through getInstance or setOrderId.
        orderId = getArguments().getString("orderId");
        //返回事件
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener(v->{
            closeKeyboard();
            pop();
        });
        mViewBinding.mHeadLayout.actionbarTitle.setText("订单详情");
        mViewBinding.mHeadLayout.actionbarSure.setText("顺路接单");
        // With an empty id no request is made: the user sees an error toast and the fragment is
        // popped at once.
        if(!TextUtils.isEmpty(orderId)){
            mPresenter.getOrderDetail(orderId);
        }else{
            showMsg("订单号信息异常，请稍候重试！");
            pop();
        }

        // The header action button opens SmoothOrderActivity for the same order. loadTaskDetail
        // later shows it for an in-progress order, hides it for finished or commented orders, and
        // leaves it unchanged for an order nobody has taken yet.
        mViewBinding.mHeadLayout.actionbarSure.setOnClickListener(v->{
            SmoothOrderActivity.launch(getActivity(), orderId);
        });
    }

    @Override
    public void initPresenter() {
        // Gives the presenter the context, this view and the model, so its later callbacks reach
        // this fragment.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    public void showMsg(String msg) {
        // The toast is skipped once the fragment's view is gone, so presenter results that arrive
        // after the view is destroyed are dropped quietly.
        if (getView() != null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void loadTaskDetail(TaskInfoBean taskInfoBean) {
        // A null bean leaves the screen exactly as it was. Otherwise exactly one of the three
        // status branches below runs: in progress first, then finished or commented, then not yet
        // taken.
        if (taskInfoBean != null) {

            if (taskInfoBean.getPTStatus()) {//跑腿中
                mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.VISIBLE);
                mViewBinding.mCertTipId.setText("PP跑跑，正在努力跑腿中...");
                mViewBinding.mCertStatusTipId.setText("跑腿中");
                mViewBinding.mCertStatusTipId.setVisibility(View.VISIBLE);
                mViewBinding.mOrderArrivedBtn.setVisibility(View.VISIBLE);
                mViewBinding.mCommentLL.setVisibility(View.GONE);

                // An empty expect_time gives day 0 and the placeholder time "00:00". Otherwise the
                // millisecond value is parsed with Long.valueOf, so a non-numeric string would
                // throw here.
                Long day = !TextUtils.isEmpty(taskInfoBean.expect_time) ? DateUtils.getDayString(Long.valueOf(taskInfoBean.expect_time)) : 0L;
                String tempTime = !TextUtils.isEmpty(taskInfoBean.expect_time) ? DateUtils.formatTime(Long.valueOf(taskInfoBean.expect_time)) : "00:00";
                tempTime += "前送达";

                String timeStr;
                // day is the result of DateUtils.getDayString. A value of 1 gives the "tomorrow"
                // prefix and 2 gives "day after", both with a clock time. Any other value shows
                // the full date instead, or the "00:00" time when expect_time is empty.
                if(day == 1){
                    timeStr = "明天 "+tempTime;
                }else if(day == 2){
                    timeStr = "后天 "+tempTime;
                }else{
                    timeStr = !TextUtils.isEmpty(taskInfoBean.expect_time) ? DateUtils.formatDateDay(Long.valueOf(taskInfoBean.expect_time))+"前送达" : tempTime;
                }

                mViewBinding.mOrderTimeTV.setText(timeStr);

                mViewBinding.mOrderArrivedBtn.setText("确认送达");
                // The confirm-delivery button inflates an input layout into a dialog. On confirm,
                // the order id and whatever the runner typed, possibly an empty string, go to
                // updateOrderCompete. Cancel and dismiss do nothing.
                mViewBinding.mOrderArrivedBtn.setOnClickListener(v-> {
                    View view = LayoutInflater.from(mContext).inflate(R.layout.task_edit_layout, null, false);
                    EditText safeCode = view.findViewById(R.id.mInputContent);
                    CustomAlertDialogUtils.showCustomAlertDialog(mContext, "", view, "确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //完成订单
                            if (mPresenter != null) {
                                mPresenter.updateOrderCompete(taskInfoBean.id,safeCode.getText().toString());
                            }
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    }, new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {

                        }
                    }, true).show();
                });
            } else if (taskInfoBean.getFinishStatus() || taskInfoBean.getCommentStatus()) {//已完成/已评论
                mViewBinding.mHeadLayout.actionbarSure.setVisibility(View.INVISIBLE);

                // Same day-label logic as the in-progress branch, but based on service_time
                // instead of expect_time: 1 gives the "tomorrow" prefix, 2 gives "day after", and
                // anything else shows the full date.
                Long day = !TextUtils.isEmpty(taskInfoBean.service_time) ? DateUtils.getDayString(Long.valueOf(taskInfoBean.service_time)) : 0L;
                String tempTime = !TextUtils.isEmpty(taskInfoBean.service_time) ? DateUtils.formatTime(Long.valueOf(taskInfoBean.service_time)) : "00:00";
                tempTime += "前送达";

                String timeStr;
                if(day == 1){
                    timeStr = "明天 "+tempTime;
                }else if(day == 2){
                    timeStr = "后天 "+tempTime;
                }else{
                    timeStr = !TextUtils.isEmpty(taskInfoBean.service_time) ? DateUtils.formatDateDay(Long.valueOf(taskInfoBean.service_time))+"前送达" : tempTime;
                }
                mViewBinding.mOrderTimeTV.setText(timeStr);

                    // A finished order shows the completed texts and the comment row. An order
                    // that is only commented shows "awaiting evaluation" and keeps the comment row
                    // hidden.
                    if (taskInfoBean.getFinishStatus()) {
                        mViewBinding.mCertStatusTipId.setText("已完成");
                        mViewBinding.mCertTipId.setText("PP跑跑，已完成跑腿任务。");
                        mViewBinding.mCommentLL.setVisibility(View.VISIBLE);
                    }else{
                        mViewBinding.mCertStatusTipId.setText("待评价");
                        mViewBinding.mCertTipId.setText("已确认送达，等待客户评价");
                        mViewBinding.mCommentLL.setVisibility(View.GONE);
                    }
                mViewBinding.mOrderArrivedBtn.setVisibility(View.GONE);
                mViewBinding.mCertStatusTipId.setVisibility(View.VISIBLE);

                // Comment details are requested only for finished orders. The result comes back
                // through loadCommentInfo, which may hide the comment row again if no comment is
                // returned.
                if(taskInfoBean.getFinishStatus()){
                    mPresenter.getCommentDetail(taskInfoBean.id);
                }

            } else {//未抢单
                mViewBinding.mCertTipId.setText("PP跑跑，抢单啦...");

                mViewBinding.mCommentLL.setVisibility(View.GONE);
                mViewBinding.mCertStatusTipId.setVisibility(View.GONE);
                mViewBinding.mOrderArrivedBtn.setVisibility(View.VISIBLE);

                // Untaken orders show only the clock time of expect_time with no day prefix, and
                // the header action button is left as it was.
                mViewBinding.mOrderTimeTV.setText(!TextUtils.isEmpty(taskInfoBean.expect_time) ? DateUtils.formatTime(Long.valueOf(taskInfoBean.expect_time)) + "前送达" : "00:00" + "前送达");
                mViewBinding.mOrderArrivedBtn.setText("抢单");
                mViewBinding.mOrderArrivedBtn.setOnClickListener(v -> {
                    // Grabbing the order goes to updateOrderStatus. loadOrderStatus closes this
                    // screen when it receives true.
                    mPresenter.updateOrderStatus(taskInfoBean.id);
                });
            }

            // The remark is appended in parentheses only when it is non-empty. For example, goods
            // "water" with remark "cold" shows "water(cold)", and with an empty remark shows just
            // "water".
            mViewBinding.mOrderContentId.setText(taskInfoBean.goods + (!TextUtils.isEmpty(taskInfoBean.remark) ? ("(" + taskInfoBean.remark + ")") : ""));

            //图片
            if (!TextUtils.isEmpty(taskInfoBean.pic)) {
                mViewBinding.mOrderListLL.setVisibility(View.VISIBLE);
                mViewBinding.mOrderImgOneIV.setVisibility(View.VISIBLE);
                GlideProxy.getInstance().loadNetImage(getContext(), taskInfoBean.pic, R.drawable.img_null, R.drawable.img_null, mViewBinding.mOrderImgOneIV);
            } else if(taskInfoBean.getPics() != null && taskInfoBean.getPics().size() > 0) {
                mViewBinding.mOrderListLL.setVisibility(View.VISIBLE);

                if (taskInfoBean.getPics().size() > 0) {
                    mViewBinding.mOrderImgOneIV.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadNetImage(getContext(), taskInfoBean.getPics().get(0), R.drawable.img_null, R.drawable.img_null, mViewBinding.mOrderImgOneIV);
                }
                if (taskInfoBean.getPics().size() > 1) {
                    mViewBinding.mOrderImgTwoIV.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadNetImage(getContext(), taskInfoBean.getPics().get(1), R.drawable.img_null, R.drawable.img_null, mViewBinding.mOrderImgTwoIV);
                }
                if (taskInfoBean.getPics().size() > 2) {
                    mViewBinding.mOrderImgThreeIV.setVisibility(View.VISIBLE);
                    GlideProxy.getInstance().loadNetImage(getContext(), taskInfoBean.getPics().get(2), R.drawable.img_null, R.drawable.img_null, mViewBinding.mOrderImgThreeIV);
                }
            }else{
                mViewBinding.mOrderListLL.setVisibility(View.GONE);
            }

            //取件信息
            if(!TextUtils.isEmpty(taskInfoBean.class_id) && taskInfoBean.class_id.equals("1")){
                mViewBinding.mGetInfoTV.setText("购买信息");

                if(!TextUtils.isEmpty(taskInfoBean.store_phone)) {
                    mViewBinding.mGetUserInfoLL.setVisibility(View.VISIBLE);
                    mViewBinding.mGetLine.setVisibility(View.VISIBLE);
                    // Store contacts have no name, so the name view is hidden and the button text
                    // is set to "contact the merchant".
                    mViewBinding.mGetOrderUserNameTV.setVisibility(View.GONE);//无名字
                    mViewBinding.storeShop.setText("联系商家");
                    // Masks the middle of an 11-digit number, for example "13812345678" becomes
                    // "138*****678". A number shorter than 11 characters, such as a landline,
                    // shows unmasked. take_phone below is shown the same way; phone is always masked.
                    mViewBinding.mGetOrderUserMobileTV.setText(taskInfoBean.store_phone.length() < 11 ? taskInfoBean.store_phone : taskInfoBean.store_phone.substring(0, 3) + "*****" + taskInfoBean.store_phone.substring(8, 11));

                    mViewBinding.mGetUserInfoLL.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // From API 23 on, CALL_PHONE has to be granted at runtime before
                            // ACTION_CALL may start, so the call is made only in
                            // onPermissionGranted, and a denial does nothing. On older versions
                            // the manifest grant is enough, so the call starts directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                new TedPermission(getActivity()).setPermissionListener(new PermissionListener() {
                                    @Override
                                    public void onPermissionGranted() {
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfoBean.store_phone));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }

                                    @Override
                                    public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                    }
                                }).setPermissions(Manifest.permission.CALL_PHONE).check();
                            } else {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfoBean.store_phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                    });
                }else{
                    mViewBinding.mGetUserInfoLL.setVisibility(View.GONE);
                    mViewBinding.mGetLine.setVisibility(View.GONE);
                }
            }else if(!TextUtils.isEmpty(taskInfoBean.class_id) && taskInfoBean.class_id.equals("2")){
                mViewBinding.mGetInfoTV.setText("取件信息");
                mViewBinding.mGetUserInfoLL.setVisibility(View.VISIBLE);
                mViewBinding.mGetLine.setVisibility(View.VISIBLE);
                mViewBinding.mGetOrderUserNameTV.setText(taskInfoBean.take_name);
                // take_phone is masked like store_phone, with the first three and the last three
                // of eleven digits kept, and the same permission-guarded call follows.
                mViewBinding.mGetOrderUserMobileTV.setText(taskInfoBean.take_phone.length() < 11 ? taskInfoBean.take_phone : taskInfoBean.take_phone.substring(0, 3) + "*****" + taskInfoBean.take_phone.substring(8, 11));

                mViewBinding.mGetUserInfoLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            new TedPermission(getActivity()).setPermissionListener(new PermissionListener() {
                                @Override
                                public void onPermissionGranted() {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfoBean.take_phone));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }

                                @Override
                                public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                                }
                            }).setPermissions(Manifest.permission.CALL_PHONE).check();
                        } else {
                            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfoBean.take_phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }
                });
            }else{
                mViewBinding.mGetInfoTV.setText("购买信息");
                mViewBinding.mGetUserInfoLL.setVisibility(View.GONE);
                mViewBinding.mGetLine.setVisibility(View.GONE);
            }

            // The start address row doubles as a navigation shortcut to the purchase location.
            mViewBinding.mOrderBuyAddressTV.setText(taskInfoBean.start_adds);
            //客户信息
            mViewBinding.mUserInfoLL.setVisibility(View.VISIBLE);
            mViewBinding.mOrderUserNameTV.setText(taskInfoBean.name);
            // The customer phone is always masked by position, characters 0–2 and 8–10 kept, with
            // no length check, unlike the store and pickup numbers.
            mViewBinding.mOrderUserMobileTV.setText(taskInfoBean.phone.substring(0, 3) + "*****" + taskInfoBean.phone.substring(8, 11));

            // Tapping the customer row calls the unmasked phone number, using the same permission
            // flow as the other contact rows.
            mViewBinding.mUserInfoLL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        new TedPermission(getActivity()).setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfoBean.phone));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                            }
                        }).setPermissions(Manifest.permission.CALL_PHONE).check();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + taskInfoBean.phone));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                }
            });

            mViewBinding.mOrderArrivedAddressTV.setText(taskInfoBean.target_adds);

            // Each address row navigates to its own point: the delivery row uses the target
            // location and the purchase row uses the start location.
            mViewBinding.mOrderArrivedAddressTV.setOnClickListener(v -> {
                //导航去送达地址
                startBaiduMap(taskInfoBean.getTargetAddsLocation());
            });

            mViewBinding.mOrderBuyAddressTV.setOnClickListener(v -> {
                //导航去买货地址
                startBaiduMap(taskInfoBean.getStartAddsLocation());
            });

            // Every amount string is parsed as a Double, and empty means 0.00. Amounts written
            // with "¥"+Double use Double.toString, so 5 shows "¥5.0". Only the service fee and
            // total use df, which gives two decimals.
            Double prevalue = Double.valueOf(!TextUtils.isEmpty(taskInfoBean.prevalue)?taskInfoBean.prevalue:"0.00");
            mViewBinding.mOrderMoneyTV.setText("¥"+prevalue);
            Double runner_profit = Double.valueOf(!TextUtils.isEmpty(taskInfoBean.runner_profit) ? taskInfoBean.runner_profit : "0.00");
            Double reward_price = Double.valueOf(!TextUtils.isEmpty(taskInfoBean.reward_price)?taskInfoBean.reward_price:"0.00");
            // The pattern "#.00" has no required integer digit, so a value below one loses its
            // leading zero: 0.5 is formatted as ".50".
            DecimalFormat df = new DecimalFormat("#.00");
            // The service fee row is runner_profit minus reward_price, for example 12.50 - 2.00
            // shows "¥10.50".
            mViewBinding.mOrderServiceMoneyTV.setText("¥" + df.format(runner_profit-reward_price));
            mViewBinding.mOrderFeeTV.setText("¥"+reward_price);
            Double coupon_price = Double.valueOf(!TextUtils.isEmpty(taskInfoBean.coupon_price)?taskInfoBean.coupon_price:"0.00");
            mViewBinding.mOrderCouponTV.setText("¥"+coupon_price);
            Double total_price = Double.valueOf(!TextUtils.isEmpty(taskInfoBean.total_price)?taskInfoBean.total_price:"0.00");
            Double platform_profit = Double.valueOf(!TextUtils.isEmpty(taskInfoBean.platform_profit)?taskInfoBean.platform_profit:"0.00");
            // The runner's total is total_price minus platform_profit minus coupon_price. For
            // example, 30.00 - 3.00 - 5.00 shows "¥22.00".
            mViewBinding.mOrderTotalTV.setText("¥" + df.format(total_price-platform_profit-coupon_price));

            mViewBinding.mOrderInfoTV.setText(taskInfoBean.order_no);
            // create_time is parsed as epoch milliseconds for formatting. When it is empty, the
            // literal "0" is shown.
            mViewBinding.mOrderCreateTimeTV.setText(!TextUtils.isEmpty(taskInfoBean.create_time)?DateUtils.formatDateTime(Long.valueOf(taskInfoBean.create_time)):"0");
        }
    }

    @Override
    public void loadOrderStatus(boolean status) {
        // Only a true status closes the screen. On false the runner stays on the details page.
        if (status) {
            pop();
        }
    }

    @Override
    public void loadCommentInfo(CommentInfo commentInfo) {
        // A null comment hides the comment section. Otherwise the message, a row of star views and
        // a score label are shown.
        if(commentInfo != null) {
            mViewBinding.mCommentLL.setVisibility(View.VISIBLE);
            mViewBinding.mOrderCommentContentTV.setText(commentInfo.msg);

            // A missing star value counts as 5.0. The loop compares an int against a double, so
            // fractional scores round up: 4.5 draws stars for i = 0 to 4, which makes five stars.
            Double starCount = !TextUtils.isEmpty(commentInfo.star)?Double.valueOf(commentInfo.star):5.0;
            // Old stars are removed first, so a repeated callback rebuilds the row instead of
            // appending more stars.
            mViewBinding.rbNormal.removeAllViews();
            for(int i = 0; i < starCount; i++){
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.star_image_layout, null, false);
                mViewBinding.rbNormal.addView(view);
            }

            // The label shows the raw star string followed by the points suffix, for example
            // "4.5分". An empty value shows "5.0分".
            mViewBinding.mOrderServiceStatusTV.setText((!TextUtils.isEmpty(commentInfo.star)?commentInfo.star:"5.0")+"分");
        }else{
            mViewBinding.mCommentLL.setVisibility(View.GONE);
        }
    }

    /**
     * 跳转百度地图
     */
    public void startBaiduMap(LocationInfo targetLocationInfo){
        // If the map client is not installed, the user gets a toast and no intent is started.
        if(!isInstalled("com.baidu.BaiduMap")){
            showMsg("请先安装百度地图客户端");
            return;
        }

        Intent intent = new Intent();
        // Builds a riding-mode route request to the given latitude and longitude. coord_type tells
        // the map app which coordinate system the numbers use.
        intent.setData(Uri.parse("baidumap://map/direction?destination="+targetLocationInfo.lat+","+targetLocationInfo.lng+"&coord_type=bd09ll&mode=riding&src=andr.baidu.openAPIdemo"));
        startActivity(intent);
    }

    /**
     * 是否安装了某app
     */
    private boolean isInstalled(String packagename){
        // Scans the full installed-package list and returns true on the first exact package-name
        // match. A null list counts as not installed.
        List<PackageInfo> packageInfos = mContext.getPackageManager().getInstalledPackages(0);
        if (packageInfos != null) {
            for (PackageInfo info : packageInfos) {
                if(info.packageName.equals(packagename)){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends a blocking GET for the current account's profile, built from the access token and open
     * id held in TicketBean. Because it does network I/O, it has to run off the main thread, which
     * Android forbids for networking. The result is delivered only through handler messages.
     */
    public void getUserInfo() {
        TicketBean ticketBean = TicketBean.getInstance(getActivity());
        final String get_url = "https://api.weixin.qq.com/cgi-bin/user/info?access_token="+ticketBean.getAccess_token()+"&openid="+ticketBean.open_id+"&lang=zh_CN";

        try {
            URL getUrl = new URL(get_url);
            HttpURLConnection conn = (HttpURLConnection) getUrl.openConnection();
            conn.setDoInput(true);
            conn.setUseCaches(false);
            // Only the connect timeout is set, to ten seconds. Reading the response uses the
            // connection's default read timeout.
            conn.setConnectTimeout(10000);
            conn.setRequestMethod("GET");

            // 连接，从上述url.openConnection()至此的配置必须要在connect之前完成，

            conn.connect();

            int resCode = conn.getResponseCode();
            // Any status outside 200–299 disconnects and throws HttpException. The catch below
            // turns that into a what 2 message, the same as any network error.
            if (resCode < 200 || resCode >= 300) {
                conn.disconnect();
                throw new HttpException(resCode, conn.getResponseMessage());
            }

            // The body is decoded as UTF-8 and its lines are joined without separators. readLine
            // strips line breaks, and JSON parsing does not need them.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(conn.getInputStream(),"utf-8"));
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;
            while((line = bufferedReader.readLine()) != null){
                stringBuilder.append(line);
            }
            conn.disconnect();
            Message msg = new Message();
            msg.what = 1;
            // The trimmed body becomes msg.obj, which handleMessage casts back to String for JSON
            // parsing.
            msg.obj = stringBuilder.toString().trim();

            handler.sendMessage(msg);
        } catch (Exception e) {
            e.printStackTrace();
            Message msg = new Message();
            msg.what = 2;

            handler.sendMessage(msg);
        }
    }
}
