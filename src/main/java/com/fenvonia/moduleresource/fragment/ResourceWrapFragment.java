package com.fenvonia.moduleresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.g;
import android.support.v4.app.r;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvonia.moduleresource.ResourceIds.IdResources;
import com.fenvonia.moduleresource.ResourceIds.LayoutResources;
import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;

/**
 * 资源  Fragment
 */

public class ResourceWrapFragment extends g {


    @BindView(IdResources.tv_title)
    TextView tvTitle;
    Unbinder unbinder;
    @BindView(IdResources.id_resource_content)
    FrameLayout idResourceContent;
    @BindView(IdResources.tv_my_download)
    TextView tvMyDownload;


    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves adding the returned view to the container to the fragment
        // framework.
        View view = inflater.inflate(LayoutResources.fragment_resource_at_main, container, false);
        // Binding must happen before initView, which writes to tvTitle.
        unbinder = ButterKnife.a(this, view);
        initView();
        //添加主页
        r fragmentManager = k().getSupportFragmentManager().a();
        // A new ResourceFragment is put into the content frame every time this view is created,
        // replacing whatever the frame held.
        ResourceFragment resourceFragment = new ResourceFragment();
        fragmentManager.b(IdResources.id_resource_content, resourceFragment);
        fragmentManager.c();

        return view;
    }

    private void initView() {
        tvTitle.setText("资源");
    }

    @OnClick(IdResources.tv_my_download)
    public void onTvMyDownloadClicked() {
        //跳转我的下载页面
        a(new Intent(k(), MyDownloadCategoryActivity.class));
    }

    @Override
    public void e() {
        super.e();
        // Clears the bound views. The binding throws if it has already been cleared.
        unbinder.a();
    }
}
