/*
 * Shows a notice by loading a web page for the "sysNoticeId" extra in a WebView, with the current
 * session cookie attached. onCreate sets up the toolbar, keeps the screen on, posts both read
 * events, builds the page URL and passes it to loadNotice. loadNotice configures the WebView,
 * writes the cookie and installs a client. That client keeps notice pages inside the WebView,
 * opens other links externally and re-logs in on login URLs. onDestroy detaches and destroys the
 * WebView.
 */
package com.fenvonia.modulemessage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.event.SysNoticeReadEvent;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.MessageReadEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.CookieUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.WebViewUtil;
import com.yh.librarycommon.client.ClientHolder;

/**
 * 系统消息详情（webView加载网页）
 */
@Route(path = "/message/SystemNoticeActivity")
public class SystemNoticeActivity extends BaseActivity {
    @BindView(R.id.wv_system_notice)
    WebView wvSystemNotice;
    @BindView(R.id.tb_system_notice)
    Toolbar tbSystemNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_notice);
        ButterKnife.bind(this);

        tbSystemNotice.setTitle("消息详细");
        setSupportActionBar(tbSystemNotice);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The screen stays on for as long as this activity's window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The read events are posted before anything loads, so the notice counts as read even if
        // the page then fails.
        ClientHolder.getClient().post(new MessageReadEvent());
        ClientHolder.getClient().post(new SysNoticeReadEvent());

        String sysNoticeId = getIntent().getStringExtra("sysNoticeId");
        // The id is concatenated without encoding; a missing extra appends the text "null".
        String url = HttpMethod.getInstance(this).baseUrl() + "getSysNotice.html?sysNoticeId="+sysNoticeId;
        loadNotice(url);
    }

    private void loadNotice(String url){

        WebViewUtil.initWebViewSettings(wvSystemNotice);

        // A cookie is written only when getJsessionId returns non-null; otherwise the page loads
        // with whatever cookies CookieManager already holds.
        String clanCookie = CookieUtil.getJsessionId();
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (null != clanCookie) {
            //设置Cookie之前，先删除原来的Cookie
            cookieManager.removeSessionCookie();
            cookieManager.setAcceptCookie(true);//允许接受 Cookie

            cookieManager.setCookie(url, clanCookie);
            CookieSyncManager.getInstance().sync();
        }
        // Both overloads apply the same three-way rule and return true, so the WebView never
        // follows a link by itself.
        wvSystemNotice.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // For a URL containing "login", the handler starts a re-login and rewrites the
                // cookie for that URL but loads nothing, so the WebView stays on its current page.
                if (url.contains("login")){
                    ReLoginUtil.reLogin();

                    String clanCookie = CookieUtil.getJsessionId();
                    CookieSyncManager.createInstance(SystemNoticeActivity.this);
                    CookieManager cookieManager = CookieManager.getInstance();
                    if (null != clanCookie) {
                        cookieManager.removeSessionCookie();
                        cookieManager.setAcceptCookie(true);//允许接受 Cookie
                        cookieManager.setCookie(url, clanCookie);

                        CookieSyncManager.getInstance().sync();
                    }
                }
                else if (!url.contains("/campus/getSysNotice.html")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    SystemNoticeActivity.this.startActivity(intent);
                }
                else {
                    // Notice page URLs are loaded explicitly, because returning true below stops
                    // the WebView's own navigation.
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Acts only on Lollipop and later; below that it still returns true and does
                // nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    String requestUrl = request.getUrl().toString();
                    if (requestUrl.contains("login")){
                        ReLoginUtil.reLogin();

                        String clanCookie = CookieUtil.getJsessionId();
                        CookieSyncManager.createInstance(SystemNoticeActivity.this);
                        CookieManager cookieManager = CookieManager.getInstance();
                        if (null != clanCookie) {
                            cookieManager.removeSessionCookie();
                            cookieManager.setAcceptCookie(true);//允许接受 Cookie
                            cookieManager.setCookie(requestUrl, clanCookie);

                            CookieSyncManager.getInstance().sync();
                        }
                    }
                    else if (!requestUrl.contains("/campus/getSysNotice.html")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                        SystemNoticeActivity.this.startActivity(intent);
                    }
                    else {
                        view.loadUrl(requestUrl);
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
        wvSystemNotice.loadUrl(url);
    }


    /**
     * Releases the WebView before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        try {
            if (wvSystemNotice != null) {
                //先从父布局移除，再销毁 WebView
                ViewParent parent = wvSystemNotice.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(wvSystemNotice);
                }

                wvSystemNotice.stopLoading();
                wvSystemNotice.clearHistory();
                wvSystemNotice.clearView();
                wvSystemNotice.removeAllViews();
                wvSystemNotice.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
