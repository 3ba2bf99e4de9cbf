/*
 * Two public string fields, user_name and password, form the request body.
 */
package com.normero.lib.account.model;

/**
 * 修改密码请求体。
 */
public class AccountChangePWDModel {
    public String user_name;
    public String password;
}
