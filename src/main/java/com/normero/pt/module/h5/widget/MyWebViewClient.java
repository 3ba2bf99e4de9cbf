package com.normero.pt.module.h5.widget;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.normero.pt.module.utils.PermissionListener;
import com.normero.pt.module.utils.TedPermission;

import java.util.ArrayList;

public class MyWebViewClient extends WebViewClient {
    private static final String TAG = "MyWebViewClient.java";

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself.
        return  checkSchemaUrl(view.getContext(), url);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // A null request URL becomes "". checkSchemaUrl returns false for it, so the WebView
        // handles it as usual.
        String url = request.getUrl() == null ? "" : request.getUrl().toString();
        return  checkSchemaUrl(view.getContext(), url);
    }

    /*
       * 开始加载url资源，通知用户程序进行url的更新。
       */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url,favicon);

    }

    /*
     * 页面加载完成
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);

    }

    //通知应用程序主框架资源(如 CSS/javascripts/images)加载时出错
    @Override
    public void onReceivedError(WebView view, int errorCode,
                                String description, String failingUrl) {

    }

    /**
     * Returns true when the URL was taken over, and false to let the WebView load it. A null
     * context or an empty URL always gives false.
     */
    private boolean checkSchemaUrl(Context container, String url) {

        if (container != null && !TextUtils.isEmpty(url) && url.startsWith("mqqwpa://im/chat?chat_type=wpa")) {
            try {
                container.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // No chat app is installed; the link is still taken, so the WebView does not load it.
            }
            return true;
        }

        if (container != null && !TextUtils.isEmpty(url) && url.startsWith("tel:")) {
            // From API 23, CALL_PHONE is a runtime permission and must be asked for first. Earlier
            // versions grant it at install, so the dialer opens at once.
            if (Build.VERSION.SDK_INT >= 23) {
                new TedPermission(container)
                        .setPermissionListener(new PermissionListener() {
                            @Override
                            public void onPermissionGranted() {
                                todoCallPhone(container, url);
                            }

                            @Override
                            public void onPermissionDenied(ArrayList<String> deniedPermissions) {
                                Toast.makeText(container, "没有电话权限，无法拨号!", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setPermissions(Manifest.permission.CALL_PHONE)
                        .check();
            } else {
                todoCallPhone(container, url);
            }
            // Returns true right away, even though the dialer opens later in the callback, and
            // even if permission is denied. The WebView never loads a tel: URL itself.
            return true;
        }
        return false;
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in, so the user confirms the call. A null
     * context does nothing.
     */
    private void todoCallPhone(Context activity, String path) {
        if (activity != null) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            intent.setData(Uri.parse(path));
            activity.startActivity(intent);
        }
    }


}
