/*
 * Lists the files under the download directory for one category, chosen by the "downloadType"
 * extra (图片, 文档, 视频, 音频 or 其它), and opens the entry the user taps. onCreate binds the views, sets
 * the title and calls checkPermission. If storage permission is already held, loadDownloads scans
 * the directory tree at once: scanDirectory sorts each file into one of five path lists through
 * getFileType. onCreate then gives the matching list to the adapter, shows the empty-state view
 * when that list is empty, and stores the category index that the click listener and loadDownloads
 * read later.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.MyDownloadContentAdapter;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.config.DownloadConfig;
import com.yh.extra.util.FileUtil;
import com.yh.librarycommon.listener.OnRecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 我的下载Activity
 */
public class MyDownloadsActivity extends BaseActivity {

    @BindView(R.id.tb_my_download)
    Toolbar tbMyDownload;
    @BindView(R.id.rv_my_download_content)
    RecyclerView rvMyDownloadContent;
    @BindView(R.id.ll_my_download_no_data)
    LinearLayout llMyDownloadNoData;

    private MyDownloadContentAdapter adapter;
    private LinearLayoutManager layoutManager;
    //下载资源
    private List<String> photoPaths = new ArrayList<>();
    /**
     * These five lists are filled only by scanDirectory, one list per getFileType result. The
     * adapter is given these same list objects, so paths added by a later scan land in the list it
     * already holds.
     */
    private List<String> docPaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();
    private List<String> otherPaths = new ArrayList<>();
    //下载资源类型：图片文件、文档文件、视频文件、音频文件及其他文件
    private String downloadType;
    /**
     * Category index: 0 photo, 1 doc, 2 video, 3 audio, 4 other. It stays 0 until the end of
     * onCreate. After that it selects the list counted in loadDownloads and decides whether a
     * click opens the photo viewer.
     */
    private int downloadTypeIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_downloads);
        ButterKnife.bind(this);
        tbMyDownload.setTitle("我的下载");
        setSupportActionBar(tbMyDownload);
        /**
         * 设置返回按钮
         */
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        /**
         * 获取下载资源类型
         */
        downloadType = getIntent().getStringExtra("downloadType");
        // Only the title depends on this switch. A value outside the five labels keeps the "我的下载"
        // title set above.
        switch (downloadType) {
            case "图片":
                tbMyDownload.setTitle("图片资源");
                break;
            case "文档":
                tbMyDownload.setTitle("文档资源");
                break;
            case "视频":
                tbMyDownload.setTitle("视频资源");
                break;
            case "音频":
                tbMyDownload.setTitle("音频资源");
                break;
            case "其它":
                tbMyDownload.setTitle("其它资源");
                break;
        }

        adapter = new MyDownloadContentAdapter(this);//RecyclerView适配器
        layoutManager = new LinearLayoutManager(this);
        rvMyDownloadContent.setAdapter(adapter);
        rvMyDownloadContent.setLayoutManager(layoutManager);

        // This call either scans synchronously before the list is chosen below, or only asks for
        // permission. In the second case every list is still empty here.
        checkPermission();
        // This default binding stays in place when the extra matches none of the five labels,
        // because the local index below is then -1 and no case runs.
        adapter.setData(photoPaths);//默认图片资源

        //获取具体的资源类型
        int downloadTypeIndex = -1;
        // This local index hides the field of the same name. It is copied into the field only
        // inside the matching case of the next switch.
        switch (downloadType) {
            case "图片":
                downloadTypeIndex = 0;
                break;
            case "文档":
                downloadTypeIndex = 1;
                break;
            case "视频":
                downloadTypeIndex = 2;
                break;
            case "音频":
                downloadTypeIndex = 3;
                break;
            case "其它":
                downloadTypeIndex = 4;
                break;
        }
        // Each case follows the same steps: bind its list, show the empty-state view if the list
        // has no paths yet, then record the index in the field. For example, "视频" binds videoPaths
        // and stores 2.
        switch (downloadTypeIndex) {
            case 0:
                if (photoPaths.size() > 0) {
                    adapter.setData(photoPaths);
                } else {
                    adapter.setData(photoPaths);
                    llMyDownloadNoData.setVisibility(View.VISIBLE);
                }
                this.downloadTypeIndex = 0;
                break;
            case 1:
                if (docPaths.size() > 0) {
                    adapter.setData(docPaths);
                } else {
                    adapter.setData(docPaths);
                    llMyDownloadNoData.setVisibility(View.VISIBLE);
                }
                this.downloadTypeIndex = 1;
                break;
            case 2:
                if (videoPaths.size() > 0) {
                    adapter.setData(videoPaths);
                } else {
                    adapter.setData(videoPaths);
                    llMyDownloadNoData.setVisibility(View.VISIBLE);
                }
                this.downloadTypeIndex = 2;
                break;
            case 3:
                if (audioPaths.size() > 0) {
                    adapter.setData(audioPaths);
                } else {
                    adapter.setData(audioPaths);
                    llMyDownloadNoData.setVisibility(View.VISIBLE);
                }
                this.downloadTypeIndex = 3;
                break;
            case 4:
                if (otherPaths.size() > 0) {
                    adapter.setData(otherPaths);
                } else {
                    adapter.setData(otherPaths);
                    llMyDownloadNoData.setVisibility(View.VISIBLE);
                }
                this.downloadTypeIndex = 4;
                break;
        }

        rvMyDownloadContent.addOnItemTouchListener(new OnRecyclerItemClickListener(rvMyDownloadContent) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadContentAdapter.MyDownloadContentViewHolder) {
                    MyDownloadContentAdapter.MyDownloadContentViewHolder holder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) vh;
                    // For photos the dialog gets the whole photo list plus the tapped position, so
                    // the user can move between images. Every other category opens just the tapped
                    // file's path through FileUtil.
                    if (MyDownloadsActivity.this.downloadTypeIndex == 0) {
                        //图片
                        MyDownloadPhotoViewDialog dialog = new MyDownloadPhotoViewDialog(MyDownloadsActivity.this);
                        dialog.setPaths(photoPaths);
                        dialog.setCurrentPosition(holder.position);
                        dialog.loadPhotos();
                        dialog.show();
                    } else {
                        FileUtil.openFile(holder.filePath);
                    }
                }
            }
        });
    }

    /**
     * 加载已下载的文件
     */
    private void loadDownloads() {
        // Scans DownloadConfig.DOWNLOAD_PATH and creates the directory first if it does not exist
        // yet.
        String path = DownloadConfig.DOWNLOAD_PATH;
        final File downloadDir = new File(path);
        try {
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    scanDirectory(downloadDir);
                }
            });
            thread.start();
            // The join makes the calling thread wait until the recursive scan has finished, so the
            // list sizes read below are final.
            thread.join();
            // After a grant the lists the adapter holds have filled: show them.
            adapter.notifyDataSetChanged();
            // This reads the size of the list for the stored category. For example, with index 3
            // it uses audioPaths.size().
            int count = new int[]{photoPaths.size(), docPaths.size(), videoPaths.size(),
                    audioPaths.size(), otherPaths.size()}[downloadTypeIndex];
            // This step can only hide the empty-state view. It is the path that clears the view
            // onCreate showed while the lists were still empty before permission was granted.
            if (count > 0) {
                llMyDownloadNoData.setVisibility(View.GONE);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 扫描文件夹
     */
    private void scanDirectory(File dir) {
        // listFiles returns null when the path is not a readable directory. Such entries are
        // skipped without error.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    // Each of the four labels getFileType can return has a case here, so every
                    // regular file is added to exactly one list.
                    switch (getFileType(file.getName())) {
                        case "photo":
                            photoPaths.add(file.getAbsolutePath());
                            break;
                        case "doc":
                            docPaths.add(file.getAbsolutePath());
                            break;
                        case "mp4":
                            videoPaths.add(file.getAbsolutePath());
                            break;
                        case "mp3":
                            audioPaths.add(file.getAbsolutePath());
                            break;
                        case "unknown":
                            otherPaths.add(file.getAbsolutePath());
                            break;
                    }
                }
            }
        }
    }

    /**
     * 获取文件类型
     */
    private String getFileType(String fileName) {
        //根据文件后缀进行分类
        String suffix_name = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        // The suffix is the text after the last dot, in lower case. "Scan.JPG" gives "jpg" and
        // becomes a photo. "a.tar.gz" gives "gz" and falls to "unknown". A name with no dot uses
        // the whole lowercased name as its suffix.
        if ("jpg".equals(suffix_name) || "bmp".equals(suffix_name) || "png".equals(suffix_name) ||
                "gif".equals(suffix_name) || "jpeg".equals(suffix_name)) {
            return "photo";
        } else if ("txt".equals(suffix_name) || "pdf".equals(suffix_name) || "ppt".equals(suffix_name) || "pptx".equals(suffix_name)
                || "pps".equals(suffix_name) || "ppsx".equals(suffix_name) || "xls".equals(suffix_name) || "xlsx".equals(suffix_name)
                || "doc".equals(suffix_name) || "docx".equals(suffix_name)) {
            return "doc";
        } else if ("mp4".equals(suffix_name) || "flv".equals(suffix_name) || "mov".equals(suffix_name) || "3gp".equals(suffix_name) ||
                "mkv".equals(suffix_name)) {
            return "mp4";
        } else if ("mp3".equals(suffix_name) || "aac".equals(suffix_name) || "ogg".equals(suffix_name) ||
                "m4a".equals(suffix_name)) {
            return "mp3";
        } else {
            return "unknown";
        }
    }

    /**
     * 检查授权
     */
    @AfterPermissionGranted(101)
    private void checkPermission() {
        // Annotated with request code 101, the same code used in the request below, so
        // EasyPermissions can run this method again once the permission is granted, and the scan
        // then happens.
        String[] perms = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            loadDownloads();
        } else {
            EasyPermissions.requestPermissions(this, "请允许写入外部存储", 101, perms);
        }
    }
}
