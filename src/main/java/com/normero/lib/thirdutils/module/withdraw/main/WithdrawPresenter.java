/*
 * Drives the withdrawal screen: each public method starts one model request, registers its
 * subscription with the inherited mRxManage and turns the result into calls on the inherited
 * mView, usually bracketed by showWaitProgress and hideWaitProgress. Every callback checks mView
 * for null first, so results that arrive once no view is attached are dropped. Balance may come
 * either from getBlance or from the balance field of the organisation details. Both paths report
 * failure by passing null to loadWithdrawMoney. The config must also reach the model, because the
 * model issues the requests.
 */
package com.normero.lib.thirdutils.module.withdraw.main;

import android.text.TextUtils;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.BaseResponseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.HttpException;

public class WithdrawPresenter extends WithdrawContract.Presenter{

    @Override
    public void setApiConfig(IApiConfig mApiConfig) {
        super.setApiConfig(mApiConfig);
        // The model builds its requests from its own stored config, so the config is handed on
        // here as well as to the superclass.
        mModel.setApiConfig(mApiConfig);
    }

    @Override
    public void getOrgDetails(String institution_id) {
        mRxManage.add(mModel.getOrgDetails(institution_id)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<HashMap>() {
                    @Override
                    public void accept(HashMap o) throws Exception {
                        if (mView == null) return;
                        mView.hideWaitProgress();
                        // The org details response is reduced to a WithdrawMoneyBean so the view
                        // gets the balance through the same loadWithdrawMoney call that getBlance
                        // uses.
                        WithdrawMoneyBean moneyBean = new WithdrawMoneyBean();
                        // Falls back to "0" when the response map or its balance is missing or the
                        // balance text is empty; otherwise the value is trimmed, so " 12.50 "
                        // becomes "12.50".
                        moneyBean.balance = o != null && o.get("balance") != null && !TextUtils.isEmpty(o.get("balance").toString()) ?
                                o.get("balance").toString().trim() : "0";
                        mView.loadWithdrawMoney(moneyBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideWaitProgress();
                        // A null bean is how a failed balance load reaches the view.
                        mView.loadWithdrawMoney(null);
                    }
                }));
    }

    @Override
    public void getBlance() {
        // Progress is shown here directly rather than through doOnSubscribe, as soon as the method
        // is called.
        if (mView != null) mView.showWaitProgress();

        mRxManage.add(mModel.getBalance()
                .subscribe(new Consumer<WithdrawMoneyBean>() {
                    @Override
                    public void accept(WithdrawMoneyBean obj) throws Exception {
                        if (mView == null) return;
                        mView.hideWaitProgress();
                        mView.loadWithdrawMoney(obj);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideWaitProgress();
                        mView.loadWithdrawMoney(null);
                    }
                }));
    }

    @Override
    public void withDraw(String money, String mail, String name, String check_code, String institution_id) {
        // The four fields are always put, even when empty. institution_id is added only when
        // non-empty, so an empty id leaves that key out of the body.
        HashMap<String, String> params = new HashMap<>();
        params.put("money", money);
        params.put("mail", mail);
        params.put("name", name);
        params.put("check_code", check_code);

        if(!TextUtils.isEmpty(institution_id))
        params.put("institution_id", institution_id);

        mRxManage.add(mModel.withDraw(params)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel obj) throws Exception {
                        if (mView == null) return;
                        mView.hideWaitProgress();
                        mView.withDrawSuc(true);
                        mView.showMsg("提现申请已提交，具体情况详见提现记录");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An HTTP 400 produces no message here. Any other failure shows the
                        // exception's message, or the fixed fallback when it has none; for
                        // example, a 500 HttpException shows its own message text.
                        if(!(throwable != null && throwable instanceof HttpException && ((HttpException) throwable).code() == 400)) {
                            if(mView != null)mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "提现申请请求失败");
                        }
                        if(throwable != null)throwable.printStackTrace();
                        // Whatever the error, the view, if present, stops the spinner and is told
                        // the withdrawal failed.
                        if(mView == null)return;
                        mView.hideWaitProgress();
                        mView.withDrawSuc(false);

                    }
                }));
    }

    @Override
    public void getWithdrawConfig() {
        // Null is passed because the model builds the request body itself.
        mRxManage.add(mModel.getWithdrawConfig(null)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        if (mView != null) mView.showWaitProgress();
                    }
                })
                .subscribe(new Consumer<ArrayList<WithdrawModel>>() {
                    @Override
                    public void accept(ArrayList<WithdrawModel> list) throws Exception {
                        if (mView == null) return;
                        // The list is handed to the view before the spinner is hidden.
                        mView.loadWithdrawConfig(list);
                        mView.hideWaitProgress();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (mView == null) return;
                        mView.hideWaitProgress();
                        mView.showMsg(throwable != null && !TextUtils.isEmpty(throwable.getMessage()) ? throwable.getMessage() : "金额数据获取失败，请稍候重试！");
                    }
                }));
    }


    @Override
    public void onSelectWithdrawConfig(WithdrawModel selectWithdrawModel) {
        // The selection is passed straight to the view; the presenter keeps no selected item of
        // its own.
        if(mView != null)mView.onSelectWithdrawConfig(selectWithdrawModel);
    }

    @Override
    public void getVerificationCode(String phone, final Consumer<Boolean> resultConsumer) {
        // No progress is shown for the code request. The caller learns the outcome only through
        // resultConsumer: true on success, false on any error. A null consumer simply drops the
        // result.
        mRxManage.add(mModel.getVerificationCode(phone, "ins_withdraw")
                .subscribe(new Consumer<BaseResponseModel>() {
                    @Override
                    public void accept(BaseResponseModel o) throws Exception {
                        if(resultConsumer != null)resultConsumer.accept(true);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if(resultConsumer != null)resultConsumer.accept(false);
                    }
                }));
    }
}
