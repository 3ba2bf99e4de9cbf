/*
 * Callback for a permission request: it reports either that all permissions were granted or the
 * list that was denied.
 */
package com.normero.pt.module.utils;

import java.util.ArrayList;

public interface PermissionListener {
    //用户允许了所有权限直接回调onPermissionGranted，
    void onPermissionGranted();
    //用户拒绝了带有deniedPermission权限直接回调onPermissionDenied，参数deniedPermission
    void onPermissionDenied(ArrayList<String> deniedPermission);
}
