/*
 * Payment order from the pay endpoint. Its sign carries the Alipay order info, and its other
 * fields fill a WeChat PayReq.
 */
package com.normero.pt.module.pay;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PayModel implements Serializable{
    public String appid;
    public String callback_url;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String sign;
    public String amount;
    public String order_no;
    public String product_name;

    /**
     * "package" is a Java keyword, so that JSON key maps to this field.
     */
    @SerializedName("package")
    public String package_value;
}
