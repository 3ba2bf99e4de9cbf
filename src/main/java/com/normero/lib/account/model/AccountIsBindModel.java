package com.normero.lib.account.model;

/**
 * common/common/isBind/{type} 的应答；目前没有调用方读取其中字段。
 */
public class AccountIsBindModel {
}
