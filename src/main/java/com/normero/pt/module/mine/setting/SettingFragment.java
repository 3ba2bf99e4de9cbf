/*
 * Runs the settings screen with its WX binding row, logout and agreement links.
 * getThirdBindStatusList fills the row through loadThirdBind; an unbound row's click calls bindWx,
 * which sends an auth request to the WX app; a ThirdLoginStatusEvent with command 0 then builds an
 * AccountBindThirdAppModel for onBindByThirdApp, whose success comes back through onCallback and
 * flips the row to bound. EventBus registration in initView is paired with unregistering in
 * onDestroyView.
 */
package com.normero.pt.module.mine.setting;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.widget.Toast;

import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.BaseEventModel;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.databinding.SettingFragmentBinding;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.h5.H5Activity;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.login.AccountBindThirdAppModel;
import com.normero.pt.module.login.LoginActivity;
import com.normero.pt.module.login.LoginStatusEvent;
import com.normero.pt.module.login.MyAuthListener;
import com.normero.pt.module.login.ThirdLoginStatusEvent;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;
import com.normero.pt.module.utils.DateUtils;
import com.google.common.eventbus.Subscribe;
import com.igexin.sdk.PushManager;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

@ActivityFragmentInject(contentViewId = R.layout.setting_fragment)
public final class SettingFragment extends BasePTFragment<SettingPresenter, SettingModule> implements SettingContract.View{

    public static SettingFragment getInstance() {
        return new SettingFragment();
    }

    private SettingFragmentBinding mViewBinding;

    @Override
    protected void initView(ViewDataBinding viewDataBinding) {
        // Registered here and unregistered in onDestroyView, so onEventBus only receives events
        // while the view exists.
        EventBus.getInstance().register(this);

        mViewBinding = (SettingFragmentBinding)viewDataBinding;
        mViewBinding.mHeadLayout.actionbarTitle.setText("设置");
        mViewBinding.mHeadLayout.actionbarBack.setOnClickListener((v) ->
        {
            pop();
        });
        mViewBinding.mVersionTV.setText("1.0.0225.1114.release");
        mViewBinding.mExitLoginBtn.setOnClickListener(view -> {

            // Unbinding the push alias uses the runner id, so it runs before RunnerBean is cleared
            // below.
            if(RunnerBean.getInstance(getActivity()) != null){
                PushManager.getInstance().unBindAlias(getActivity(), RunnerBean.getInstance(getActivity()).id, true);
            }


            //清除本地账户数据
            TicketBean.updateUserBean(mContext, null);
            // Each update with null clears one kind of stored account data, all within this one
            // click handler.
            RunnerBean.updateRunnerBean(mContext, null);

            UserInfo.updateUserBean(mContext, null);

            //返回登录界面
            LoginActivity.launch(getActivity(), false, "");
            UserInfos.updateUserBean(mContext, null);  
            InvitorInfo.updateRunnerBean(mContext, null);

            //发送消息清除登陆状态
            EventBus.getInstance().postEvent(new LoginStatusEvent(0));
            // Finishes the host activity once the event is posted, so the settings screen does not
            // stay behind the login screen.
            _mActivity.finish();
        });

        //初始化微信绑定
        mPresenter.getThirdBindStatusList();
        mViewBinding.mUserAgreementBtn.setOnClickListener(view -> {
            H5Activity.launch(getActivity(), "用户协议", "http://api.service.example/agreement_3.html");
        });

        mViewBinding.mPPAgreementTV.setOnClickListener(view -> {
            H5Activity.launch(getActivity(), "骑手协议", "http://api.service.example/agreement_2.html");
        });
    }

    @Override
    public void onDestroyView() {
        EventBus.getInstance().unregister(this);
        super.onDestroyView();
    }


    /**
     * Sends an authorization request with scope snsapi_userinfo to the installed WX app; this
     * fragment only learns the outcome through a ThirdLoginStatusEvent handled in onEventBus.
     */
    public void bindWx(){
        if (SettingFragment.isWeChatAppInstalled(getActivity())) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // The state is pt followed by the current formatted time, giving each request a
            // time-based value.
            req.state = "pt" + DateUtils.formatDateTime();
            IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WX_APP_ID", true);
            api.sendReq(req);
        } else {
            showMsg("请安装微信之后继续使用");
        }
    }

    //微信登录
    public void wxLogins(){
        // Sets the share SDK's isNeedAuth flag before asking for the WX platform info;
        // MyAuthListener handles the result.
        Config.isNeedAuth =true;
        UMShareAPI.get(mContext).getPlatformInfo(_mActivity, SHARE_MEDIA.WEIXIN, new MyAuthListener("WX","YOUR_WX_APP_ID", false));
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(mContext,this,mModel);
    }

    @Override
    public void showMsg(String msg) {
        if(getView()!=null) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void loadThirdBind(Boolean result) {
        // The Boolean is unboxed here; every caller shown passes a literal true or false.
        if (result){
            mViewBinding.onBindWXTV.setText("已绑定");
            // Clearing the compound drawables removes the row's arrow-style hint in the bound
            // state, and the row drops the listener an unbound load gave it.
            mViewBinding.onBindWXTV.setCompoundDrawables(null,null,null,null);
            mViewBinding.mWXLayout.setOnClickListener(null);
        } else {
            mViewBinding.onBindWXTV.setText("未绑定");
            // Only the unbound state makes the row clickable, and a click starts bindWx.
            mViewBinding.mWXLayout.setOnClickListener((view)->{
                bindWx();
            });
        }
    }

    @Override
    public void onCallback(AccountEventType accountEventType, Object... datas) {
        // A null event type is ignored, and only LOGINSUCCESSBYTHIRD has an effect, so
        // LOGINFAILBYTHIRD from the presenter changes nothing here.
        if (accountEventType == null) {
            return;
        }
        switch (accountEventType) {
            case LOGINSUCCESSBYTHIRD:
                //第三方登录成功
                showMsg("绑定成功");
                // Updates the row directly instead of reloading the status from the server.
                loadThirdBind(true);
                break;
        }
    }

    @Subscribe
    public void onEventBus(BaseEventModel baseEventModel)
    {
        // Command 0 is handled as a successful authorization carrying the access token and open
        // id, and command 1 as the failure path; any other event or command is ignored.
        if (baseEventModel != null && baseEventModel instanceof  ThirdLoginStatusEvent && baseEventModel.getCommond() == 0) {
            final ThirdLoginStatusEvent thirdLoginStatusEvent = ((ThirdLoginStatusEvent) baseEventModel);
            final UserInfos userInfos = UserInfos.getInstance(getActivity());
            final AccountBindThirdAppModel accountBindThirdAppModel = new AccountBindThirdAppModel();
            accountBindThirdAppModel.access_token = thirdLoginStatusEvent.access_token;
            accountBindThirdAppModel.app_id = "YOUR_WX_APP_ID";
            accountBindThirdAppModel.open_id = thirdLoginStatusEvent.openID;
            accountBindThirdAppModel.third_party = "WX";
            // The bind request is tied to the phone number stored in UserInfos.
            accountBindThirdAppModel.phone = userInfos.getPhone();
            accountBindThirdAppModel.is_verify_code = "0";
            mPresenter.onBindByThirdApp(accountBindThirdAppModel);
        } else if (baseEventModel != null && baseEventModel instanceof  ThirdLoginStatusEvent && baseEventModel.getCommond() == 1){
            showMsg("绑定微信失败");
            // On failure no bind request is sent; only the message is shown and the progress
            // hidden.
            hideWaitProgress();
        }
    }

    /**
     * 判断微信是否安装
     * */
    public static boolean isWeChatAppInstalled(Context context) {
        // Trusts the SDK's check only when it reports the app both installed and API-supported;
        // otherwise it scans installed packages for com.tencent.mm, so an installed app whose API
        // is reported unsupported still counts as installed.
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(context,"YOUR_WX_APP_ID"); // 初始化微信API
        boolean isWXAppInstalled = iwxapi.isWXAppInstalled();
        boolean isWXAppSupportAPI = iwxapi.isWXAppSupportAPI();
        if (isWXAppInstalled && isWXAppSupportAPI) {
            return true;
        } else {
            final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
            // Flag 0 asks for basic info on every installed package, so the loop below is linear
            // in the number of installed apps.
            final List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
            if (pinfo != null) {
                for (int i = 0; i < pinfo.size(); i++) {
                    final String pn = pinfo.get(i).packageName;
                    if (pn.equalsIgnoreCase("com.tencent.mm")) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

}
