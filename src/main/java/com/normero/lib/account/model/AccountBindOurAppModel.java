package com.normero.lib.account.model;

/**
 * 第三方账号绑定本地应用（common/common/buildDirectUser）的请求体；目前没有调用方填写字段。
 */
public class AccountBindOurAppModel {
}
