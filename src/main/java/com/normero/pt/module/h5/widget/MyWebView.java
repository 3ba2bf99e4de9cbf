/*
 * A WebView that sets itself up as soon as it is built. Each of its three constructors passes its
 * arguments to the platform WebView and then calls initWebView. As a result, pages get JavaScript,
 * DOM storage, a database path, file access and wide-viewport layout, with zoom turned off. Link
 * loading is handed to MyWebViewClient, which takes over certain URL schemes instead of loading
 * them.
 */
package com.normero.pt.module.h5.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class MyWebView extends WebView {
    private static final String TAG = "MyWebView.java";

    public MyWebView(Context context) {
        super(context);
        initWebView();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }


    private void initWebView() {
        WebSettings settings = getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        // getDir creates this app-private directory if it does not exist yet, so setDatabasePath
        // always receives a real folder.
        String dir = getContext().getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setDatabasePath(dir);//数据库路径

        settings.setAllowFileAccess(true);//设置可以访问文件
        settings.setUseWideViewPort(true);//使用宽视口
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setJavaScriptEnabled(true);//启用js
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setSupportZoom(false);//不支持缩放

        // From here on, URLs the page navigates to pass through MyWebViewClient.checkSchemaUrl
        // before the WebView loads them.
        setWebViewClient(new MyWebViewClient());

        settings.setGeolocationEnabled(true); //设置可以访问地理位置
        settings.setNeedInitialFocus(true); //当webview调用requestFocus时为webview设置节点

        // The cookie sync and the save-password setting apply only on devices below API 17; newer
        // devices skip this block entirely.
        if (Build.VERSION.SDK_INT < 17) {
            CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(getContext());
            cookieSyncMngr.sync();
            cookieSyncMngr.startSync();
            settings.setSavePassword(false);//设置不保存密码
        }


    }

}
