/*
 * Side menu that shows the runner's avatar, name, star ratings, certification status and order
 * counts, and routes taps to task lists, earnings, profile, certification, sharing, settings,
 * order area and the hotline. Each resume re-reads the saved profile through updateInfo and
 * requests order counts through getOrderNum. An event bus message from UserEventModel with command
 * 0 also re-runs updateInfo. updateInfo sets hasCert, and the click handlers read it: most entries
 * open only when it is 0, otherwise showCert explains what is needed. Creating the view also
 * starts an app update check.
 */
package com.normero.pt.module.home.main;

import android.Manifest;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.module.earning.EarningActivity;
import com.normero.pt.module.home.certification.CertificationActivity;
import com.normero.pt.module.home.order.OrderAreaActivity;
import com.normero.pt.module.mine.info.PersonInfoActivity;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.mine.setting.SettingActivity;
import com.normero.pt.module.model.OrderNumberBean;
import com.normero.pt.module.subordinate.SubordinateActivity;
import com.normero.pt.module.task.TaskListActivity;
import com.normero.pt.module.task.UserEventModel;
import com.normero.pt.module.utils.glide.GlideProxy;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;
import com.google.common.eventbus.Subscribe;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.callback.UpdateCheckCB;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.strategy.UpdateStrategy;

import java.util.ArrayList;

public class LeftMenuFragment extends Fragment
{

    ImageView mUserImgId;
    TextView mUserName;
    LinearLayout mUserInfoLY;
    TextView mCertStatus;
    TextView mServiceAttitudeId;
    TextView mRunPTId;
    TextView mPTingNum;
    TextView mPTCommentNum;
    TextView mPTFinishNum;


    /**
     * 0 means certified, 1 means under review and -1 covers everything else. It starts at -1, so
     * entries stay gated until updateInfo has run.
     */
    int hasCert = -1;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onResume() {
        super.onResume();
        getOrderNum();
        updateInfo();

    }

    /**
     * 更新用户信息
     */
    public void updateInfo()
    {
        // The avatar is loaded as a circle, with logo_big passed for both fallback images.
        if (null != UserInfos.getInstance(getActivity()))
        {
            //更新用户头像
            GlideProxy.getInstance().loadCircleImage(getActivity(),UserInfos.getInstance(getActivity()).getUser_img(),R.drawable.logo_big,R.drawable.logo_big,mUserImgId);
        }

        if (null != RunnerBean.getInstance(getActivity()))
        {

            //更新服务态度与跑腿星级

            final RunnerBean runnerBean = RunnerBean.getInstance(getActivity());

            // The star getters return "5.0" when the field is null, so an unrated runner still
            // shows a rating.
            mServiceAttitudeId.setText(runnerBean.getServiceStar());
            mRunPTId.setText(runnerBean.getPt_star());

            mUserName.setText(runnerBean.name);

            // Only the certified and checking states get their own text; any other register state
            // leaves hasCert at -1.
            if ( HomeStateTypes.STATE_CERTIFIED == runnerBean.getRegisterState())
            {
                //已认证
                mCertStatus.setText("已认证");
                hasCert = 0;
            }
            else if (HomeStateTypes.STATE_CHECKING == runnerBean.getRegisterState()) {
                //审核中
                 mCertStatus.setText("审核中");
                hasCert = 1;

            }else
            {
                //未认证
                hasCert = -1;
                mCertStatus.setText("未认证");
            }


        } else {
            // With no saved runner the menu treats the user as uncertified, so gated entries open
            // the certification prompt.
            hasCert = -1;
            //未认证
            mCertStatus.setText("未认证");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is not attached here; the fragment framework adds it to the container.
        View view_container = inflater.inflate(R.layout.left_menu, container, false);

        // Registered with the view and unregistered in onDestroyView, so onEventBus only runs
        // while the views it updates exist.
        EventBus.getInstance().register(this);

        mUserImgId = view_container.findViewById(R.id.mUserImgId);
        mUserName = view_container.findViewById(R.id.mUserName);
        mUserInfoLY = view_container.findViewById(R.id.mUserInfoLY);

        //服务态度等
        mCertStatus = view_container.findViewById(R.id.mCertStatus);
        mServiceAttitudeId = view_container.findViewById(R.id.mServiceAttitudeId);
        mRunPTId = view_container.findViewById(R.id.mRunPTId);

        //我的跑腿数量
        mPTingNum = view_container.findViewById(R.id.mPTingNum);
        mPTCommentNum = view_container.findViewById(R.id.mPTCommentNum);
        mPTFinishNum = view_container.findViewById(R.id.mPTFinishNum);


        //我的跑腿
        view_container.findViewById(R.id.mPTTaskId).setOnClickListener((v) -> {
            if (hasCert == 0 ) {
                TaskListActivity.launch(getActivity(), 0);
            } else
            {
                showCert();
            }
        });

        //跑腿中
        view_container.findViewById(R.id.mPTingId).setOnClickListener((v) -> {
            if (hasCert == 0) {
                TaskListActivity.launch(getActivity(), 1);
            } else
            {
                showCert();

            }
        });

        //待评价
        view_container.findViewById(R.id.mPTCommentId).setOnClickListener((v) -> {
            if (hasCert == 0) {
                TaskListActivity.launch(getActivity(), 2);
            } else
            {
                showCert();

            }
        });

        //跑腿完成
        view_container.findViewById(R.id.mPTFinishId).setOnClickListener((v) -> {
            if (hasCert == 0 ) {
                TaskListActivity.launch(getActivity(), 3);
            } else
            {
                showCert();

            }
        });

        //我的收益
        view_container.findViewById(R.id.mMineMoneyId).setOnClickListener((v) -> {
            if (hasCert == 0) {
                EarningActivity.launch(getActivity());
            } else
            {
                showCert();

            }
        });

        // The profile screen is gated by certification like the task entries.
        mUserInfoLY.setOnClickListener((v) ->{
            if (hasCert == 0) {
                PersonInfoActivity.launch(getActivity());
            } else
            {
                showCert();

            }
        });

        //分享跑腿
        view_container.findViewById(R.id.mSharePTId).setOnClickListener((v) -> {
            // Sharing, the hotline, settings and order area are not gated by certification.
            SubordinateActivity.launch(getActivity());
        });

        //客服电话
        view_container.findViewById(R.id.mCSDPTId).setOnClickListener((v) -> {

            // The "拨打" button places the call directly with ACTION_CALL instead of opening the
            // dialer.
            CustomAlertDialogUtils.showCustomAlertDialog(getActivity(), "客服电话", "(0555)01000100", "取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    //取消

                }
            }, "拨打", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    // From Android M, CALL_PHONE must be granted at run time, so the call starts
                    // only from the granted callback. A denial does nothing. Older versions rely
                    // on the install-time grant.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        TedPermission tedPermission = new TedPermission(getActivity());
                        PermissionListener permissionListener = new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:(0555)01000100"));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                            }
                        };
                        tedPermission.setPermissionListener(permissionListener)
                                .setPermissions(Manifest.permission.CALL_PHONE)
                                .check();
                    } else {
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:(0555)01000100"));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }

                }
            }, new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //取消
                }
            },true);
        });


        //设置
        view_container.findViewById(R.id.mSettingPTId).setOnClickListener((v) -> {
            SettingActivity.launch(getActivity());
        });


        //接单区域
        view_container.findViewById(R.id.mOrderAreaId).setOnClickListener((v) -> {
            OrderAreaActivity.launch(getActivity());
        });

        // Runs on every view creation, so the "no update" toast can appear each time the menu is
        // rebuilt.
        onCheckUpdate();
        return view_container;
    }

    /**
     * 认证状态显示
     */
    public void showCert() {

        // The default text asks the user to get certified. hasCert 1 switches to a waiting message
        // and a "查看" button. Both positive buttons open CertificationActivity.
        String  content = "请先认证通过后重试！";
        String  content_positive = "认证";

        if (1 == hasCert)
        {
            //审核中
            content =  "您提交的认证信息正在审核中,请耐心等待...";
            content_positive = "查看";

        }

        CustomAlertDialogUtils.showCustomAlertDialog(getActivity(), "认证提醒", content, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //取消

            }
        }, content_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                CertificationActivity.launch(getActivity());
            }
        }, new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                //取消
            }
        },true);
    }

    /**
     * 获取登录的账号号码
     */
    public String getLoginAccount() {
        // Without an attached activity there are no preferences to read, so an empty string is
        // returned, the same as when no account was saved.
        if (getActivity() != null) {
            SharedPreferences sharedPreferences = getActivity().getSharedPreferences("AccountPresenter", Context.MODE_PRIVATE);
            return sharedPreferences.getString("_loginAccount", "");
        }
        return "";
    }


    /**
     * 获取必要的信息
     */
    public void getOrderNum()
    {
        // Each badge shows only when its count is non-empty and not "0". Otherwise it turns
        // INVISIBLE, which keeps its space in the layout. A failed request reaches the empty error
        // consumer and leaves the badges as they were.
        new HomeModule().orderNumber().doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).subscribe(new Consumer<OrderNumberBean>() {
            @Override
            public void accept(OrderNumberBean data) throws Exception {

                // A null reply leaves all three badges unchanged.
                if (data != null) {
                    if (!TextUtils.isEmpty(data.isService) && !data.isService.equals("0"))
                    {
                        mPTingNum.setText(data.isService);
                        mPTingNum.setVisibility(View.VISIBLE);

                    } else
                    {
                        mPTingNum.setVisibility(View.INVISIBLE);
                    }

                    if (!TextUtils.isEmpty(data.isComment) && !data.isComment.equals("0")) {

                        mPTCommentNum.setText(data.isComment);
                        mPTCommentNum.setVisibility(View.VISIBLE);

                    } else
                    {
                        mPTCommentNum.setVisibility(View.INVISIBLE);
                    }

                    if (!TextUtils.isEmpty(data.isComplete) && !data.isComplete.equals("0")) {

                        mPTFinishNum.setText(data.isComplete);
                        mPTFinishNum.setVisibility(View.VISIBLE);
                    } else
                    {
                        mPTFinishNum.setVisibility(View.INVISIBLE);
                    }
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        });
    }

    /**
     * 检查更新
     */
    private void onCheckUpdate() {
        // The strategy shows both the update and download dialogs and installs automatically once
        // downloaded. Of the check callbacks, only noUpdate does anything, with a toast.
        UpdateBuilder.create().strategy(new UpdateStrategy() {
            @Override
            public boolean isShowUpdateDialog(Update update) {
                return true;
            }

            @Override
            public boolean isAutoInstall() {
                return true;
            }

            @Override
            public boolean isShowDownloadDialog() {
                return true;
            }
        }).checkCB(new UpdateCheckCB() {
            @Override
            public void noUpdate() {
                Toast.makeText(getActivity(),"当前是最新版本!",Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCheckStart() {

            }

            @Override
            public void hasUpdate(Update update) {

            }

            @Override
            public void onUserCancel() {

            }

            @Override
            public void onCheckIgnore(Update update) {

            }

            @Override
            public void onCheckError(Throwable t)
            {

            }

        }).check();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops events from reaching updateInfo once the views are
        // being torn down.
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }


    @Subscribe
    public void onEventBus(BaseEventModel eventModel) {

        if(eventModel == null){
            return;
        }
        // Only a UserEventModel carrying command 0 refreshes the header; all other events are
        // ignored.
        if(eventModel instanceof UserEventModel && eventModel.getCommond() == 0){

            updateInfo();
        }

    }

}
