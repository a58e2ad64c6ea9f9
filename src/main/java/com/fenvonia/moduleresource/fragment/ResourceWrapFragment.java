/*
 * Hosts the resource screen. It inflates a layout with a title, a content frame and a download
 * link, then sets a fixed title. It places a ResourceFragment in the frame through the child
 * fragment manager and opens MyDownloadCategoryActivity when the download view is tapped.
 * ButterKnife binds the annotated fields in onCreateView, and onDestroyView releases them, so the
 * fields are only usable between those two calls.
 */
package com.fenvonia.moduleresource.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.activity.MyDownloadCategoryActivity;

/**
 * 资源  Fragment
 */

@Route(path = "/resource/ResourceWrapFragment")
public class ResourceWrapFragment extends Fragment {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Returned by ButterKnife.bind; kept so onDestroyView can clear the bound views and remove the
     * download click listener.
     */
    Unbinder unbinder;
    @BindView(R.id.id_resource_content)
    FrameLayout idResourceContent;
    @BindView(R.id.tv_my_download)
    TextView tvMyDownload;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource_at_main, container, false);
        // Binding has to come before initView, which writes to tvTitle.
        unbinder = ButterKnife.bind(this, view);
        initView();
        //添加主页
        // A ResourceFragment is put into the content frame only when the frame holds none; one
        // kept or restored by the child manager is reused when this view is created again.
        if (getChildFragmentManager().findFragmentById(R.id.id_resource_content) == null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            ResourceFragment resourceFragment = new ResourceFragment();
            transaction.replace(R.id.id_resource_content, resourceFragment);
            // The commit is asynchronous, so the child fragment is attached after this method has
            // returned the view, not before.
            transaction.commit();
        }

        return view;
    }

    private void initView() {
        tvTitle.setText("资源");
    }

    @OnClick(R.id.tv_my_download)
    public void onTvMyDownloadClicked() {
        //跳转我的下载页面
        startActivity(new Intent(getActivity(), MyDownloadCategoryActivity.class));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, tvTitle, idResourceContent and tvMyDownload are null until onCreateView
        // binds them again.
        unbinder.unbind();
    }
}
