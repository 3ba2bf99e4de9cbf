/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseResp of the WeChat SDK (not served): the base of
 * every answer WeChat gives to a request, delivered to an IWXAPIEventHandler.
 */
package com.tencent.mm.sdk.modelbase;

import java.io.Serializable;

public abstract class BaseResp implements Serializable {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
    }

    public int errCode;
    // the WeChat user's id for this app
    public String openId;
}
