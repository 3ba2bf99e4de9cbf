/*
 * Holds one user's evaluation summary. Every field is a public String, so counts and scores such
 * as total_num and score must be parsed before any arithmetic.
 */
package com.normero.pt.module.model;

import java.io.Serializable;

public class AccountEvaluateBean implements Serializable {
    public String id;
    public String user_id;//用户id
    public String service_type;//服务类型：1 违约次数 2 评价次数
    public String total_num;//违约次数
    public String total_score;//评价总分
    public String score;//平均分
    public String remarks;
    public String type;
}
