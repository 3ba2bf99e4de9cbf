/*
 * Fetches a payment order from the server, hands it to the Alipay or WeChat SDK, then reports the
 * outcome. pay() blocks overlapping requests with isRequest, stores dataType, and on the response
 * picks the channel. Alipay runs payV2 on a new thread and posts the result map back through
 * mHandler. WeChat results arrive later through the static onWechatPayResult, which routes them to
 * the instance kept in sWechatPaying. Both paths end in onPayResult, which shows a toast and, for
 * data type "9", records the recharge and posts a PayStatusEvent.
 */
package com.normero.pt.module.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.normero.lib.thirdutils.module.payment.PayResult;
import com.normero.mvp.lib.api.Api;
import com.normero.mvp.lib.base.eventbus.EventBus;
import com.normero.mvp.lib.base.rx.RxSchedulers;
import com.normero.pt.module.api.ApiConfig;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayUtil {
    /**
     * Message code that marks an Alipay result for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;//阿里支付
    public final static String TYPE_ALIPAY = "alipay";
    public final static String TYPE_WECHAT = "wechat";

    private String dataType = "";
    /**
     * Built without a looper argument, so it uses the looper of the thread that creates this
     * PayUtil; handleMessage runs there, not on the Alipay worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    onPayResult(TextUtils.equals(resultStatus, "9000"));
                    break;
                }

                default:
                    break;
            }
        }
    };

    /**
     * 支付结果（支付宝的，或经 onWechatPayResult 微信的）：成功时押金（dataType 9）记录已充值并
     * 发 PayStatusEvent(0)
     */
    private void onPayResult(boolean paid) {
        if (paid) {
            // The recharge flag and the event apply only to data type "9"; other paid types just
            // get the toast.
            if(!TextUtils.isEmpty(dataType) && dataType.equals("9")){
                ChargerSP.putRecharge(mContext, true);
                EventBus.getInstance().postEvent(new PayStatusEvent(0));
            }
            Toast.makeText(mContext,"充值成功",Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(mContext,"取消支付",Toast.LENGTH_SHORT).show();
        }
    }

    /** 等待微信支付结果的那次支付 */
    private static PayUtil sWechatPaying;

    /**
     * 微信支付的结果（WXPayEntryActivity 收到后调用），交给发起这次微信支付的 PayUtil
     */
    public static void onWechatPayResult(boolean paid) {
        // Reads and clears the pending instance first, so a repeated callback finds null and is
        // ignored; with no WeChat payment pending nothing happens.
        PayUtil util = sWechatPaying;
        sWechatPaying = null;
        if (util != null) {
            util.onPayResult(paid);
        }
    }

    /**
     * Set while a pay request is in flight; both the success and the error callbacks clear it.
     */
    boolean isRequest = false;
    Activity mContext;

    public static PayUtil newInstance(Activity activity){
        return new PayUtil(activity);
    }

    PayUtil(Activity activity){
        mContext = activity;
    }

    /**
     * 支付宝支付业务
     */
    public void aliPay(final String orderInfo){
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(mContext);
                Map<String, String> result = alipay.payV2(orderInfo,true);
                Log.i("msp", result.toString());

                // Sends the result back through mHandler so that onPayResult runs on the handler's
                // thread instead of this worker.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付业务
     */
    void wechatPay(PayModel pay){
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "WECHAT_APP_ID_PLACEHOLDER");
        // 将该app注册到微信
        api.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        PayReq request = new PayReq();
        request.appId = pay.appid;
        request.partnerId = pay.partnerid;
        request.prepayId = pay.prepayid;
        request.nonceStr = pay.noncestr;
        request.timeStamp = pay.timestamp;
        request.packageValue = pay.package_value;
        request.sign = pay.sign;
        // Saved before sendReq so that onWechatPayResult can find this instance; a later WeChat
        // payment replaces it.
        sWechatPaying = this;
        api.sendReq(request);
    }

    /**
     * @param dataId  支付对象的id
     * @param dataType  支付类型，为9（押金）时支付成功后记录已充值
     * @param payTask  alipay 或 wechat
     */
    public void pay(Context context, String dataId, String dataType, String payTask){
        // While a request is outstanding, further calls are dropped without notice.
        if(!isRequest){
            isRequest = true;
            // Kept for onPayResult, which runs only after the asynchronous request and the payment
            // finish.
            this.dataType = dataType;
            new Api<>(PayService.class, new ApiConfig())
                    .getApiService().payCharge(dataId, dataType, payTask)
                    .compose(RxSchedulers.io_main())
                    .subscribe(a->{
                        isRequest = false;
                        // An unrecognised payTask still receives the order but starts no payment.
                        if(payTask.equals(TYPE_ALIPAY)){
                            aliPay(a.sign);

                        }else if(payTask.equals(TYPE_WECHAT)){
                            wechatPay(a);
                        }
                    }, e->{
                        isRequest = false;
                        String errorInfo = "支付失败";
                        if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                            errorInfo = e.getMessage();
                        }
                        Toast.makeText(mContext, errorInfo, Toast.LENGTH_SHORT).show();
                    });
        }
    }
}
