/*
 * Runs a permission check on behalf of a caller and reports the result through its
 * PermissionListener. The setters fill fields for check(). If every requested permission is held,
 * check() posts answer() at once; otherwise it parks this object in the static sAsking and starts
 * AskActivity with only the missing permissions. AskActivity's result callback takes sAsking back
 * and calls answer(), which decides granted or denied by checking the permissions again rather
 * than reading the dialog's result array.
 */
package com.normero.pt.module.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * 权限检查：new TedPermission(context).setPermissionListener(..).setPermissions(..).check()。
 * 全部已授权时回调 onPermissionGranted；否则由 AskActivity 向系统申请未授权的权限，用户全部允许后回调
 * onPermissionGranted，否则带上被拒绝的权限列表回调 onPermissionDenied，并在设置了 setDeniedMessage 时提示该信息。
 */
public class TedPermission {
    private final Context mContext;
    private PermissionListener mPermissionListener;
    private String mDeniedMessage;
    /**
     * Starts empty, so check() without setPermissions finds nothing missing and reports granted.
     */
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

    /** The request AskActivity is asking the user about; a later check() takes its place. */
    private static TedPermission sAsking;

    /**
     * 在 check() 返回之后回调（主线程），调用方在 check() 之后保存的状态在回调时已就绪。
     */
    public void check() {
        ArrayList<String> missing = notGranted();
        if (missing.isEmpty()) {
            new Handler(Looper.getMainLooper()).post(this::answer);
            return;
        }
        // Replacing sAsking means an earlier request that is still waiting never gets its
        // callback.
        sAsking = this;
        // FLAG_ACTIVITY_NEW_TASK lets mContext be an application context as well as an Activity.
        mContext.startActivity(new Intent(mContext, AskActivity.class)
                .putExtra(AskActivity.PERMISSIONS, missing.toArray(new String[0]))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private ArrayList<String> notGranted() {
        ArrayList<String> missing = new ArrayList<>();
        // Keeps the order of mPermissions: asking for CAMERA then RECORD_AUDIO with only CAMERA
        // held gives [RECORD_AUDIO].
        for (String permission : mPermissions) {
            if (ContextCompat.checkSelfPermission(mContext, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private void answer() {
        ArrayList<String> denied = notGranted();
        if (denied.isEmpty()) {
            if (mPermissionListener != null) mPermissionListener.onPermissionGranted();
            return;
        }
        // The toast comes before onPermissionDenied and shows even when no listener is set.
        if (!TextUtils.isEmpty(mDeniedMessage)) {
            Toast.makeText(mContext, mDeniedMessage, Toast.LENGTH_SHORT).show();
        }
        if (mPermissionListener != null) mPermissionListener.onPermissionDenied(denied);
    }

    /**
     * Asks the system for the permissions not yet granted and hands the user's answer to the
     * waiting TedPermission.
     */
    public static class AskActivity extends Activity {
        static final String PERMISSIONS = "permissions";

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only on first creation, so a recreated AskActivity does not send a second request.
            if (savedInstanceState == null) {
                // Request code 1 is never checked, since this activity makes just one request.
                ActivityCompat.requestPermissions(this, getIntent().getStringArrayExtra(PERMISSIONS), 1);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            finish();
            // Reading and clearing sAsking gives each request a single answer; a later result
            // finds null and only finishes.
            TedPermission asking = sAsking;
            sAsking = null;
            if (asking != null) {
                asking.answer();
            }
        }
    }
}
