/*
 * Stand-in for com.tencent.mm.sdk.modelpay.PayResp of the WeChat SDK (not served): the answer to
 * a PayReq. Here it always reports the order unpaid, as no payment service runs.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class PayResp extends BaseResp {
}
