package com.normero.mvp.lib;

/**
 * A auto-generated class to enumerate fields from your View Models,
 * which are needed during Data Binding.
 */
public class BR {
    /**
     * 0 is the id data binding reserves for "all properties"; notifying it refreshes every bound
     * field.
     */
    public static final int _all = 0;
}
