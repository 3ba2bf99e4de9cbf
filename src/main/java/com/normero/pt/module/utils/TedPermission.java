package com.normero.pt.module.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 权限检查：new TedPermission(context).setPermissionListener(..).setPermissions(..).check()。
 * 全部已授权时回调 onPermissionGranted，否则带上未授权的权限列表回调 onPermissionDenied，
 * 并在设置了 setDeniedMessage 时提示该信息。
 */
public class TedPermission {
    private final Context mContext;
    private PermissionListener mPermissionListener;
    private String mDeniedMessage;
    private String[] mPermissions = new String[0];

    public TedPermission(Context context) {
        mContext = context;
    }

    public TedPermission setPermissionListener(PermissionListener listener) {
        mPermissionListener = listener;
        return this;
    }

    public TedPermission setDeniedMessage(String deniedMessage) {
        mDeniedMessage = deniedMessage;
        return this;
    }

    public TedPermission setPermissions(String... permissions) {
        mPermissions = permissions;
        return this;
    }

    /**
     * 与原库一样在之后回调（主线程），调用方在 check() 之后保存的状态在回调时已就绪。
     */
    public void check() {
        new Handler(Looper.getMainLooper()).post(this::answer);
    }

    private void answer() {
        ArrayList<String> denied = new ArrayList<>();
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            if (mPermissionListener != null) mPermissionListener.onPermissionGranted();
            return;
        }
        if (!TextUtils.isEmpty(mDeniedMessage)) {
            Toast.makeText(mContext, mDeniedMessage, Toast.LENGTH_SHORT).show();
        }
        if (mPermissionListener != null) mPermissionListener.onPermissionDenied(denied);
    }
}
