/*
 * Stand-in for com.umeng.socialize.PlatformConfig (Umeng share SDK, not served): the app ids and
 * keys registered for each platform.
 */
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.Map;

public class PlatformConfig {

    private static final Map<SHARE_MEDIA, APPIDPlatform> sPlatforms = new EnumMap<>(SHARE_MEDIA.class);

    public static class APPIDPlatform {
        public final String appId;
        public final String appkey;

        APPIDPlatform(String appId, String appkey) {
            this.appId = appId;
            this.appkey = appkey;
        }
    }

    public static void setWeixin(String appId, String appSecret) {
        APPIDPlatform platform = new APPIDPlatform(appId, appSecret);
        sPlatforms.put(SHARE_MEDIA.WEIXIN, platform);
        sPlatforms.put(SHARE_MEDIA.WEIXIN_CIRCLE, platform);
    }

    public static void setQQZone(String appId, String appKey) {
        APPIDPlatform platform = new APPIDPlatform(appId, appKey);
        sPlatforms.put(SHARE_MEDIA.QQ, platform);
        sPlatforms.put(SHARE_MEDIA.QZONE, platform);
    }

    /**
     * null for a platform that was never set.
     */
    public static APPIDPlatform getPlatform(SHARE_MEDIA media) {
        return sPlatforms.get(media);
    }
}
