/*
 * Binds the toolbar and the WebView with ButterKnife, makes the toolbar the action bar with an up
 * button, and loads the page named in the intent's bannerUrl extra.
 */
package com.fenvonia.modulecourse.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.modulecourse.R;
import com.yh.extra.activity.BaseActivity;

/**
 * Shows the web page of a banner image (extra bannerUrl), with its links opening in place.
 */
public class WebViewActivity extends BaseActivity {

    @BindView(R.id.tb_content)
    Toolbar tbContent;
    @BindView(R.id.wv_course)
    WebView wvCourse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Must come after setContentView, because binding looks up views in the layout set there;
        // until then both fields are null.
        ButterKnife.bind(this);
        setSupportActionBar(tbContent);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this call
        // must stay after that one.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        wvCourse.setWebViewClient(new WebViewClient());
        wvCourse.loadUrl(getIntent().getStringExtra("bannerUrl"));
    }
}
