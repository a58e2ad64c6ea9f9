/*
 * Shows the identity-verification failure screen, with an optional reason text and a link back to
 * choosing the card type.
 */
package com.fenvonia.modulemine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.modulemine.R;
import com.yh.extra.activity.BaseActivity;

/**
 * 实名认证失败界面
 */
public class VerifyFailActivity extends BaseActivity
{
    @BindView(R.id.tb_verify_fail)
    Toolbar tbVerifyFail;
    @BindView(R.id.iv_verify_fail)
    ImageView ivVerifyFail;
    @BindView(R.id.tv_verify_fail)
    TextView tvVerifyFail;
    @BindView(R.id.tv_verify_fail_hint)
    TextView tvVerifyFailHint;
    @BindView(R.id.tv_verify_navigator)
    TextView tvVerifyNavigator;

    /**
     * 执行 {@link Activity#onCreate(Bundle)}.
     *
     * @param savedInstanceState Bundle 用于接收重建Activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_fail);
        ButterKnife.bind(this);
        tbVerifyFail.setTitle("实名认证");
        setSupportActionBar(tbVerifyFail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // When the caller passes no reason extra, the hint keeps whatever text it already had.
        String reason = getIntent().getStringExtra("reason");
        if(reason!=null){
            tvVerifyFailHint.setText(reason);
        }
    }

    @OnClick(R.id.tv_verify_navigator)
    public void onTvVerifyNavigatorClicked()
    {
        // This screen is not finished, so it stays on the back stack beneath
        // SelectCardTypeActivity.
        startActivity(new Intent(this,SelectCardTypeActivity.class));
    }
}
