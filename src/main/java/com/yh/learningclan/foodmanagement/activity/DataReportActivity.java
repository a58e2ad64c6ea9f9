/*
 * Shows the report entries for the id passed in the "adminId" intent extra, and downloads or opens
 * the file behind a tapped entry. onCreate sets up the toolbar, list and adapter, then loadReport
 * fetches the entries and either fills the adapter or shows the no-data layout. A tap hands the
 * holder's url and fileName to checkPermissionAndDownload. That method calls downloadFile when
 * EasyPermissions.hasPermissions returns true; otherwise it requests storage write permission. downloadFile
 * opens a file that is already on disk, or fetches it into StoragePaths.DOWNLOAD_DIR while the
 * progress bar shows the percentage.
 */
package com.yh.learningclan.foodmanagement.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscriber;

import android.Manifest;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.constant.StoragePaths;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.FileUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.DataReportAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminReportBean;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

import pub.devrel.easypermissions.EasyPermissions;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/food/DataReportActivity")
public class DataReportActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    Toolbar tbTitle;
    @BindView(R.id.rv_data_report)
    RecyclerView rvDataReport;
    /**
     * Read once from the "adminId" extra and passed as-is to the report request.
     */
    private String adminId;
    private DataReportAdapter adapter;
    private FoodManagementApi api;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;
    @BindView(R.id.pb_download_schedule)
    ProgressBar pbDownloadSchedule;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_report);
        ButterKnife.bind(this);
        tbTitle.setTitle("食安数据报告");
        setSupportActionBar(tbTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        api = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        adapter = new DataReportAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvDataReport.setAdapter(adapter);
        rvDataReport.setLayoutManager(layoutManager);
        loadReport(adminId);
        // The holder is cast to DataReportViewHolder without a type check, so every row the
        // adapter creates must use that holder. Its url and fileName fields drive the download.
        rvDataReport.addOnItemTouchListener(new RecyclerItemClickListener(rvDataReport) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                DataReportAdapter.DataReportViewHolder viewHolder = (DataReportAdapter.DataReportViewHolder) vh;
                checkPermissionAndDownload(viewHolder.url, viewHolder.fileName);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
    }

    /**
     * 加载报告
     *
     * @param adminId 监管所的id
     */
    private void loadReport(String adminId) {
        // The request is routed through Schedulers.io() and AndroidSchedulers.mainThread() before
        // the observer below receives it. The observer's callbacks touch views.
        Subscription subscription = api.getMsaAdminReport(adminId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminReportBean>() {
                    @Override
                    public void onNext(GetMsaAdminReportBean b) {
                        // Only "00" changes the list: a non-empty list fills the adapter, and an
                        // empty one shows the no-data layout. "91" calls ReLoginUtil.reLogin().
                        // Any other code leaves every view as it was.
                        if ("00".equals(b.getResultCd())) {
                            if (!b.getMsaAdminReportBaseList().isEmpty()) {
                                adapter.setItems(b.getMsaAdminReportBaseList());
                            } else {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(b.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the same no-data layout as an empty result, so
                        // the user cannot tell the two apart.
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 下载文件
     */
    public void downloadFile(String url, String fileName) {
        // 文件是否存在
        final File target = new File(StoragePaths.DOWNLOAD_DIR + "/" + fileName);
        final String partName = fileName + ".part";
        boolean ifExists = target.exists();
        // The check uses the exact path DOWNLOAD_DIR/fileName. A file of that name from an earlier
        // download is therefore opened instead of fetched again.
        if (!ifExists) {
            // The progress bar's visibility serves as the busy flag. onBefore sets it VISIBLE, and
            // onResponse and onError set it back to GONE. A tap on a missing file during a running
            // download therefore starts nothing.
            if (pbDownloadSchedule.getVisibility() == View.GONE) {
                // FileCallBack writes to a temporary name in the target directory, and onResponse
                // renames it to fileName, so only a complete download sits at the checked path.
                OkHttpUtils.get().url(url).build().execute(new FileCallBack(StoragePaths.DOWNLOAD_DIR, partName) {
                    @Override
                    public void onResponse(final File response, int id) {
                        response.renameTo(target);
                        pbDownloadSchedule.setVisibility(View.GONE);
                        // On success the bar is hidden and a dialog asks whether to open the file
                        // now. "确定" opens the saved file's absolute path, and "取消" only dismisses
                        // the dialog.
                        new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(DataReportActivity.this)
                                .setIcon(R.drawable.icon_single_selected)
                                .setCancelable(true)
                                .setTitle("下载成功")
                                .setMessage("是否立即打开？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        FileUtil.openFile(target.getAbsolutePath());
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                        ToastUtil.showShortToast("下载已完成");
                    }

                    @Override
                    public void onBefore(Request request, int id) {
                        super.onBefore(request, id);
                        pbDownloadSchedule.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // progress is scaled by 100 and truncated, so a fraction of 0.437 sets the
                        // bar to 43.
                        pbDownloadSchedule.setProgress((int) (100 * progress));
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The snackbar is anchored on the progress bar view, and hiding the bar
                        // afterwards lets the next tap start a new download.
                        SnackBarUtil.show(pbDownloadSchedule, "下载文件出错！", R.color.colorError);
                        new File(StoragePaths.DOWNLOAD_DIR, partName).delete();
                        pbDownloadSchedule.setVisibility(View.GONE);
                    }
                });
            }
        } else {
            // An existing file is opened without any network call.
            FileUtil.openFile(StoragePaths.DOWNLOAD_DIR + "/" + fileName);
        }
    }

    private void checkPermissionAndDownload(String url, String fileName) {
        String perms = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        String[] perms2 = {perms};
        if (EasyPermissions.hasPermissions(this, perms)) {
            downloadFile(url, fileName);
        } else {
            // When permission is not yet granted, the request uses code 101 with a rationale
            // message. This method does not retry the download after the request is made.
            EasyPermissions.requestPermissions(this, "请允许写入外部存储", 101, perms2);
        }
    }
}
