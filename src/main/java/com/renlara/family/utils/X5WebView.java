/*
 * WebView subclass from the SDK whose two constructors apply the same settings: JavaScript and
 * automatic window opening allowed, DOM storage and file access on, page fitted to the view width
 * with zoom disabled, and default caching. Default WebViewClient and WebChromeClient instances are
 * installed last.
 */
package com.renlara.family.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * X5 内核 WebView：开启 JavaScript（页面通过 addJavascriptInterface 调用 App）、DOM 存储，
 * 页面内的链接在本控件中打开。
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        super(context);
        initWebViewSettings();
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebViewSettings();
    }

    private void initWebViewSettings() {
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        // Wide viewport together with overview mode lays the page out at its own viewport width
        // and zooms it out to fit the view.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // 设置了 WebViewClient，链接就在本控件中打开
        setWebViewClient(new WebViewClient());
        setWebChromeClient(new WebChromeClient());
    }
}
