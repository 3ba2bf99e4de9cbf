/*
 * A plain pair with public fields; the constructor stores both values unchecked, so zero or
 * negative counts are kept as given.
 */
package com.normero.mvp.lib.api;

/******
 <p>名称：重试配置，返回码为 errorCode 时再请求 maxRetry 次
 */

public class ApiRetryBean {
    public int errorCode;
    public int maxRetry;

    public ApiRetryBean(int errorCode, int maxRetry) {
        this.errorCode = errorCode;
        this.maxRetry = maxRetry;
    }
}
