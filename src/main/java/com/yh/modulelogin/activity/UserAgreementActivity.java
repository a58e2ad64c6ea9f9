/*
 * Shows the user service agreement, which the register screen opens from its agreement link. After
 * binding, the toolbar gets its title before it is installed as the action bar. The agreement
 * TextView is given a scrolling movement method so long text scrolls inside the view.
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
import com.yh.modulelogin.R2;

public class UserAgreementActivity extends BaseActivity {
    @BindView(R2.id.tl_title)
    Toolbar tlTitle;
    @BindView(R2.id.tv_agreement)
    TextView tvAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_agreement);
        ButterKnife.bind(this);
        tlTitle.setTitle("用户服务协议");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }
}
