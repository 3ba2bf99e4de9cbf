/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPI of the WeChat SDK (not served): the app's handle
 * on the WeChat client for sign-in and payment.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    // true when the WeChat client (package com.tencent.mm) is installed
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    // records req as the request waiting for WeChat's answer
    boolean sendReq(BaseReq req);

    /**
     * Called by the app's wxapi.WXEntryActivity with the intent WeChat started it with: hands the
     * answer it carries to handler.onResp. False when the intent carries no answer.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
