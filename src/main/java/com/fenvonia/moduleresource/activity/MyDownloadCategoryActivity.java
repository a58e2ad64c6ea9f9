/*
 * Shows one row per download category, each with a toolbar titled "我的下载". A tap on a row starts
 * MyDownloadsActivity with the category's Chinese label in the "downloadType" extra. The click
 * wiring comes from the @OnClick annotations through the generated binding.
 */
package com.fenvonia.moduleresource.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.R;
import com.yh.extra.activity.BaseActivity;

/**
 * Holds no state beyond the bound views. Each handler below builds a fresh Intent, so repeated
 * taps start separate activity instances.
 */
public class MyDownloadCategoryActivity extends BaseActivity {

    @BindView(R2.id.tb_my_download_category)
    Toolbar tbMyDownloadCategory;
    @BindView(R2.id.rl_photo)
    RelativeLayout rlPhoto;
    @BindView(R2.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R2.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R2.id.rl_file)
    RelativeLayout rlFile;
    @BindView(R2.id.rl_other)
    RelativeLayout rlOther;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download_category);
        ButterKnife.bind(this);
        tbMyDownloadCategory.setTitle("我的下载");
        setSupportActionBar(tbMyDownloadCategory);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The "downloadType" value is the label text, not a code, so the receiving activity must
     * compare against these exact strings.
     */
    @OnClick(R2.id.rl_photo)
    public void onRlPhotoClicked() {
        Intent intent = new Intent(MyDownloadCategoryActivity.this, MyDownloadsActivity.class);
        intent.putExtra("downloadType", "图片");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_video)
    public void onRlVideoClicked() {
        Intent intent = new Intent(MyDownloadCategoryActivity.this, MyDownloadsActivity.class);
        intent.putExtra("downloadType", "视频");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_file)
    public void onRlFileClicked() {
        Intent intent = new Intent(MyDownloadCategoryActivity.this, MyDownloadsActivity.class);
        intent.putExtra("downloadType", "文档");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_audio)
    public void onRlAudioClicked() {
        Intent intent = new Intent(MyDownloadCategoryActivity.this, MyDownloadsActivity.class);
        intent.putExtra("downloadType", "音频");
        startActivity(intent);
    }

    @OnClick(R2.id.rl_other)
    public void onRlOtherClicked() {
        Intent intent = new Intent(MyDownloadCategoryActivity.this, MyDownloadsActivity.class);
        intent.putExtra("downloadType", "其它");
        startActivity(intent);
    }

}
