/*
 * Shows the privacy policy text under a toolbar installed as the action bar with an up arrow, and
 * lets the text view scroll on its own.
 */
package com.yh.modulelogin.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.extra.activity.BaseActivity;
import com.yh.modulelogin.R;

public class PrivacyStatementActivity extends BaseActivity {
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_statement);
        ButterKnife.bind(this);

        tlTitle.setTitle("\u9690\u79c1\u653f\u7b56");
        setSupportActionBar(tlTitle);
        // getSupportActionBar returns the toolbar only after setSupportActionBar above, so this
        // order is required.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The movement method lets the TextView scroll its own long text by touch, without a
        // ScrollView.
        tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
