/*
 * Stand-in for com.baidu.mapapi.navi.BaiduMapAppNotSupportNaviException of the Baidu map SDK (not
 * served): the Baidu Map app is missing or cannot navigate.
 */
package com.baidu.mapapi.navi;

public class BaiduMapAppNotSupportNaviException extends Exception {

    public BaiduMapAppNotSupportNaviException(String message) {
        super(message);
    }
}
