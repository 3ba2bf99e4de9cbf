/*
 * Activity shown as a share panel that sends a title, text, link and image to WeChat chat or
 * Moments through the Umeng share SDK. launch packs the strings into the intent; onCreate reads
 * them back, builds the image from sharePath or falls back to the app logo, and wires the buttons.
 * Platform results come back through onActivityResult into UMShareAPI and then to umShareListener.
 * onStart, and onPause after a re-creation, call recoverStatus, which brings this activity back
 * when the Tencent AssistActivity is on top.
 */
package com.normero.pt.module.share;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.normero.pt.R;
import com.tencent.connect.common.AssistActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

public class ShareDialog extends Activity {
    /**
     * True when the activity was re-created from saved state; only then does onPause also run
     * recoverStatus.
     */
    private boolean isFromActivityReCreate = false;
    private String shareTitle = "";
    private String shareUrl = "";
    private String shareContent = "";
    private String sharePath = "";
    private UMImage urlImage =null;
    private String from="";


    public static void launch(String shareTitle, String shareUrl, String shareContent, String sharePath,Context context) {
        Intent intent = new Intent(context, ShareDialog.class);
        intent.putExtra("shareTitle", shareTitle);
        intent.putExtra("shareUrl", shareUrl);
        intent.putExtra("shareContent", shareContent);
        // An empty path or the literal text "null" is left out, so onCreate finds no sharePath and
        // uses the logo.
        if(!TextUtils.isEmpty(sharePath)&&!sharePath.toLowerCase().equals("null"))
            intent.putExtra("sharePath", sharePath);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState != null){
            isFromActivityReCreate = true;
        }
        setContentView(R.layout.dialog_share_common);
        // With no extras the strings stay "" and urlImage stays null, so any share attempt stops
        // at the empty check in shareMedia.
        if (getIntent() != null && getIntent().getExtras() != null) {
            shareTitle = getIntent().getExtras().getString("shareTitle");
            shareUrl = getIntent().getExtras().getString("shareUrl");
            shareContent = getIntent().getExtras().getString("shareContent");
            sharePath = getIntent().getExtras().getString("sharePath");
            from = getIntent().getExtras().getString("from");
            // Without braces the if governs the try statement and the else pairs with the if: a
            // non-empty path tries an image from sharePath, and an exception or a missing path
            // gives the logo.
            if(!TextUtils.isEmpty(sharePath))
            try{
                urlImage = new UMImage(this,sharePath);
            }catch (Exception e){
                urlImage = new UMImage(this,R.drawable.logo);
            }
            else {
                urlImage = new UMImage(this,R.drawable.logo);
            }

        }

        // Tapping the outer layout or the cancel button closes the panel.
        findViewById(R.id.share_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.wechat_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia(SHARE_MEDIA.WEIXIN);
            }
        });
        findViewById(R.id.friend_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        findViewById(R.id.share_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void shareMedia(SHARE_MEDIA social_media) {
        // Only content and URL are checked; the title and the image may be empty.
        if(TextUtils.isEmpty(shareContent)||TextUtils.isEmpty(shareUrl)){
            showToast("数据异常，分享失败!");
            return;
        }
        ShareAction shareAction = new ShareAction(this).setPlatform(social_media)
                .setCallback(umShareListener)
                .withMedia(urlImage)
                .withText(shareContent)
                .withTargetUrl(shareUrl)
                .withTitle(shareTitle);
        shareAction.share();
    }

    /**
     * True for null, "" or a string made only of spaces, tabs, carriage returns and newlines; for
     * example " \n" counts 2 of 2 and returns true, while " a" counts 1 of 2 and returns false.
     */
    public boolean isEmpty(String content) {
        if (content == null || "".equals(content)) {
            return true;
        } else {
            int count = 0;
            boolean isallspace = false;
            for (int i = 0; i < content.length(); i++) {
                char c = content.charAt(i);
                if (c == ' ' || c == '\t' || c == '\r' || c == '\n') {
                    count++;
                }
            }
            if (count == content.length()) {
                isallspace = true;
            }
            return isallspace;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes platform results to the Umeng SDK, which then calls umShareListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享成功的回调
         * @param media 平台名称
         */
        @Override
        public void onResult(SHARE_MEDIA media) {
            showToast("分享成功");
            // Closes the panel one second after the success toast; error and cancel leave it open
            // for another try.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 1000);
        }

        /**
         * @descrption 分享失败的回调
         * @param media 平台名称
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA media, Throwable t) {
            showToast("分享失败");
        }

        /**
         * @descrption 分享取消的回调
         * @param media 平台名称
         */
        @Override
        public void onCancel(SHARE_MEDIA media) {
            showToast("取消分享");
        }
    };

    private void showToast(String msg){
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(isFromActivityReCreate){
            recoverStatus();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        recoverStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * When AssistActivity is on top, this relaunches the same intent with CLEAR_TOP and no
     * animation to bring this activity back to the front; with no intent it just finishes.
     */
    private void recoverStatus(){
        if(isNeedRestart()){
            Intent intent = getIntent();
            if(intent == null){
                finish();
                return;
            }

            intent.setClass(this, getClass());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }
    }

    private boolean isNeedRestart(){
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // Checks only the top activity of the most recent task, which must belong to this app and
        // be AssistActivity.
        List<ActivityManager.RunningTaskInfo> rtis = am.getRunningTasks(1);
        if(!rtis.isEmpty()){
            ComponentName currentTopPath = rtis.get(0).topActivity;

            if(currentTopPath.getPackageName().equals(this.getPackageName())){
                return currentTopPath.getClassName().equals(AssistActivity.class.getName());
            }else{
                return false;
            }
        }
        return false;
    }
}
