/*
 * Read-only bean: image has no setter and stays null unless filled reflectively.
 */
package com.normero.pt.module.model;

/**
 * 广告信息：image 为广告图片地址
 */
public class AdInfoBean {
    private String image;

    public String getImage() {
        return image;
    }
}
