/*
 * Describes an organisation or site record, with most fields held as public Strings. Only del_flag
 * is typed, as a boolean. The record is Serializable so it can be passed whole between components.
 */
package com.normero.pt.module.model;

import java.io.Serializable;

public class OrgBean implements Serializable{
    public String org_id;
    public String org_name;
    public String org_adress;
    public String org_img;
    public String authentication;
    public String balance;
    public String city;
    public String city_name;
    public String county;
    public String county_name;
    public String create_by;
    public String create_date;
    public boolean del_flag;
    public String domain;
    public String expires;
    public String hot;
    public String institution_type;
    /**
     * Coordinates are kept as strings here, unlike ChargerInfo's doubles, so they must be parsed
     * before any distance or map use.
     */
    public String lat;
    public String lng;
    public String phone;
    public String platform_cd;
    public String province;
    public String province_name;
    public String remarks;
    public String school_id;
    public String update_by;
    public String update_date;
    public String user_name;
    public String vip_type;
}
