/*
 * Stand-in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not served): the app ids and
 * keys registered for each platform. Only WeChat's app id is read, so only it is kept.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class PlatformConfig {

    private static APPIDPlatform sWeixin;

    public static class APPIDPlatform {
        public final String appId;

        APPIDPlatform(String appId) {
            this.appId = appId;
        }
    }

    public static void setWeixin(String appId, String appSecret) {
        sWeixin = new APPIDPlatform(appId);
    }

    public static void setQQZone(String appId, String appKey) {
    }

    /**
     * WeChat's (WEIXIN, WEIXIN_CIRCLE) once setWeixin was called; null otherwise.
     */
    public static APPIDPlatform getPlatform(SHARE_MEDIA media) {
        return media == SHARE_MEDIA.WEIXIN || media == SHARE_MEDIA.WEIXIN_CIRCLE ? sWeixin : null;
    }
}
