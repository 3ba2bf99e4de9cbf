package com.normero.pt.module.model;

import java.io.Serializable;

/**
 * 用户账户信息（AccountInfoBean.user_account）。页面未读取其中字段。
 */
public class UserAccountBean implements Serializable {
}
