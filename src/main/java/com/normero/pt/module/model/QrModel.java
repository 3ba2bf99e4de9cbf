/*
 * Read-only bean whose url has a getter but no setter.
 */
package com.normero.pt.module.model;

/**
 * 二维码图片：url 为生成的二维码图片地址
 */
public class QrModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
