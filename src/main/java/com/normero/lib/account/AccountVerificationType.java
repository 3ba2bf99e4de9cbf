/*
 * Verification-code purposes, each holding the string sent as the request's type parameter.
 */
package com.normero.lib.account;

/**
 * 手机的验证码的类型
 */

public enum AccountVerificationType {
    OTHER("other"),
    FORGET("forget"),
    REGISTER("register");
    public String type;

    AccountVerificationType(String type) {
        this.type = type;
    }
}
