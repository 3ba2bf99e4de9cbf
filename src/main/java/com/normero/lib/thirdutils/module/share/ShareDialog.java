/*
 * Shows a share panel as its own activity and sends a title, link, text and image to QQ, Qzone,
 * WeChat or WeChat Moments through the Umeng share API. launch() puts the share data, a layout id
 * and a reflected form of the create listener into an Intent and keeps the result listener in a
 * static field. It starts the activity at once for an http/https image, or on Android 6.0+ after a
 * storage read permission check. onCreate reads the extras, picks the image, inflates the layout
 * and wires whichever buttons it contains to shareMedia. Outcomes come back through
 * umShareListener, and onStart/onPause relaunch the activity when a QQ-side activity sits on top
 * of the task.
 */
package com.normero.lib.thirdutils.module.share;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.normero.lib.thirdutils.R;
import com.normero.lib.thirdutils.bean.ReflectBean;
import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;
import com.normero.lib.thirdutils.utils.ReflectUtils;
import com.tencent.connect.common.AssistActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class ShareDialog extends Activity {
    /**
     * True only when onCreate receives a saved state, meaning the system rebuilt this activity;
     * onPause then runs recoverStatus as well.
     */
    private boolean isFromActivityReCreate = false;

    /**
     * These "" defaults are overwritten in onCreate by Bundle.getString, which gives null for a
     * missing key, so they may be null afterwards.
     */
    private String shareTitle = "";
    private String shareUrl = "";
    private String shareContent = "";
    private String sharePath = "";
    /**
     * Built in onCreate from sharePath, or from the bundled logo drawable when there is no path or
     * building from it throws.
     */
    private UMImage urlImage = null;//分享图标

    /**
     * Called with the inflated root view right after setContentView and before the buttons are
     * looked up, so a caller can adjust its own layout first.
     */
    public interface OnCreateListener{
        void onCreateView(View view);
    }

    /**
     * Static so launch() can hand the listener over without the Intent. Each launch replaces the
     * previous one, and finish() clears it.
     */
    static private UMShareListener mShareListener = null;
    /**
     *
     * @param shareTitle 标题
     * @param shareUrl 分享链接
     * @param shareContent  分享的内容
     * @param sharePath 分享的地址 没有 ""
     * @param con  必须是Context
     */
    public static void launch(@NonNull String shareTitle,
                              @NonNull String shareUrl,
                              @NonNull String shareContent,
                              @NonNull String sharePath,
                              @NonNull Context con,
                              UMShareListener shareListener){
        // Layout 0 makes onCreate inflate the default layout, and a null create listener skips the
        // onCreateView call.
        launch(shareTitle,shareUrl,shareContent,sharePath,0,null,con,shareListener);
    }

    //外部传递布局和回调view
    public static void launch(@NonNull String shareTitle,
                              @NonNull String shareUrl,
                              @NonNull String shareContent,
                              @NonNull String sharePath,
                              @LayoutRes int layoutRes,
                              OnCreateListener onCreateListener,
                              @NonNull Context con,
                              UMShareListener shareListener){
        // Obtains the Umeng share API instance with the application context before the activity is
        // started.
        UMShareAPI.get(con.getApplicationContext());
        final Context context = con;
        final Intent intent = new Intent(context, ShareDialog.class);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareContent);
        intent.putExtra("LayoutRes", layoutRes);
        // The listener travels as a ReflectBean made by ReflectUtils, stored under ReflectBean's
        // simple name; onCreate reads the same key and rebuilds it with
        // getAnonymousClassByReflect.
        intent.putExtra(ReflectBean.class.getSimpleName(), ReflectUtils.getAnonymousClassToReflect(onCreateListener));
        // Set before the activity starts; a second launch before finish replaces the first
        // caller's listener.
        mShareListener = shareListener;
        if(!TextUtils.isEmpty(sharePath) && !sharePath.toLowerCase().equals("null") && (URLUtil.isHttpUrl(sharePath) || URLUtil.isHttpsUrl(sharePath))){
            intent.putExtra("sharePath", sharePath);
            context.startActivity(intent);
            return;
        }

        // On API 23+ the activity starts only after READ_EXTERNAL_STORAGE is granted; on denial a
        // toast shows and nothing starts. Older versions start directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            new TedPermission(context).setPermissionListener(new PermissionListener() {
                @Override
                public void onPermissionGranted() {
                    context.startActivity(intent);
                }
                @Override
                public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                    Toast.makeText(context, "没有SD卡权限，无法分享!", Toast.LENGTH_SHORT).show();
                }

            }).setPermissions(Manifest.permission.READ_EXTERNAL_STORAGE).check();
        }else{
            context.startActivity(intent);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            isFromActivityReCreate = true;
        }

        int layoutRes = 0;
        if(getIntent() != null && getIntent().getExtras() != null){
            // getInt yields 0 when the extra is absent, which selects the default layout below.
            layoutRes =  getIntent().getExtras().getInt("LayoutRes");
            shareTitle = getIntent().getExtras().getString("shareTitle");
            shareUrl = getIntent().getExtras().getString("shareUrl");
            shareContent = getIntent().getExtras().getString("shareContent");
            sharePath = getIntent().getExtras().getString("sharePath");
            // sharePath is only present when launch accepted it as an http/https URL; if the
            // UMImage constructor throws, the default logo is used instead.
            if(!TextUtils.isEmpty(sharePath)){
                try{
                    urlImage = new UMImage(this, sharePath);
                }catch (Exception e){
                    urlImage = new UMImage(this, R.drawable.lib_third_share_logo);
                }
            }else{
                urlImage = new UMImage(this, R.drawable.lib_third_share_logo); //没有分享图片时使用默认图标
            }
        }

        // The rebuilt listener is checked for null before it is used below.
        OnCreateListener onCreateListener =
                (OnCreateListener)ReflectUtils.getAnonymousClassByReflect((ReflectBean)getIntent().getExtras()
                        .getSerializable(ReflectBean.class.getSimpleName()));

        LayoutInflater inflater = LayoutInflater.from(this);
        // A positive id selects the caller's layout, anything else the default one; it is inflated
        // without a parent.
        View view = inflater.inflate(layoutRes>0?layoutRes:R.layout.lib_third_share_dialog, null);
        setContentView(view);
        if(onCreateListener != null){
            onCreateListener.onCreateView(view);
        }

        // Each control is looked up by id and wired only if the inflated layout has it, so a
        // custom layout may leave any of them out.
        View shareLayout = findViewById(R.id.share_layout);
        if(shareLayout != null){
            shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShareDialog.this.finish();
                }
            });
        }

        // Buttons map one to one onto platforms: qq_share to QQ, qq_zone to QZONE, wechat_share to
        // WEIXIN, friend_share to WEIXIN_CIRCLE.
        View qqBtn = findViewById(R.id.qq_share);
        if(qqBtn != null){
            qqBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.QQ);
                }
            });
        }

        View qzoneBtn = findViewById(R.id.qq_zone);
        if(qzoneBtn != null){
            qzoneBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.QZONE);
                }
            });
        }

        View wechatBtn = findViewById(R.id.wechat_share);
        if(wechatBtn != null){
            wechatBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.WEIXIN);
                }
            });
        }

        View friendBtn = findViewById(R.id.friend_share);
        if(friendBtn != null){
            friendBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
                }
            });
        }

        View shareCancel = findViewById(R.id.share_cancel);
        if(shareCancel != null){
            shareCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // finish() also clears the static result listener.
                    ShareDialog.this.finish();
                }
            });
        }
    }

    public void shareMedia(SHARE_MEDIA type){
        // Text and link are both required while the title may be empty; without them the panel
        // closes and the caller's listener gets no callback.
        if(TextUtils.isEmpty(shareContent) || TextUtils.isEmpty(shareUrl)){
            showToast("数据异常，分享失败!");
            finish();
            return;
        }

        // The same umShareListener is set as callback and as listener list, so every outcome is
        // handled there.
        ShareAction action = new ShareAction(ShareDialog.this);
        action
            .setPlatform(type)
            .setCallback(umShareListener)
            .setListenerList(umShareListener)
            .withMedia(urlImage)
            .withText(shareContent)
            .withTargetUrl(shareUrl)
            .withTitle(shareTitle)
            .share();
    }

    /**
     * Returns true for null, "" or text made only of spaces, tabs, CR and LF; for example " \t\n"
     * gives true and " a" gives false, and other whitespace counts as content.
     */
    public boolean isEmpty(String value) {
        if (value == null || "".equals(value)) {
            return true;
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                return false;
            }
        }
        return true;
    }

    /**
     * Forwards each outcome to the static caller listener when one is set, otherwise shows a
     * toast; only success closes the panel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            if (mShareListener != null) {
                mShareListener.onResult(platform);
            }
            else {
                ShareDialog.this.showToast("分享成功");
            }

            // Closes the panel 1000 ms after a success, while error and cancel leave it open for
            // another attempt.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    ShareDialog.this.finish();
                }
            }, 1000);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (mShareListener != null) {
                mShareListener.onError(platform, t);
            }
            else {
                ShareDialog.this.showToast("分享失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            if (mShareListener != null) {
                mShareListener.onCancel(platform);
            }
            else {
                ShareDialog.this.showToast("取消分享");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI so results coming back from the platform
        // apps reach the share callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void finish() {
        super.finish();
        // Cleared after finishing, so any callback arriving later takes the toast path instead of
        // reaching the caller.
        mShareListener = null;
    }

    private void showToast(String info){
        Toast.makeText(this , info , Toast.LENGTH_SHORT).show();

    }

    /**
     * @desc: 页面被系统重建过时，在onPause里检查是否需要恢复本页面
     * @see com.tencent.connect.common.AssistActivity
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Only a system-recreated instance also checks on pause.
        if(isFromActivityReCreate){
            recoverStatus();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Checked on every start.
        recoverStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void recoverStatus() {
        // 被QQ分享相关页面覆盖时，重新启动本页面

        if (isNeedRestart()) {
            // With no Intent there is nothing to relaunch, so the activity closes instead.
            Intent intent = getIntent();
            if (intent == null) {
                finish();
                return;
            }
            intent.setClass(this, getClass());
            // Reuses this activity's own Intent; CLEAR_TOP removes activities stacked above an
            // existing instance, and NO_ANIMATION hides the switch.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    private boolean isNeedRestart() {
        // A finishing activity is never relaunched; otherwise the top activity of the most recent
        // task decides.
        if (isFinishing()) {
            return false;
        }
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(1);
        if (list != null && !list.isEmpty()) {
            ComponentName cn = list.get(0).topActivity;
            // Inside this app's package only AssistActivity triggers a relaunch; in another
            // package AssistActivity or one of the three listed class names does.
            if (cn.getPackageName().equals(getPackageName())) {
                if (cn.getClassName().equals(AssistActivity.class.getName())) {
                    return true;
                }
                return false;
            }
            return cn.getClassName().equals(AssistActivity.class.getName())
                || cn.getClassName().equals(
                    "com.tencent.mobileqq.activity.ForwardRecentActivity") //QQ
                || cn.getClassName().equals(
                    "cooperation.qzone.share.QZoneShareActivity") //QQ空间
                || cn.getClassName().equals(
                    "com.dataline.activities.LiteActivity");
        }
        return false;
    }
}
