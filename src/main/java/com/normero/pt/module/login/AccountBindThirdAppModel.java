/*
 * Serializable request data for binding a third-party account to a phone number; the fragments
 * fill it in and pass it through Bundle arguments.
 */
package com.normero.pt.module.login;

import java.io.Serializable;

public class AccountBindThirdAppModel implements Serializable{
    // 用户 id
    public String               open_id;

    // 第三方平台
    public String               third_party;

    // 当前token
    public String               access_token;

    // 填上 app_id
    public String               app_id;

    // 绑定手机号
    public String               phone;

    public String               code;       // 验证码

    public String is_verify_code;// 是否验证验证码
}
