/*
 * Exposes the app's custom permission name as a string constant.
 */
package com.normero.pt;

public final class Manifest {
    public static final class permission {
        public static final String pt = "getui.permission.GetuiService.com.normero.pt";
    }
}
