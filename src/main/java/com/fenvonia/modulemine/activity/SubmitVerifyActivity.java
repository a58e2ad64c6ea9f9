/*
 * Confirmation screen shown after a verification is submitted. onCreate binds the views and
 * installs the toolbar, without enabling the up button that the other screens here turn on.
 * Tapping the navigator text posts a VerifyEvent on MessageBus and opens the main route. Pressing
 * back sends the user to the device home screen instead of the previous screen.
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
import com.fenvonia.modulemine.R2;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.VerifyEvent;
import com.yh.librarycommon.bus.MessageBus;

public class SubmitVerifyActivity extends BaseActivity {

    @BindView(R2.id.tb_submit_verify) Toolbar tbSubmitVerify;
    @BindView(R2.id.iv_verify_success) ImageView ivVerifySuccess;
    @BindView(R2.id.tv_verify_success) TextView tvVerifySuccess;
    @BindView(R2.id.tv_check_verify) TextView tvCheckVerify;
    @BindView(R2.id.tv_submit_verify_navigator) TextView tvSubmitVerifyNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置布局内容
        setContentView(R.layout.activity_submit_verify);
        // ButterKnife
        ButterKnife.bind(this);
        // 设置toolbar
        tbSubmitVerify.setTitle("实名认证");
        setSupportActionBar(tbSubmitVerify);

    }
    @OnClick(R2.id.tv_submit_verify_navigator)
    public void onTvSubmitVerifyNavigatorClicked() {
        // The event is posted before navigating to the main route.
        MessageBus.getInstance().post(new VerifyEvent());
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/MainActivity").navigation();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity is not finished. Launching the HOME
        // category moves the app to the background instead of returning to the verification form.
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(home);
    }

    @Override
    protected void onDestroy() {
        // Only delegates to the base class.
        super.onDestroy();
    }
}
