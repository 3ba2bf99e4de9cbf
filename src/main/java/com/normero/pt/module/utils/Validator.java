package com.normero.pt.module.utils;

import java.util.regex.Pattern;

public class Validator {
    /**
     * 大陆手机号：1 开头，第二位 3 到 9，共 11 位数字
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * 是否为手机号码，null 为 false
     */
    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }
}
