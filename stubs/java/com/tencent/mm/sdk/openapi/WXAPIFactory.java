/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the WeChat SDK (not served): creates the
 * IWXAPI handle. All handles share one waiting request, as they all talk to the one WeChat client.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static BaseReq sPendingReq;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public boolean isWXAppSupportAPI() {
                return isWXAppInstalled();
            }

            @Override
            public boolean sendReq(BaseReq req) {
                if (req.transaction == null) {
                    req.transaction = String.valueOf(System.currentTimeMillis());
                }
                synchronized (WXAPIFactory.class) {
                    sPendingReq = req;
                }
                return true;
            }

            @Override
            public boolean answer(BaseResp resp, IWXAPIEventHandler handler) {
                BaseReq req;
                synchronized (WXAPIFactory.class) {
                    req = sPendingReq;
                    sPendingReq = null;
                }
                if (req == null) {
                    return false;
                }
                if (req instanceof PayReq) {
                    PayResp payResp = new PayResp();
                    payResp.prepayId = ((PayReq) req).prepayId;
                    payResp.errCode = BaseResp.ErrCode.ERR_COMM;
                    payResp.errStr = "未支付";
                    resp = payResp;
                } else if (req instanceof SendAuth.Req && resp instanceof SendAuth.Resp && ((SendAuth.Resp) resp).state == null) {
                    ((SendAuth.Resp) resp).state = ((SendAuth.Req) req).state;
                }
                resp.transaction = req.transaction;
                handler.onResp(resp);
                return true;
            }
        };
    }
}
