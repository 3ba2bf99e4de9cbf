package com.normero.pt.module.model;

import java.io.Serializable;

/**
 * The status codes skip 4; createBy is numeric while id is a string.
 */
public class OrderInfoBean implements Serializable {
    public String createDate;//发布时间
    public String type;//0 常规需求 1 紧急需求 2 发布任务
    public String updateDate;//完成时间
    public String id;//订单Id
    public long createBy;//用户id
    public double moneyReal;//实际金额
    public String status;//1 待接单 2 已接单 3 送达归还 5 未接单 6 已完成 7 已评价
}
