package com.normero.mvp.lib.api;

import android.content.Context;

import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/******
 <p>名称：用于提供基础API接口支持的配置项部分
 */

public interface IApiConfig {
    /**
     * 域名
     */
    public String getBaseUrl();

    /**
     * 添加请求头部集合部分表达
     */
    public Map<String, String> getHeadMap();

    /**
     * 添加监听拦截
     */
    public List<Interceptor> getApplicationInterceptorList();

    /**
     * 网络监听
     */
    public List<Interceptor> getNetworkInterceptorList();

    /**
     * 设置超时
     */
    public long getTimeOut();

    /**
     * 验证返回数据
     *
     * @param errorCode
     * @param errorResponse 备用字段
     * @param response
     */
    public void checkCodeStatus(int errorCode, String errorResponse, Response response);

    /**
     * 是否需要重试请求
     */
    public List<ApiRetryBean> getApiRetryBeanList();

    /**
     * 用于提供上下文对象
     */
    public Context getContext();
}
