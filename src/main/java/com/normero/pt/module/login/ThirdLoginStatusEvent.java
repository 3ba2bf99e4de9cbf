package com.normero.pt.module.login;

import com.normero.mvp.lib.base.eventbus.BaseEventModel;

/**
 * Carries a third-party authorization result. MyAuthListener posts it with code 0, and token or
 * openID may be null, or with code 1 when authorization fails or is cancelled.
 */
public class ThirdLoginStatusEvent extends BaseEventModel {
    public String access_token;
    public String openID;
    /**
     * True when the flow is a bind rather than a login.
     */
    public boolean isWithOutTicket = false;
    public ThirdLoginStatusEvent(int code)
    {
        super(code);
    }
    public ThirdLoginStatusEvent(int code, String access_token, String openID, boolean withOutTicket)
    {
        super(code);
        this.access_token = access_token; this.openID = openID; this.isWithOutTicket = withOutTicket;
    }

}
