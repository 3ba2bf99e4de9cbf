/*
 * Enumerates account outcomes that can be passed to AccountContract.IView.onCallback, each paired
 * with a fixed string tag held in type.
 */
package com.normero.lib.account;

public enum AccountEventType
{
    LOGINSUCCESS("login_success"),
    LOGINFAIL("login_fail"),
    LOGINSUCCESSBYTHIRD("login_ok_by_third"),
    LOGINNOBINDBYTHIRD("login_no_bind_by_third"),
    LOGINFAILBYTHIRD("login_fail_by_third"),
    BINDTHIRDSUCCESS("Bind_Third_OK"),
    BINDTHIRDFAIL("Bind_Third_Fail"),
    VERIFICATIONSUCCESS("Verification_Success"),
    VERIFICATIONFAIL("Verification_fail"),
    CHANGEPWDSUCCESS("changepwdSuccess"),
    CHANGEPWDFAIL("changepwdfail");

    AccountEventType(String type){
        this.type = type;
    }
    /**
     * Set once by the constructor. The tags mix case styles, so compare them exactly.
     */
    public String type;
}
