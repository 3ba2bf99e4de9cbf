/*
 * Wraps the Map an Alipay payment call returns, copying its resultStatus and result entries once
 * at construction. A null map leaves both getters returning null.
 */
package com.normero.lib.thirdutils.module.payment;

import java.util.Map;

/**
 * 支付宝支付结果：读取 PayTask.payV2 返回的 Map。resultStatus 为 "9000" 代表支付成功。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
