/*
 * Handles WeChat's login callback. onCreate passes the launching intent to the WeChat API, which
 * calls back onResp on this activity. onResp turns an authorization response into a
 * ThirdLoginStatusEvent on the app's event bus.
 */
package com.normero.pt.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.module.login.ThirdLoginStatusEvent;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信授权登录的回调页：微信返回时启动它（<包名>.wxapi.WXEntryActivity），结果以
 * ThirdLoginStatusEvent 发出（0 成功，带 code 与 openId；1 失败或取消），然后关闭。
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER").handleIntent(getIntent(), this);
        // Finishes straight after handing off the intent, so this screen is never left showing.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses that are not authorization responses post no event.
        if (resp instanceof SendAuth.Resp) {
            // code 作为 access_token 交给服务端换取登录
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // The final false argument is always passed for a WeChat login result.
                EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(0, ((SendAuth.Resp) resp).code, resp.openId, false));
            } else {
                EventBus.getInstance().postEvent(new ThirdLoginStatusEvent(1));
            }
        }
    }
}
