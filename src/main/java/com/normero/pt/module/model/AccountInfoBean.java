/*
 * Groups a user's profile, account, evaluation and total_income string into one Serializable
 * object.
 */
package com.normero.pt.module.model;

import java.io.Serializable;

/**
 * 用户信息总汇
 */
public class AccountInfoBean implements Serializable {
    public UserInfo user;
    public UserAccountBean user_account;
    public AccountEvaluateBean user_evaluate;
    public String total_income;
}
