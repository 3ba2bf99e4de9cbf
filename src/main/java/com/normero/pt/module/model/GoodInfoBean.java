/*
 * Pairs a battery name with its count, both kept as strings.
 */
package com.normero.pt.module.model;

import java.io.Serializable;

public class GoodInfoBean implements Serializable {
    public String battery_name;
    public String battery_num;
}
