/*
 * Stand-in for com.tencent.mm.sdk.modelbase.BaseReq of the WeChat SDK (not served): the base of
 * every request the app hands to WeChat through IWXAPI.sendReq.
 */
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
