package com.normero.mvp.lib.base;

/**
 * mvp 中 M 层的标记接口，具体请求由各模块的 Model 接口声明
 */
public interface BaseModelCreate {
}
