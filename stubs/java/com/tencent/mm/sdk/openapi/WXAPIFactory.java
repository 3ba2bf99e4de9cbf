/*
 * Stand-in for com.tencent.mm.sdk.openapi.WXAPIFactory of the WeChat SDK (not served): creates the
 * IWXAPI handle. All handles share one waiting request, as they all talk to the one WeChat client.
 * WeChat answers by starting the app's wxapi.WXEntryActivity (a payment: wxapi.WXPayEntryActivity)
 * with the answer in the intent; answer() plays WeChat's part here.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String EXTRA_RESP = "_wxapi_baseresp";
    private static BaseReq sPendingReq;

    /**
     * Stand-in only (a test or operator acts as WeChat): answers the waiting request by starting
     * the app's wxapi.WXEntryActivity with resp in the intent, as WeChat does when it returns to
     * the app. A payment is always answered unpaid (PayResp, ERR_COMM) through
     * wxapi.WXPayEntryActivity, whatever resp is; other requests get resp as it is. Returns false
     * when no request is waiting.
     */
    public static boolean answer(Context context, BaseResp resp) {
        BaseReq req;
        synchronized (WXAPIFactory.class) {
            req = sPendingReq;
            sPendingReq = null;
        }
        if (req == null) {
            return false;
        }
        String entry = ".wxapi.WXEntryActivity";
        if (req instanceof PayReq) {
            PayResp payResp = new PayResp();
            payResp.errCode = BaseResp.ErrCode.ERR_COMM;
            resp = payResp;
            entry = ".wxapi.WXPayEntryActivity";
        }
        context.startActivity(new Intent().setClassName(context, context.getPackageName() + entry)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(EXTRA_RESP, resp));
        return true;
    }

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
                synchronized (WXAPIFactory.class) {
                    sPendingReq = req;
                }
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                Object resp = intent == null ? null : intent.getSerializableExtra(EXTRA_RESP);
                if (!(resp instanceof BaseResp)) {
                    return false;
                }
                handler.onResp((BaseResp) resp);
                return true;
            }
        };
    }
}
