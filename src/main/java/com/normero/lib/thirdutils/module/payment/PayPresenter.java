/*
 * Runs the payment flow for an order and the balance lookups that go with it. onPay dispatches on
 * the pay_type string to a balance payment, Alipay or WeChat Pay; getBalance and getOrgDetails
 * load account data. Each request is an RxJava chain added to mRxManage. The chain shows the wait
 * progress on subscribe and hides it on result or error, and every view call is guarded by a null
 * check on mView. Balance and Alipay results reach the view through loadPayStatu(success, type,
 * balanceShort), while the WeChat path only hands a signed request to the WeChat app.
 */
package com.normero.lib.thirdutils.module.payment;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;
import com.normero.pt.module.pay.PayModel;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends PayContract.Presenter {

    /**
     * Forwards the config to the model as well as the base presenter, so the model's requests are
     * built from the same configuration.
     */
    @Override
    public void setApiConfig(IApiConfig apiConfig) {
        super.setApiConfig(apiConfig);
        mModel.setApiConfig(apiConfig);
    }

    /**
     * Pays order_id from the account balance, and isIns picks the payIns endpoint over pay. The
     * response code decides the outcome: "200" reports success, "400" reports failure with the
     * balance-short flag set, and anything else, including a null model, reports a plain failure.
     * On error only a message is shown and loadPayStatu is never called, so the view receives no
     * pay result in that case.
     */
    private void onBalancePayIns(boolean isIns, String order_id,int type)
    {
        // Request body has two keys, and type is sent as a decimal string, so type 3 becomes "3".
        HashMap<String,String> map = new HashMap<>();
        map.put("order_id",order_id);
        map.put("data_type",String.valueOf(type));

        Observable<BaseResponseModel> observable = isIns ? mModel.payIns(map) : mModel.pay(map);

        mRxManage.add(observable
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 这个方法在执行 subscribe 后立马执行
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel model) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            // http_code is compared as a string from the literal side, so a null
                            // code safely falls through to the last branch.
                            if(model != null && "200".equals(model.http_code))
                            {
                                // TextUtils.isEmpty treats null as empty, so a missing server
                                // message is replaced by the fixed success text.
                                mView.showMsg(TextUtils.isEmpty(model.message) ? "支付成功" : model.message);
                                mView.loadPayStatu(true,type,false);
                            }else if(model != null && "400".equals(model.http_code))
                            {
                                // 余额不足
                                mView.showMsg(TextUtils.isEmpty(model.message) ? "余额不足导致支付失败，请充值之后重试！" : model.message);
                                // The third argument true tells the view that the failure was the
                                // "400" case, which the existing comment marks as insufficient
                                // balance, rather than a general failure.
                                mView.loadPayStatu(false,type,true);

                            }else{
                                mView.showMsg((model != null && !TextUtils.isEmpty(model.message)) ? model.message : "支付失败，请稍候重试！");
                                mView.loadPayStatu(false,type,false);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 抛出异常处理
                        if (mView != null) {
                            mView.hideWaitProgress();
                            // Prefers the exception's own message and falls back to the fixed
                            // failure text when it is null or empty.
                            mView.showMsg((throwable!=null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage(): "支付失败，请稍候重试！");
                        }
                    }
                }));
    }

    /**
     * Fetches a signed Alipay order string from payCharge with payTask "alipay", then runs
     * PayTask.payV2 inside flatMap. Because subscribeOn puts the chain on the io scheduler, the
     * blocking SDK call runs off the main thread, and observeOn delivers the result back on the
     * main thread.
     */
    private void onAliPay(String order_id,int type)
    {
       mRxManage.add(mModel.payCharge(order_id,String.valueOf(type),"alipay")
               .flatMap(new Function<PayModel, ObservableSource<Map<String, String>>>() {
                   @Override
                   public ObservableSource<Map<String, String>> apply(PayModel payModel) throws Exception {
                       // context is cast to Activity, so with any other kind of context a
                       // ClassCastException is thrown inside apply and RxJava routes it to the
                       // error consumer below.
                       return Observable.just(new PayTask((Activity)context).payV2(payModel.sign,true));
                   }
               }).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
               .subscribe(new Consumer<Map<String, String>>() {
                   @Override
                   public void accept(Map<String, String> stringStringMap) throws Exception {
                       if (mView != null) {
                           // PayResult wraps the raw result map, and only its resultStatus is read
                           // here.
                           PayResult payResult = new PayResult(stringStringMap);
                           String resultInfo = payResult.getResultStatus();
                           // Only the exact status "9000" counts as success; every other status,
                           // whether a cancel or an error, is reported as a failure with the
                           // cancel message.
                           if (TextUtils.equals(resultInfo, "9000")) {
                               // 判断resultStatus 为9000则代表支付成功
                               mView.showMsg("支付成功");
                               mView.loadPayStatu(true,type,false);
                           } else {
                               // 判断resultStatus 为非9000则代表可能支付失败
                               mView.loadPayStatu(false,type,false);
                               mView.showMsg("取消支付");
                           }
                           mView.hideWaitProgress();
                       }
                   }
               }, new Consumer<Throwable>() {
                   @Override
                   public void accept(Throwable throwable) throws Exception {
                       if (mView != null) {
                           // On error, such as a failed payCharge request or a thrown cast, a
                           // message is shown but loadPayStatu is not called.
                           mView.showMsg((throwable!=null && !TextUtils.isEmpty(throwable.getMessage())) ? throwable.getMessage(): "支付失败，请稍候重试！");
                           mView.hideWaitProgress();
                       }
                   }
               }));
    }


    /**
     * Requests WeChat prepay parameters through payCharge with payTask "wechat" and sends them to
     * the WeChat app as a PayReq. The payment outcome is not reported to the view here; the method
     * ends once the request is sent. On error it only hides the progress, without a message.
     */
    private void onWechatPay(String order_id,int type)
    {
        mRxManage.add(mModel.payCharge(order_id,String.valueOf(type),"wechat")
                .subscribeOn(Schedulers.io()) // 给上面添加任务分配线程
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<PayModel>() {
                    @Override
                    public void accept(PayModel model) throws Exception {
                        // The app id is read from the Umeng platform config for WEIXIN, and the
                        // cast assumes that entry is an APPIDPlatform. An exception thrown here
                        // goes to the error consumer, which only hides the progress.
                        String appId = ((PlatformConfig.APPIDPlatform) PlatformConfig.getPlatform(SHARE_MEDIA.WEIXIN)).appId;
                        IWXAPI api = WXAPIFactory.createWXAPI(context , appId );
                        // The app is registered with this id before sendReq is called on the same
                        // api instance.
                        api.registerApp(appId);

                        PayReq request = new PayReq();
                        // The fields are copied one for one from the server response, so
                        // request.appId comes from the response and not from the registered appId
                        // above.
                        request.appId = model.appid;
                        request.partnerId = model.partnerid;
                        request.prepayId= model.prepayid;
                        request.nonceStr= model.noncestr;
                        request.timeStamp= model.timestamp;
                        request.packageValue = model.package_value;
                        request.sign= model.sign;
                        api.sendReq(request);

                        // Only the progress call is guarded by mView, so the request is sent even
                        // when no view is attached.
                        if (mView != null) {
                            mView.hideWaitProgress();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                        }
                    }
                }));
    }

    /**
     * Loads an organization's details and passes the raw map to loadBalanceInfo, the same view
     * callback that getBalance uses. On error the view receives null, so loadBalanceInfo must
     * accept null.
     */
    @Override
    public void getOrgDetails(String orgId) {
        mRxManage.add(mModel.getOrgDetails(orgId)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // 这个方法在执行 subscribe 后立马执行
                        if (mView != null) {
                            mView.showWaitProgress();
                        }
                    }
                })
                .subscribe(new Consumer<HashMap>() {
                    @Override
                    public void accept(HashMap model) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.loadBalanceInfo(model);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 抛出异常处理
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.loadBalanceInfo(null);
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Loads the user's account balance as a raw map for loadBalanceInfo. On failure it passes null
     * to that callback and prints the stack trace.
     */
    @Override
    public void getBalance() {
        mRxManage.add(mModel.getBalance()
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            // 这个方法在执行 subscribe 后立马执行
                            if (mView != null) {
                                mView.showWaitProgress();
                            }
                        }
                    })
                .subscribe(new Consumer<HashMap>() {
                    @Override
                    public void accept(HashMap model) throws Exception {
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.loadBalanceInfo(model);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // 抛出异常处理
                        if (mView != null) {
                            mView.hideWaitProgress();
                            mView.loadBalanceInfo(null);
                        }
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Chooses the payment path by pay_type: "balance", "alipay" or "wechat". Any other value,
     * including null, does nothing and shows no progress. isIns is used only on the balance path.
     */
    @Override
    public void onPay(boolean isIns, String order_id,int type,String pay_type) {
        if("balance".equals(pay_type))
        {
            onBalancePayIns(isIns,order_id,type);
        }else if("alipay".equals(pay_type))
        {
            onAliPay(order_id,type);
        }else if("wechat".equals(pay_type))
        {
            onWechatPay(order_id,type);
        }
    }
}
