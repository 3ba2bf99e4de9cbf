package com.normero.pt.module.model;

import java.io.Serializable;

/**
 * Nearby user location; coordinates and distance are strings, and flag is 1 or 2.
 */
public class UserLocationBean implements Serializable {
    public String user_id;//员工id
    public String location;//地址
    public String lat;//纬度
    public String lng;//经度
    public String description;//用户等级描述
    public String flag;//1 合力 2 个人
    public String distance;//离自己的距离
    public String reidmarks;
    public String remarks;
}
