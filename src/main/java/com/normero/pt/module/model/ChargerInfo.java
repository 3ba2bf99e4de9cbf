package com.normero.pt.module.model;

import com.normero.mvp.lib.api.IApiConfig;
import com.normero.mvp.lib.base.listview.IListBean;

import io.reactivex.Observable;

import java.io.Serializable;
import java.util.List;

/**
 * Charging site list item; lng and lat are doubles here, while OrgBean keeps them as strings.
 */
public class ChargerInfo implements IListBean {
    public String org_id;
    public String org_name;
    public String org_adress;
    public String org_img;
    public String school_id;
    public String platform_cd;
    public String user_name;//用户名
    public String phone;//电话
    public String authentication;//是否认证:0 未认证 1 已认证
    public String vip_type;//vip 类型：1已开通 0 未开通
    public String province; // 省份
    public String city; // 城市
    public String county; // 区县
    public double lng; // 经度
    public double lat; // 纬度
    public String hot; // 1 常用站点 2 普通站点
    public String domain; // 域名
    public boolean del_flag; // 是否删除
    public int create_by; // 创建者
    public String create_date; // 创建日期
    public String update_by; // 更新者
    public String update_date; // 更新日期
    public String remarks; // 备注信息
    public String distance;
    public String expires; // 过期时间
    public String city_name;//市级code对应的名称
    public String province_name;//省级code对应的名称
    public String county_name;//区级code对应的名称

    /**
     * Stock per battery model; battery_num above is a separate count held as a string.
     */
    public List<GoodInfoBean> battery_good_stock_res_list;
    public String battery_num;//电池数量
    public String on_business;//是否营业 0不营业 1营业
    public String on_business_day_desc;//营业天数描述
    /**
     * balance is a float here, unlike OrgBean where it is a string.
     */
    public float balance;//收益

    @Override
    public <D extends Serializable> Observable getPageAt(int i, D d, IApiConfig iApiConfig) {
        return null;
    }
}
