/*
 * Handles WeChat's payment callback. It reports whether the payment succeeded both as an event and
 * directly to PayUtil, then closes at once.
 */
package com.normero.pt.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.normero.lib.thirdutils.module.payment.PayWXStatusEvent;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.pt.module.pay.PayUtil;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * 微信支付的回调页：微信返回时启动它（<包名>.wxapi.WXPayEntryActivity），结果以
 * PayWXStatusEvent 发给支付页（errCode 0 为支付成功），并交给发起支付的 PayUtil（如押金页），然后关闭。
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER").handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Any errCode other than ERR_OK, cancellation included, counts as failure for both
        // receivers; the response type is not checked.
        EventBus.getInstance().postEvent(new PayWXStatusEvent(resp.errCode == BaseResp.ErrCode.ERR_OK));
        PayUtil.onWechatPayResult(resp.errCode == BaseResp.ErrCode.ERR_OK);
    }
}
