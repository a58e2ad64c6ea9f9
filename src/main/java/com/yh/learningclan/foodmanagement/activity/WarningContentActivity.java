/*
 * Displays one warning message. The toolbar shows the title taken from the intent, and the HTML
 * body from the "warningContent" extra is rendered in a WebView.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.extra.activity.BaseActivity;
import com.yh.learningclan.foodmanagement.R;

/**
 * description ：预警消息内容
 */

public class WarningContentActivity extends BaseActivity {

    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.wv_content)
    WebView wvContent;
    private String title ;
    private String warningContent ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_content);
        ButterKnife.bind(this);
        // The title is emptied before setSupportActionBar, then replaced with the intent title
        // once it has been read.
        tbTitle.setTitle("");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        title = getIntent().getStringExtra("title");
        warningContent = getIntent().getStringExtra("warningContent");
        tbTitle.setTitle(title);
        // With a null base URL, the HTML is loaded as UTF-8 text and is not fetched from any
        // address.
        wvContent.loadDataWithBaseURL(null, warningContent, "text/html", "utf-8", null);
    }
}
