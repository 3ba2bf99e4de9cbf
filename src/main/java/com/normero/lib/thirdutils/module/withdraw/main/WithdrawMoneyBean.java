package com.normero.lib.thirdutils.module.withdraw.main;

/**
 * Account balance as common/user/account/balance returns it, e.g. "12.50".
 */
public class WithdrawMoneyBean {
    public String balance;
}
