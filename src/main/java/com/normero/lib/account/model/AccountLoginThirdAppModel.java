package com.normero.lib.account.model;

import java.io.Serializable;

/**
 * 第三方应用登录请求（如微信授权后），登录失败或未绑定时原样交给绑定界面。
 */
public class AccountLoginThirdAppModel implements Serializable {
    // 第三方用户 id
    public String open_id;

    // 第三方平台，如 "WX"
    public String third_party;

    // 第三方授权 token
    public String access_token;

    // 第三方平台上的 app_id
    public String app_id;
}
