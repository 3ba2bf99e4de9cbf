/*
 * Stand-in for com.tencent.mm.sdk.modelmsg.SendAuth of the WeChat SDK (not served): the WeChat
 * sign-in request and its answer.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        // the authorization code the app trades for a token; set only when errCode is ERR_OK
        public String code;
    }
}
