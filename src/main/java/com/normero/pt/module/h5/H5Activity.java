/*
 * Shows a titled web page in a WebView. launch passes the title and URL through Intent extras,
 * unless ProcessUtil.isProcessing() returns true, in which case it returns without starting
 * anything. onCreateActivity reads the extras, sets the title bar, configures the WebView and then
 * loads the URL. It uses mViewBinding, so initView must have stored the binding first. Both the
 * title-bar back button and the hardware back key step back through WebView history before
 * leaving. onDestroy blanks the page and clears cookies.
 */
package com.normero.pt.module.h5;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.normero.mvp.lib.annotation.ActivityFragmentInject;
import com.normero.pt.R;
import com.normero.pt.databinding.H5ActivityBinding;
import com.normero.pt.module.base.BasePTActivity;
import com.normero.pt.module.utils.ProcessUtil;

/**
 * h5页面
 */
@ActivityFragmentInject(contentViewId = R.layout.h5_activity)
public class H5Activity extends BasePTActivity {
    public static String TITLENAMETAG = "titleName";
    public static String URLTAG = "url";
     /**
      * The empty defaults stay in place when the Intent carries no extras, so the title is blank
      * and an empty URL is loaded.
      */
     String titleName = "";
     String url = "";

    public static void launch(Context mContext, String titleName, String url) {

        // Starting the screen is silently skipped while isProcessing is true.
        if (ProcessUtil.isProcessing()) {
            return;
        }
        Intent intent = new Intent(mContext, H5Activity.class);
        intent.putExtra(TITLENAMETAG, titleName);
        intent.putExtra(URLTAG, url);
        mContext.startActivity(intent);
    }

    @Override
    public void initPresenter() {

    }

    private H5ActivityBinding mViewBinding;

    @Override
    public void initView(ViewDataBinding viewDataBinding) {
        // Stored for the rest of the activity; initWebView and onCreateActivity both dereference
        // it.
        mViewBinding = (H5ActivityBinding) viewDataBinding;

    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        //设置背景颜色透明
        mViewBinding.h5UrlId.setBackgroundColor(Color.TRANSPARENT);
        WebSettings webSettings = mViewBinding.h5UrlId.getSettings();
        //设置滚动条
        mViewBinding.h5UrlId.setVerticalScrollbarOverlay(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //启用js
        webSettings.setJavaScriptEnabled(true);

        webSettings.setBuiltInZoomControls(true);//原网页基础上缩放
        webSettings.setUseWideViewPort(true);//大视图模式


        //设置WebChromeClient
        mViewBinding.h5UrlId.setWebChromeClient(new WebChromeClient() {
            // Only forwards to the default behaviour; no progress UI is driven from here.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);

        // Both the Intent and its extras bundle are checked, because getExtras returns null when
        // no extras were put.
        if (getIntent() != null && getIntent().getExtras() != null) {
            titleName = getIntent().getExtras().getString(TITLENAMETAG);
            url = getIntent().getExtras().getString(URLTAG);
        }
        mViewBinding.mTopTitleLayout.actionbarTitle.setText(titleName);

        mViewBinding.mTopTitleLayout.actionbarBack.setOnClickListener(v -> {
            // Mirrors onKeyDown: it goes back one page while there is history, and closes the
            // activity only on the first page.
            if (mViewBinding.h5UrlId != null && mViewBinding.h5UrlId.canGoBack()) {
                mViewBinding.h5UrlId.goBack();
            } else {
                this.finish();
            }
        });

        // The settings are applied before loadUrl so that JavaScript and zoom already take effect
        // on the first page.
        initWebView();

        mViewBinding.h5UrlId.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mViewBinding.h5UrlId != null && mViewBinding.h5UrlId.canGoBack()) {
                mViewBinding.h5UrlId.goBack();
            } else {
                super.onBackPressed();
            }
            // Returning true consumes the back key, so the default handling never runs a second
            // time.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Loading a blank page stops the current page's activity before the view is released.
            // Exceptions from this and from cookie clearing are swallowed so that teardown always
            // completes.
            mViewBinding.h5UrlId.loadUrl("about:blank");
            clearCookies();
        } catch (Exception e) {
        }
    }

    //清除cookie信息
    private void clearCookies() {
        try {
            CookieManager cookieManager = CookieManager.getInstance();
            // This clears every cookie in the app's shared WebView cookie store, not only those
            // for this page.
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            // Cookie acceptance stays on, so later WebViews can still store cookies.
            cookieManager.setAcceptCookie(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
