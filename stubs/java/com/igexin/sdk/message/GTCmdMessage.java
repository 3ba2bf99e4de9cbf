/*
 * Stand-in for com.igexin.sdk.message.GTCmdMessage (Getui push SDK, not served): the result of a
 * command, told apart by its action code. The stand-in SDK runs no commands, so none is made.
 */
package com.igexin.sdk.message;

public class GTCmdMessage {

    public int getAction() {
        return 0;
    }
}
