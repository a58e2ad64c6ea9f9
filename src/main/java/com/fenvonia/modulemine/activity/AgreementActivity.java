/*
 * Shows a fixed layout under a toolbar titled with the agreement's name, with an Up arrow to go
 * back. It loads nothing and takes no input.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import com.fenvonia.modulemine.R;
import com.yh.extra.activity.BaseActivity;

/**
 * The real-name verification service agreement, opened from the verification form.
 */
public class AgreementActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All of the agreement's content comes from this layout resource.
        setContentView(R.layout.activity_agreement);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_agreement);
        toolbar.setTitle("实名认证服务协议");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
