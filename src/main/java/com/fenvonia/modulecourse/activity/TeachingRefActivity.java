/*
 * Shows a teaching-reference page in a full-screen WebView, loaded from the HTTP client's base URL
 * plus the teachingRefId and teachingNo extras. Before loading, the stored session id is copied
 * into the WebView cookie store. Whenever a requested URL contains "login", the WebViewClient
 * calls ReLoginUtil.reLogin, copies the session id again and reloads the current page. A blocking
 * progress dialog opened in onCreate is dismissed by the chrome client when loading progress
 * reaches 100. Page script can close the activity through the "Android" bridge, and onDestroy
 * detaches and destroys the WebView.
 */
package com.fenvonia.modulecourse.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenvonia.modulecourse.R;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.CookieUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.WebViewUtil;

/**
 * Registers the screen with ARouter under this path, so other modules can open it by path instead
 * of by class.
 */
@Route(path = "/course/TeachingRefActivity")
public class TeachingRefActivity extends BaseActivity {

    @BindView(R.id.wv_teaching_ref)
    WebView wvTeachingRef;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_ref);
        ButterKnife.bind(this);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The dialog cannot be cancelled, so it stays up until onProgressChanged reports 100.
        progressDialog = new MaterialDialog.Builder(this)
                .cancelable(false)
                .content("请稍候...")
                .progress(true, 0).show();

        String teachingRefId = getIntent().getStringExtra("teachingRefId");
        // teachingNo defaults to 1 when the extra is absent. Example: with teachingRefId "abc" and
        // teachingNo 2, the URL ends in
        // teachFileForStudentAPP.html?targetTeachingRefId=abc&teachingNo=2. A missing
        // teachingRefId is concatenated as the text "null".
        int teachingNo = getIntent().getIntExtra("teachingNo", 1);
        loadWebPage(HttpMethod.getInstance(this).baseUrl() + "teachFileForStudentAPP.html" +
                "?targetTeachingRefId=" + teachingRefId + "&teachingNo=" + teachingNo);
    }

    private void loadWebPage(String mUrl) {
        WebViewUtil.initWebViewSettings(wvTeachingRef);
        // 同步cookie
        String jsessionid = CookieUtil.getJsessionId();
        // When no session id is stored, the cookie store is left untouched and the page loads
        // without it.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (jsessionid != null) {
            // Existing session cookies are dropped first so only the freshly read id goes with
            // this URL; sync flushes it before loadUrl is called.
            cookieManager.removeSessionCookie();//移除
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(mUrl, jsessionid);
            CookieSyncManager.getInstance().sync();
        }
        wvTeachingRef.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL containing the substring "login" is treated as a login redirect. Instead
                // of showing it, the code refreshes the session and reloads the current page, or
                // the start URL when there is no current page. If the session id is still null
                // after reLogin, nothing is loaded.
                if (url.contains("login")) {//判断是否为登陆的页面
                    ReLoginUtil.reLogin();//再次登录，刷新jsessionid
                    String jsessionid = CookieUtil.getJsessionId();
                    CookieSyncManager.createInstance(TeachingRefActivity.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (jsessionid != null) {
                        cookieManager.removeSessionCookie();//移除
                        cookieManager.setAcceptCookie(true);
                        cookieManager.setCookie(url, jsessionid);
                        CookieSyncManager.getInstance().sync();
                        view.loadUrl(view.getUrl() != null ? view.getUrl() : mUrl);
                    }
                } else {
                    // 加载正常页面
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Below Lollipop the request is not inspected, yet true is still returned, so that
                // navigation is dropped.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    String url = request.getUrl().toString();
                    if (url.contains("login")) {//判断是否为登陆的页面
                        ReLoginUtil.reLogin();//再次登录，刷新jsessionid
                        String jsessionid = CookieUtil.getJsessionId();
                        CookieSyncManager.createInstance(TeachingRefActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (jsessionid != null) {
                            cookieManager.removeSessionCookie();//移除
                            cookieManager.setAcceptCookie(true);
                            cookieManager.setCookie(url, jsessionid);
                            CookieSyncManager.getInstance().sync();
                            view.loadUrl(view.getUrl() != null ? view.getUrl() : mUrl);
                        }
                    } else {
                        // 加载正常页面
                        view.loadUrl(url);
                    }
                }

                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });

        wvTeachingRef.setWebChromeClient(new WebChromeClient() { // 加载进度改变时回调
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Only a load that reaches 100 dismisses the dialog, and each later load that
                // reaches 100 calls dismiss again.
                if (newProgress == 100) {
                    progressDialog.dismiss();
                }
            }
        });
        wvTeachingRef.loadUrl(mUrl);
        // Exposes this activity to page script as window.Android, which makes jsCloseActivity
        // callable from the page.
        wvTeachingRef.addJavascriptInterface(this, "Android");
    }

    /**
     * Called from page JavaScript. It returns result code 1 with refreshData set to "1" to the
     * caller, then finishes.
     */
    @JavascriptInterface
    public void jsCloseActivity() {
        Intent intent = new Intent();
        intent.putExtra("refreshData", "1");
        setResult(1, intent);
        this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the WebView's history. Only when there is no history left does
        // the default handling close the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && wvTeachingRef.canGoBack()) {  //表示按返回键
            wvTeachingRef.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // The WebView is detached from its parent before it is destroyed. Any exception during
        // teardown is printed and swallowed so super.onDestroy still runs.
        try {
            if (null != wvTeachingRef) {
                ViewParent parent = wvTeachingRef.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wvTeachingRef);
                }
                wvTeachingRef.stopLoading();
                wvTeachingRef.getSettings().setJavaScriptEnabled(false);
                wvTeachingRef.clearHistory();
                wvTeachingRef.clearView();
                wvTeachingRef.removeAllViews();

                wvTeachingRef.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
