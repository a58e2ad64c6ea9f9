/*
 * Confirmation screen shown after an enterprise is linked. Its button posts a LinkSuccessEvent and
 * routes to the main activity. The back key sends the user to the home screen instead of
 * returning.
 */
package com.fenvonia.moduleidentify.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenvonia.moduleidentify.R;
import com.fenvonia.moduleidentify.R2;
import com.fenvonia.moduleidentify.api.MemberCertApi;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.LinkSuccessEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.librarycommon.client.ClientHolder;

/**
 * 关联成功
 */
@Route(path = "/identify/LinkSuccessActivity")
public class LinkSuccessActivity extends BaseActivity {
    private MemberCertApi apiService;

    @BindView(R2.id.tb_link_success)
    Toolbar tbLinkSuccess;
    @BindView(R2.id.iv_link_success)
    ImageView ivLinkSuccess;
    @BindView(R2.id.tv_link_success)
    TextView tvLinkSuccess;
    @BindView(R2.id.tv_link_navigator)
    TextView tvLinkNavigator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_link_success);
        ButterKnife.bind(this);

        apiService = HttpMethod.getInstance(this).create(MemberCertApi.class);

        // The title is set before the toolbar becomes the action bar; no up arrow is enabled here.
        tbLinkSuccess.setTitle("企业认证");
        setSupportActionBar(tbLinkSuccess);
    }

    /**
     * The event is posted before navigation starts, so it is sent even if the route to the main
     * screen does not resolve.
     */
    @OnClick(R2.id.tv_link_navigator)
    public void onTvLinkNavigatorClicked() {
        //发送关联成功事件并跳转首页
        ClientHolder.getClient().post(new LinkSuccessEvent());
        ARouter.getInstance()
                .build("/main/MainActivity").navigation();
    }

    /**
     * super is not called, so this activity is not finished. Back sends the user to the device
     * home screen and leaves this task behind it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
