/*
 * Turns on JavaScript and DOM storage, lays pages out at their viewport width zoomed out to fit
 * the screen, and keeps the normal HTTP cache rules.
 */
package com.yh.extra.util;

import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The settings the app's web pages need.
 */
public class WebViewUtil {

    public static void initWebViewSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
