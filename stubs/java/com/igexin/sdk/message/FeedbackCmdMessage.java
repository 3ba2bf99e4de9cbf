/*
 * Stand-in for com.igexin.sdk.message.FeedbackCmdMessage (Getui push SDK, not served): the result
 * of a message receipt (action 10006). The stand-in SDK sends receipts nowhere, so none is made.
 */
package com.igexin.sdk.message;

public class FeedbackCmdMessage extends GTCmdMessage {

    public String getAppid() {
        return null;
    }

    public String getTaskId() {
        return null;
    }

    public String getActionId() {
        return null;
    }

    public String getResult() {
        return null;
    }

    public long getTimeStamp() {
        return 0L;
    }

    public String getClientId() {
        return null;
    }
}
