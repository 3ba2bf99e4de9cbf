/*
 * Stores one boolean in shared preferences, whether a recharge succeeded; reads default to false.
 */
package com.normero.pt.module.pay;

import android.content.Context;

import com.normero.pt.module.utils.SharedPreferencesUtil;

public class ChargerSP {
    /**
     * The one key both accessors use.
     */
    static String HAS_RECHARGE = "has_recharge";//是否充值

    public static void putRecharge(Context context, boolean has){
        SharedPreferencesUtil.getInstance(context).putBoolean(HAS_RECHARGE, has);
    }

    public static boolean getRecharge(Context context){
        return SharedPreferencesUtil.getInstance(context).getBoolean(HAS_RECHARGE, false);
    }
}
