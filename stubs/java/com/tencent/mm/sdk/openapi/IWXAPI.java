/*
 * Stand-in for com.tencent.mm.sdk.openapi.IWXAPI of the WeChat SDK (not served): the app's handle
 * on the WeChat client for sign-in and payment.
 */
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPI {
    boolean registerApp(String appId);

    // true when the WeChat client (package com.tencent.mm) is installed
    boolean isWXAppInstalled();

    boolean isWXAppSupportAPI();

    // records req as the request waiting for WeChat's answer
    boolean sendReq(BaseReq req);

    /**
     * Stand-in only: delivers the answer to the waiting request to handler, as WeChat does when it
     * returns to the app. A payment is always answered unpaid (PayResp, ERR_COMM), whatever resp
     * is; other requests get resp, with the request's transaction (and a sign-in's state) filled
     * in. Returns false when no request is waiting.
     */
    boolean answer(BaseResp resp, IWXAPIEventHandler handler);
}
