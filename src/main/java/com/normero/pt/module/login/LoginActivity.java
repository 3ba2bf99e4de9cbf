/*
 * Hosts the login flow as a single Fragmentation activity whose root is the password login
 * fragment. The launch methods start it as the only activity in a new task, optionally with a
 * kicked-out flag and a message that onCreate shows in an alert. It registers with AppManager so
 * that back can close every tracked activity. It also forwards activity results to UMShareAPI for
 * third-party sign-in.
 */
package com.normero.pt.module.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.normero.pt.R;
import com.normero.pt.module.utils.AppManager;
import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.pt.module.widget.dialog.CustomAlertDialogUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

import me.yokeyword.fragmentation.SupportActivity;

public class LoginActivity extends SupportActivity
{

    /**
     * The two flags together clear the existing task, so login becomes the only screen. Extras are
     * added only when kicked, so onCreate's default of false skips the dialog.
     */
    public static void launch(Context context, boolean isKicked, String errorMsg) {
        if(context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if(isKicked)
        {
            intent.putExtra("isKicked",isKicked);
            intent.putExtra("errorMsg",errorMsg);
        }
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        if(context == null) {
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering lets quit() finish this activity together with the others that AppManager
        // tracks.
        AppManager.getAppManager().addActivity(this);
        this.setContentView(R.layout.activity_fragment);
        // Only on a fresh start; after recreation the fragments are restored, so loading the root
        // again would add a second copy.
        if(savedInstanceState == null) {
            this.loadRootFragment(R.id.fl_container, LoginByPWDFragment.getInstance());
        }

        Intent intent = getIntent();
        if(intent != null && intent.getBooleanExtra("isKicked",false))
        {
            // The confirm listener is empty; the dialog only shows the message passed in the
            // intent.
            CustomAlertDialogUtils.showCustomAlertDialog(this,"提示",intent.getStringExtra("errorMsg"),"确定", (dialog, which) -> {

            },null,false);
        }
    }

    private void requestPermissions() {

        // Runtime permission requests exist only from API 23; earlier versions grant these
        // permissions at install time.
        if (Build.VERSION.SDK_INT >= 23) {

            new TedPermission(this)
                    .setPermissionListener(new PermissionListener() {
                        @Override
                        public void onPermissionGranted() {

                        }

                        @Override
                        public void onPermissionDenied(ArrayList<String> deniedPermissions) {

                        }
                    })
                    .setDeniedMessage("请设置使用权限")
                    .setPermissions(Manifest.permission.ACCESS_NETWORK_STATE, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_LOGS, Manifest.permission.CALL_PHONE)
                    .check();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the result forwarded to finish a third-party authorization started from
        // the login screens.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    public void quit() {
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed on key down and closes every activity that AppManager tracks, so it
        // never pops fragments or returns to an earlier screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            quit();
            return true;
        }
        // Other keys, such as volume, get the default handling.
        return super.onKeyDown(keyCode, event);
    }
}
