/*
 * Stand-in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK, not served): the result of a
 * command, told apart by its action code.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {

    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
