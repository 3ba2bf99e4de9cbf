package com.normero.pt.module.login;

import com.normero.lib.account.AccountContract;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Receives third-party authorization results and forwards token and uid, or the failure, over the
 * EventBus rather than calling the presenter.
 */
public class MyAuthListener implements UMAuthListener {
    private String mThirdParty;
    private String mAppID;
    private boolean isWithoutTicket = false;
    private LoginPresenter mPresenter;
    private AccountContract.IView statusCallBack;

    public MyAuthListener(String thirdParty, String appID, boolean withoutTicket)
    {
        this.mThirdParty = thirdParty;
        this.mAppID = appID;
        this.isWithoutTicket = withoutTicket;
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
        // Either value is null if the platform's map lacks that key. Both are forwarded unchanged.
        String access_token = data.get("access_token");
        String openID = data.get("uid");
        for (Map.Entry<String, String> entry : data.entrySet()) {
            // values may hold tokens, so only the keys are printed
            System.out.println("key=" + entry.getKey());
        }
        // Code 0 marks success. isWithoutTicket tells subscribers whether this flow is a bind
        // rather than a login.
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(0, access_token, openID, isWithoutTicket));
    }

    @Override
    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
        // Code 1 marks failure; the subscribed screen shows its message and hides its progress.
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1, null, null, isWithoutTicket));
    }

    @Override
    public void onCancel(SHARE_MEDIA platform, int action) {
        EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1, null, null, isWithoutTicket));
    }
}
