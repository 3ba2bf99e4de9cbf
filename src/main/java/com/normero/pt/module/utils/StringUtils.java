/*
 * Formats amounts for display.
 */
package com.normero.pt.module.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * 金额保留两位小数，例如 "12.5" 得到 "12.50"，"3.456" 得到 "3.46"。不是数字时原样返回。
     */
    public static String fm2(String value) {
        try {
            DecimalFormat df = new DecimalFormat("0.00");
            df.setRoundingMode(RoundingMode.HALF_UP);
            // Example: "2.345" gives "2.35", "-1.005" gives "-1.01" and " 7 " gives "7.00"; null
            // fails at trim and is returned as null.
            return df.format(new BigDecimal(value.trim()));
        } catch (Exception e) {
            return value;
        }
    }
}
