/*
 * Final step of registration and also the password-change screen. The user types a password twice,
 * and after local checks the shared AccountPresenter's changePWD is called with the phone number
 * from the arguments. The result comes back through onCallback as CHANGEPWDSUCCESS or
 * CHANGEPWDFAIL, and isChangePwd decides what follows. A successful change clears every stored
 * user record and returns to login, while a successful registration goes home. Both paths post
 * LoginStatusEvent(0) and finish the hosting activity.
 */
package com.normero.pt.module.login;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.lib.account.AccountContract;
import com.normero.lib.account.AccountEventType;
import com.normero.lib.account.AccountModule;
import com.normero.lib.account.AccountPresenter;
import com.normero.lib.account.TicketBean;
import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.R;
import com.normero.pt.databinding.LoginRegisterEndFragmentBinding;
import com.normero.pt.module.api.ApiConfig;
import com.normero.pt.module.base.BasePTFragment;
import com.normero.pt.module.home.main.HomeActivity;
import com.normero.pt.module.home.main.InvitorInfo;
import com.normero.pt.module.home.main.RunnerBean;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;
import com.igexin.sdk.PushManager;

@ActivityFragmentInject(contentViewId = R.layout.login_register_end_fragment)
public class SettingPWDFragment extends BasePTFragment<AccountPresenter, AccountModule> implements AccountContract.IView {

    private static final String TAG = "SettingPWDFragment";
    /**
     * Shares one bundle with the RegisterStartFragment keys that gotoSettingPWD also writes.
     */
    private static final String KEY_CHANGE_PWD = "_isChangePwd";
    private LoginRegisterEndFragmentBinding mViewBinding;
    // 为 false 时显示直接进入首页的按钮
    private boolean hasNew = false;

    private String mPhoneNum;
    private boolean isChangePwd = false;// 是否是修改密码

    public static SettingPWDFragment gotoSettingPWD(boolean hasNewInviter, String phoneNum, boolean isChangePwd) {
        Bundle b = new Bundle();
        b.putString(RegisterStartFragment.KEY_PHONE_NUM, phoneNum);
        b.putBoolean(RegisterStartFragment.KEY_HAS_NEW, hasNewInviter);
        b.putBoolean(KEY_CHANGE_PWD, isChangePwd);

        SettingPWDFragment fragment = new SettingPWDFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected void initPresenter() {
        // Registers this fragment as the view, so changePWD results reach onCallback.
        mPresenter.setVM(mContext, this, mModel);
    }

    @Override
    protected void initView(ViewDataBinding binding) {
        mViewBinding = (LoginRegisterEndFragmentBinding) binding;
        mViewBinding.mPasswordET.requestFocus();
        Bundle b = getArguments();
        // Arguments are read without a null check, so the fragment must be built through
        // gotoSettingPWD.
        hasNew = b.getBoolean(RegisterStartFragment.KEY_HAS_NEW);
        mPhoneNum = b.getString(RegisterStartFragment.KEY_PHONE_NUM);
        isChangePwd = b.getBoolean(KEY_CHANGE_PWD);
        if(hasNew) {
            mViewBinding.titleRightArrow.setVisibility(View.GONE);
        } else {
            mViewBinding.titleRightArrow.setVisibility(View.VISIBLE);
        }

        mViewBinding.mNextBtn.setText(isChangePwd ? "确认修改" : "进入APP");

        mViewBinding.mNextBtn.setOnClickListener((view)->{
            String pwdOld = mViewBinding.mPasswordET.getText().toString();
            String pwd = mViewBinding.mPasswordConfirmET.getText().toString();
            // Checks stop at the first failure: empty first field, empty confirmation, first-field
            // length outside 6 to 20, then a mismatch. For example, "abc12" typed twice fails the
            // length rule at 5 characters before any match check. Only the first field's length is
            // tested, since a passing confirmation must equal it.
            if (TextUtils.isEmpty(pwdOld)) {
                showMsg("请输入密码");
            } else if (TextUtils.isEmpty(pwd)) {
                showMsg("请输入确认密码");
            } else if(pwdOld.length() < 6 || pwdOld.length() > 20) {
                showMsg("请输入6~20位数字或字母组成密码");
            } else if(!pwdOld.equals(pwd)) {
                showMsg("两次输入的密码不一致，请重新输入");
            } else {
                // The same changePWD request serves registration, setting the password for
                // mPhoneNum in both modes.
                mPresenter.changePWD(new ApiConfig(), mPhoneNum, pwdOld);
            }
        });

        mViewBinding.titleLeftArrow.setOnClickListener((v)->{
            pop();
        });

        mViewBinding.titleRightArrow.setOnClickListener((view)->{
            gotoHome();
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCallback(AccountEventType cmd, Object... params) {
        if (cmd != null) {
            switch (cmd) {
                case CHANGEPWDSUCCESS:
                    if(isChangePwd) {
                        showMsg("修改密码成功！");
                        // 解绑个推Alias
                        if(RunnerBean.getInstance(mContext) != null) {
                            // The push alias is unbound while RunnerBean still exists, because its
                            // id is needed, and the bean is cleared on the next line.
                            PushManager.getInstance().unBindAlias(mContext, RunnerBean.getInstance(mContext).id, true);
                        }
                        // Clearing every stored record, the ticket included, forces a fresh login
                        // with the new password.
                        RunnerBean.updateRunnerBean(mContext, null);
                        UserInfo.updateUserBean(mContext, null);
                        UserInfos.updateUserBean(mContext, null);
                        InvitorInfo.updateRunnerBean(mContext, null);
                        TicketBean.updateUserBean(mContext,null);
                        LoginActivity.launch(mContext, false, "");
                        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
                        _mActivity.finish();
                    } else {
                        showMsg("注册成功！");
                        gotoHome();
                    }
                    break;
                case CHANGEPWDFAIL:
                    if (isChangePwd) {
                        showMsg("修改密码失败！");
                    } else {
                        showMsg("注册失败！请重试！");
                    }
                    break;
            }
        }
    }

    @Override
    public void showMsg(String contain) {
        try {
            // Non-empty messages containing "400" are not shown, and any exception raised while
            // showing the toast, such as with no activity attached, is ignored.
            if(TextUtils.isEmpty(contain) || !contain.contains("400")) {
                Toast.makeText(getActivity(), contain, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
    }

    private void gotoHome() {
        // HomeActivity starts before this activity finishes, so the task is never left without a
        // screen.
        goUserMain();
        _mActivity.finish();
    }

    private void goUserMain() {
        HomeActivity.launch(mContext);
        // Posted after HomeActivity starts, so subscribers learn the login state has changed.
        EventBus.getInstance().postEvent(new LoginStatusEvent(0));
    }
}
