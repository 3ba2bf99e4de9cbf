/*
 * Stand-in for com.igexin.sdk.message.SetTagCmdMessage (Getui push SDK, not served): the result
 * of setting tags (action 10009). The stand-in SDK sets no tags, so none is made.
 */
package com.igexin.sdk.message;

public class SetTagCmdMessage extends GTCmdMessage {

    public String getSn() {
        return null;
    }

    public String getCode() {
        return null;
    }
}
