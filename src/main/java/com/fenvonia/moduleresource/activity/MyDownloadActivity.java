/*
 * Lists the files under Constants.DOWNLOAD_PATH in five tabs: photos, documents, videos, audio and
 * other. After the storage permission is granted, a recursive scan sorts every file by extension
 * into one of five path lists. The tab list, the five path lists and selectedIndex are kept in
 * matching order, so index i means the same category everywhere. A tab tap swaps the content list
 * to that category. A content tap opens the photo viewer for photos, or hands other files to
 * FileUtil.openFile.
 */
package com.fenvonia.moduleresource.activity;

import android.Manifest;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.fenvonia.moduleresource.R2;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.MyDownloadAdapter;
import com.fenvonia.moduleresource.adapter.MyDownloadContentAdapter;
import com.fenvonia.moduleresource.bean.MyDownloadTypeBean;
import com.fenvonia.moduleresource.dialog.MyDownloadPhotoViewDialog;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.constant.Constants;
import com.yh.extra.util.FileUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Registers this screen under the ARouter path, so other modules can open it with this string and
 * no class reference.
 */
@Route(path = "/resource/MyDownloadActivity")
public class MyDownloadActivity extends BaseActivity {

    @BindView(R2.id.tb_my_download)
    Toolbar tbMyDownload;
    @BindView(R2.id.rv_my_download_type)
    RecyclerView rvMyDownloadType;
    @BindView(R2.id.rv_my_download_content)
    RecyclerView rvMyDownloadContent;

    /**
     * The type adapter and grid show the five category tabs, and the content adapter and linear
     * list show the file paths of the selected category.
     */
    private MyDownloadAdapter typeAdapter;
    private GridLayoutManager typeLayoutManager;
    private MyDownloadContentAdapter contentAdapter;
    private LinearLayoutManager contentLayoutManager;

    /**
     * Tab beans in fixed order 0..4 (photo, doc, video, audio, other); refreshTabs and the click
     * handler rely on this order.
     */
    private List<MyDownloadTypeBean> typeList = new ArrayList<>();

    /**
     * Absolute paths filled by scanDirectory, one list per category. They are appended to and are
     * not cleared.
     */
    private List<String> photoPaths = new ArrayList<>();
    private List<String> docPaths = new ArrayList<>();
    private List<String> videoPaths = new ArrayList<>();
    private List<String> audioPaths = new ArrayList<>();
    private List<String> otherPaths = new ArrayList<>();

    /**
     * Index of the currently shown tab. It starts at 0 to match the photo tab built as selected
     * and the photo list set on the content adapter.
     */
    private int selectedIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_download);
        ButterKnife.bind(this);
        tbMyDownload.setTitle("我的下载");
        setSupportActionBar(tbMyDownload);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        typeAdapter = new MyDownloadAdapter(this);
        // Five columns, so all five category tabs fit in one row.
        typeLayoutManager = new GridLayoutManager(this, 5);
        rvMyDownloadType.setAdapter(typeAdapter);
        rvMyDownloadType.setLayoutManager(typeLayoutManager);
        contentAdapter = new MyDownloadContentAdapter(this);
        contentLayoutManager = new LinearLayoutManager(this);
        rvMyDownloadContent.setAdapter(contentAdapter);
        rvMyDownloadContent.setLayoutManager(contentLayoutManager);

        // The scan must finish before the counts below are read; if permission has to be
        // requested, the lists are still empty here and the tab counts are updated after the grant.
        checkPermission();

        // The counts are read at this point. If the permission was already held, they reflect the
        // finished scan; otherwise they are "0" until refreshTabs rewrites them.
        typeList.add(new MyDownloadTypeBean(R.drawable.photo, "图片", String.valueOf(photoPaths.size()),
                true));
        typeList.add(new MyDownloadTypeBean(R.drawable.doc, "文档", String.valueOf(docPaths.size()), false));
        typeList.add(new MyDownloadTypeBean(R.drawable.mp4, "视频", String.valueOf(videoPaths.size()), false));
        typeList.add(new MyDownloadTypeBean(R.drawable.mp3, "音频", String.valueOf(audioPaths.size()), false));
        typeList.add(new MyDownloadTypeBean(R.drawable.unknown, "其他", String.valueOf(otherPaths.size()),
                false));
        typeAdapter.setData(typeList);

        // contentAdapter holds the photoPaths list itself, so a later showCategory call is what
        // redraws it after the scan.
        contentAdapter.setData(photoPaths);

        // Dispatches on the tab's label text. The strings must equal the labels used when building
        // typeList, and an unmatched label does nothing. showCategory is called before
        // selectedIndex is updated, but it does not read that field.
        rvMyDownloadType.addOnItemTouchListener(new RecyclerItemClickListener(rvMyDownloadType) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadAdapter.MyDownloadViewHolder) {
                    MyDownloadAdapter.MyDownloadViewHolder holder = (MyDownloadAdapter.MyDownloadViewHolder) vh;
                    switch (holder.folderName) {
                        case "图片":
                            showCategory(0, photoPaths);
                            selectedIndex = 0;
                            break;
                        case "文档":
                            showCategory(1, docPaths);
                            selectedIndex = 1;
                            break;
                        case "视频":
                            showCategory(2, videoPaths);
                            selectedIndex = 2;
                            break;
                        case "音频":
                            showCategory(3, audioPaths);
                            selectedIndex = 3;
                            break;
                        case "其他":
                            showCategory(4, otherPaths);
                            selectedIndex = 4;
                            break;
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        rvMyDownloadContent.addOnItemTouchListener(new RecyclerItemClickListener(rvMyDownloadContent) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof MyDownloadContentAdapter.MyDownloadContentViewHolder) {
                    MyDownloadContentAdapter.MyDownloadContentViewHolder holder = (MyDownloadContentAdapter.MyDownloadContentViewHolder) vh;
                    // Photos open in the swipeable viewer with the full photo list and the tapped
                    // position as the start page. Every other category opens the single tapped
                    // file.
                    if (selectedIndex == 0) {
                        MyDownloadPhotoViewDialog dialog = new MyDownloadPhotoViewDialog(MyDownloadActivity.this);
                        dialog.setPaths(photoPaths);
                        dialog.setCurrentPosition(holder.position);
                        dialog.loadPhotos();
                        dialog.show();
                    } else {
                        FileUtil.openFile(holder.filePath);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * Creates the download folder if it is missing, then scans it on a worker thread. join()
     * blocks the calling thread until the scan ends, so the path lists are complete when this
     * returns. If the wait is interrupted, the trace is printed and the lists may be partial.
     */
    private void loadDownloads() {
        final String pathName = Constants.DOWNLOAD_PATH;
        final File dir = new File(pathName);
        try {
            if (!dir.exists()) {
                dir.mkdirs();
            }
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    scanDirectory(dir);
                }
            });
            t.start();
            t.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * 递归扫描下载文件夹下的所有文件
     */
    private void scanDirectory(File dir) {
        // listFiles returns null when the path is not a readable directory; such a directory is
        // skipped. Subfolders are walked depth-first, and each file lands in exactly one list.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    scanDirectory(file);
                } else {
                    String fileType = getFileType(file.getName());
                    switch (fileType) {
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
     * Flags only tabIndex as selected, then pushes the tab beans and the given paths to the
     * adapters. The parameter is a raw List so that refreshTabs can pass elements of its raw
     * array.
     */
    @SuppressWarnings("unchecked")
    private void showCategory(int tabIndex, List paths) {
        for (int i = 0; i < typeList.size(); i++) {
            if (i == tabIndex) {
                typeList.get(i).setSelected(true);
            } else {
                typeList.get(i).setSelected(false);
            }
        }
        typeAdapter.setData(typeList);
        contentAdapter.setData(paths);
    }

    /**
     * 根据扩展名判断文件分类
     */
    private String getFileType(String fileName) {
        // The text after the last dot, lowercased, is matched. For example, "Notes.PDF" gives
        // "pdf", which maps to "doc". A name without a dot gives lastIndexOf -1, so the whole name
        // is used: "README" becomes "readme", which maps to "unknown".
        String fileType = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase();
        if ("jpg".equals(fileType) || "bmp".equals(fileType) || "png".equals(fileType) ||
                "gif".equals(fileType) || "jpeg".equals(fileType)) {
            return "photo";
        } else if ("txt".equals(fileType) || "pdf".equals(fileType) || "ppt".equals(fileType) ||
                "pptx".equals(fileType) || "pps".equals(fileType) || "ppsx".equals(fileType) ||
                "xls".equals(fileType) || "xlsx".equals(fileType) || "doc".equals(fileType) ||
                "docx".equals(fileType)) {
            return "doc";
        } else if ("mp4".equals(fileType) || "flv".equals(fileType) || "mov".equals(fileType) ||
                "3gp".equals(fileType) || "mkv".equals(fileType)) {
            return "mp4";
        } else if ("mp3".equals(fileType) || "aac".equals(fileType) || "ogg".equals(fileType) ||
                "m4a".equals(fileType)) {
            return "mp3";
        }
        return "unknown";
    }

    /**
     * The annotation's code 101 matches the request code below, so EasyPermissions can call this
     * method again once the grant arrives.
     */
    @AfterPermissionGranted(101)
    private void checkPermission() {
        if (EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            loadDownloads();
            // On the first call from onCreate, typeList is still empty, because the tabs are built
            // afterwards and read the counts themselves. On the later call after a grant, the tabs
            // exist and their counts must be rewritten.
            if (!typeList.isEmpty()) {
                refreshTabs();
            }
        } else {
            EasyPermissions.requestPermissions(this, "请允许写入外部存储",
                    101, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Array order must match typeList order. For example, 3 photos and 1 video give counts
     * "3","0","1","0","0". The tab at selectedIndex is then redisplayed with its list.
     */
    private void refreshTabs() {
        List[] paths = {photoPaths, docPaths, videoPaths, audioPaths, otherPaths};
        for (int i = 0; i < typeList.size(); i++) {
            typeList.get(i).setFileCount(String.valueOf(paths[i].size()));
        }
        showCategory(selectedIndex, paths[selectedIndex]);
    }

}
