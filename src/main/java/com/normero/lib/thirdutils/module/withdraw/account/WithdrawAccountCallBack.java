/*
 * Receives the account and name entered on the withdraw form.
 */
package com.normero.lib.thirdutils.module.withdraw.account;

public interface WithdrawAccountCallBack {
    void withdrawAccountCallBack(String account,String name);
}
