/*
 * Response model for the registration and audit state, holding the runner record, the user, app
 * info and the inviter. getRegisterState turns the runner's audit code into the state number the
 * home screen uses.
 */
package com.normero.pt.module.home.main;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;
import com.normero.pt.module.mine.info.UserInfos;
import com.normero.pt.module.model.UserInfo;

import io.reactivex.Observable;

import java.io.Serializable;

public class HomeRegisterStateModel implements IListBean {
    private RunnerBean runner;
    private UserInfo user;
    public UserInfos app;
    public InvitorInfo invitor;

    /***
     * 审核状态: 0 未审核, 1 审核成功, 2 审核失败, 3 正在审核中
     */
    public int getRegisterState() {
        if (getRunner() == null) {
            return 0;//未审核
        }
        // Server audit codes map to different local numbers: "0" to 2 (failed), "1" to 3 (in
        // review) and "2" to 1 (approved). A missing runner or any other code gives 0.
        switch (getRunner().audit) {
            case "0":
                return 2;//审核失败
            case "1":
                return 3;//正在审核中
            case "2":
                return 1;//审核成功
        }
        return 0;//未审核
    }

    public UserInfo getUser() {
        return user;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }

    public RunnerBean getRunner() {
        return runner;
    }

    public void setRunner(RunnerBean runner) {
        this.runner = runner;
    }

    @Override
    public <D extends Serializable> Observable getPageAt(int start, D condition, IApiConfig config) {
        return null;
    }
}
