/*
 * Holds the WeChat and QQ app credentials and passes them to PlatformConfig in initAccount; the QQ
 * key is given inline rather than as a constant.
 */
package com.normero.pt.module.utils;

import com.umeng.socialize.PlatformConfig;

public class ShareAccountSetting {

    //微信信息
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//填写微信appid
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    //QQ信息
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 初始化账号
     */
    public static void initAccount(){
        //微信
        PlatformConfig.setWeixin(WX_APP_ID,WX_APP_SECRET);
        //QQ  id+secret
        PlatformConfig.setQQZone(QQ_APP_ID,"YOUR_QQ_APP_KEY");
    }
}
