/*
 * A Serializable base whose two public fields stay null until assigned.
 */
package com.normero.mvp.lib.base;

import java.io.Serializable;

/**
 * 通用返回数据：http_code 为字符串形式的状态码（"200" 表示成功），message 为提示信息
 */
public class BaseResponseModel implements Serializable {
    public String http_code;
    public String message;
}
