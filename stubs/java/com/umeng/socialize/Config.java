/*
 * Stand-in for com.umeng.socialize.Config (Umeng share SDK, not served): global switches of the
 * share SDK.
 */
package com.umeng.socialize;

public class Config {

    /**
     * Whether a profile request signs in again first. Nothing reads it here: the stand-in signs in
     * nobody.
     */
    public static boolean isNeedAuth;
}
