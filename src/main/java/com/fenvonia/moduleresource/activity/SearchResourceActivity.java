/*
 * Searches a resource service by keyword, lets the user open folders from the results and step
 * back out, and downloads single files or whole folders. Keyword searches and folder browsing both
 * build a request with buildSearchEntity and send it through loadSearchResults, which replaces the
 * adapter's data on the main thread. Folder clicks, download requests and open-file requests
 * arrive as @Subscribe events posted through the client registered in onCreate and unregistered in
 * onDestroy. folderStack, keyword and folderOrgId record where the user is, so go-back and
 * post-download refreshes can rebuild the current list. Single downloads are gated by the progress
 * bar's visibility, while folder downloads run together and share the pendingDownloads count.
 */
package com.fenvonia.moduleresource.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.adapter.SearchResourceAdapter;
import com.fenvonia.moduleresource.api.ResourceApi;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.holder.DownloadResourceWrapper;
import com.fenvonia.moduleresource.holder.ListResourceHolder;
import com.fenvonia.moduleresource.holder.StringPairHolder;
import com.fenvonia.moduleresource.holder.TextHolder;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.config.FileConfig;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.FileUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class SearchResourceActivity extends BaseActivity {

    /**
     * The view fields below are assigned by ButterKnife.bind in onCreate, so they are null until
     * that call has run.
     */
    @BindView(R.id.tb_search_resource)
    Toolbar tbSearchResource;
    @BindView(R.id.pb_search_resource)
    ProgressBar pbSearchResource;
    @BindView(R.id.et_search_resource)
    EditText etSearchResource;
    @BindView(R.id.iv_search_resource_search)
    ImageView ivSearchResourceSearch;
    @BindView(R.id.tv_resource_search_go_back)
    TextView tvResourceSearchGoBack;
    @BindView(R.id.rv_search_resource)
    RecyclerView rvSearchResource;
    @BindView(R.id.ll_search_resource_no_data)
    LinearLayout llSearchResourceNoData;
    private SearchResourceAdapter adapter;
    private LinearLayoutManager layoutManager;
    private boolean loading;
    private ResourceApi resourceApi;
    /**
     * Last keyword searched, kept so go-back and the refresh after a single download can repeat
     * the same keyword search.
     */
    private String keyword;
    private String folderId;
    /**
     * Set together with folderId from each folder click's StringPairHolder, and overwritten by the
     * next folder click.
     */
    private String folderOrgId;
    /**
     * Counts the files of folder downloads still outstanding. Each folder download adds its list
     * size, so overlapping folder downloads share one count.
     */
    private int pendingDownloads;
    // Ids of the folders opened from the results; the last one is the current folder
    private List<String> folderStack = new ArrayList<>();

    /**
     * Runs a keyword search when the keyboard's search action fires, then hides the soft keyboard;
     * returning true consumes that action, while any other action returns false so default
     * handling still applies.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                keyword = etSearchResource.getText().toString().trim();
                loadSearchResults(buildSearchEntity(keyword, "0", ""));
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearchResource.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_resource);
        ButterKnife.bind(this);

        tbSearchResource.setTitle("搜索资源");
        setSupportActionBar(tbSearchResource);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The ResourceApi proxy is built from the application-wide HttpMethod instance and serves
        // the search, folder-list and download-report calls.
        resourceApi = HttpMethod.getInstance(LCApplication.getInstance()).create(ResourceApi.class);

        adapter = new SearchResourceAdapter(this);
        layoutManager = new LinearLayoutManager(this);

        rvSearchResource.setAdapter(adapter);
        rvSearchResource.setLayoutManager(layoutManager);

        etSearchResource.setOnEditorActionListener(editorActionListener);

        // Registers this activity with the client so the @Subscribe methods below receive posted holders.
        // It is unregistered in onDestroy.
        ClientHolder.getClient().register(this);
    }

    /**
     * Steps one folder back. With one folder open it returns to the keyword results. Deeper, it
     * reloads the parent folder, which is the second-to-last id, then pops the current one. The
     * call uses folderOrgId, the org id of the last folder opened, not the parent's.
     */
    @OnClick(R.id.tv_resource_search_go_back)
    public void tvResourceSearchGoBackOnclick() {
        if (folderStack.size() == 1) {
            folderStack.clear();
            // Hidden because no folder is left to step out of; refreshOnFolderOnclick shows it
            // again on the next folder click.
            tvResourceSearchGoBack.setVisibility(View.GONE);

            loadSearchResults(buildSearchEntity(keyword, "0", ""));
        } else {
            // Example: with the stack [A, B], A is reloaded and then B is popped, leaving [A]; the
            // request reads index size - 2 before the pop, while B is still on the stack.
            loadSearchResults(buildSearchEntity("", folderStack.get(folderStack.size() - 2), folderOrgId));
            folderStack.remove(folderStack.size() - 1);
        }
    }

    /**
     * Builds a search request sorted newest first by create_time. A keyword search passes parent
     * "0" and an empty org id; folder browsing passes an empty keyword with the folder id and
     * org id.
     */
    private SearchResourceEntity buildSearchEntity(String keyword, String parentId, String orgId) {
        SearchResourceEntity resourceEntity = new SearchResourceEntity();
        resourceEntity.setDate("");
        resourceEntity.setSearchName(keyword);
        resourceEntity.setOrgType("0");
        resourceEntity.setParentResId(parentId);
        resourceEntity.setOrgId(orgId);
        resourceEntity.setOrder("desc");
        resourceEntity.setSort("create_time");
        return resourceEntity;
    }


    /**
     * Sends the search on the io scheduler and observes on the main thread, so the callbacks can
     * touch views. On code "00" the adapter gets the returned list, or an empty list with the
     * no-data view shown; on "91" ReLoginUtil.reLogin() runs and the list stays as it was; any
     * other code changes nothing but the loading flag. The subscription is added to
     * compositeSubscription.
     */
    private void loadSearchResults(final SearchResourceEntity resourceEntity) {
        Subscription subscription = resourceApi.searchResource(resourceEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        // A failed request shows the no-data view but leaves the adapter's
                        // previous items in place.
                        llSearchResourceNoData.setVisibility(View.VISIBLE);
                        ThrowableUtil.showSnackBar(e,rvSearchResource);
                    }

                    @Override
                    public void onNext(SearchResourceBean searchResourceBean) {
                        loading = false;
                        if ("00".equals(searchResourceBean.getResultCd())) {
                            // Hidden first and shown again below only when the payload is null or
                            // empty.
                            llSearchResourceNoData.setVisibility(View.GONE);
                            if (searchResourceBean.getData() == null || searchResourceBean.getData().isEmpty()) {
                                // Passes a fresh empty list in place of a null or empty payload.
                                adapter.setData(new ArrayList<>());
                                llSearchResourceNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setData(searchResourceBean.getData());
                            }
                        } else if ("91".equals(searchResourceBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        compositeSubscription.add(subscription);
    }

    /**
     * Handles a folder click: the holder's first value becomes the folder id and its second the
     * org id, the id is pushed onto folderStack, and that folder's contents are loaded with an
     * empty keyword. The go-back control is shown so the folder can be popped again.
     */
    @Subscribe
    public void refreshOnFolderOnclick(StringPairHolder pair) {
        tvResourceSearchGoBack.setVisibility(View.VISIBLE);
        folderId = pair.first;
        folderOrgId = pair.second;
        folderStack.add(folderId);
        loadSearchResults(buildSearchEntity("", folderId, folderOrgId));
    }

    /**
     * Downloads one file, using its resource file id directly as the URL and saving it in
     * FileConfig.downloadDir. A visible progress bar means a single download is already running,
     * so a second request is refused with a toast. onBefore shows the bar, and onResponse and
     * onError hide it again.
     */
    @Subscribe
    public void downloadFiles(DownloadResourceWrapper wrapper) {
        final DownloadResourceEntity entity = wrapper.downloadEntity;
        final String resourceFileId = entity.getResourceFileId();
        if (pbSearchResource.getVisibility() == View.GONE) {
            OkHttpUtils.get().url(resourceFileId).build().
                    execute(new FileCallBack(FileConfig.downloadDir, resourceFileId.substring(resourceFileId.lastIndexOf("/") + 1, resourceFileId.length())) {
                        @Override
                        public void onResponse(final File response, final int id) {
                            // Refreshes the current view after a download: the keyword results,
                            // or the open folder.
                            if (folderStack.isEmpty()) {
                                loadSearchResults(buildSearchEntity(keyword, "0", ""));
                            } else {
                                loadSearchResults(buildSearchEntity("", folderStack.get(folderStack.size() - 1), folderOrgId));
                            }
                            // Once the file is saved, the entity is reported through
                            // downloadResource; only code "91" is acted on, and errors from this
                            // call are ignored.
                            Subscription subscription = resourceApi.downloadResource(entity)
                                    .subscribeOn(rx.schedulers.Schedulers.io())
                                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultBean resultBean) {
                                            if ("91".equals(resultBean.getResultCd())) {
                                                ReLoginUtil.reLogin();
                                            }
                                        }
                                    });
                            compositeSubscription.add(subscription);
                            // Hiding the bar reopens the gate checked at the start of
                            // downloadFiles, so another single download can start.
                            pbSearchResource.setVisibility(View.GONE);
                            new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(SearchResourceActivity.this)
                                    .setIcon(R.drawable.icon_single_selected)
                                    .setCancelable(true)
                                    .setTitle("下载成功")
                                    .setMessage("是否立即打开？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // Opens the saved file by the absolute path of the
                                            // File the callback received.
                                            FileUtil.openFile(response.getAbsolutePath());
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).show();

                            ToastUtil.showShortToast("下载已完成");
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            pbSearchResource.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // Multiplies the progress value by 100 before handing it to the bar,
                            // so 0.42 is shown as 42.
                            pbSearchResource.setProgress((int) (progress * 100));
                        }

                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbSearchResource, "下载文件出错！", R.color.colorError);
                            // Hiding the bar on failure also lets the next single download start.
                            pbSearchResource.setVisibility(View.GONE);
                        }
                    });
        } else {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }
    }

    /**
     * Downloads every file of a folder: lists its contents, adds the count to pendingDownloads,
     * then starts one download per file. Errors show a snackbar; result codes other than "00"
     * are ignored silently.
     */
    @Subscribe
    public void downloadDirectories(ListResourceHolder holder) {
        final ListResourceEntity resourceEntity = holder.resourceEntity;
        Subscription subscription = resourceApi.listResource(resourceEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvSearchResource);
                    }

                    @Override
                    public void onNext(ListResourceBean listResourceBean) {
                        if ("00".equals(listResourceBean.getResultCd())) {
                            if (listResourceBean.getResourceVoList() == null || listResourceBean.getResourceVoList().isEmpty()) {
                                ToastUtil.showShortToast("此文件夹是空文件夹");
                            } else {
                                // The count is added to rather than replaced, so a folder started
                                // while another is still downloading joins the same total; e.g. 3
                                // still pending plus a 4-file folder gives 7, and the toast shows
                                // 7.
                                pendingDownloads += listResourceBean.getResourceVoList().size();
                                ToastUtil.showShortToast("共有" + pendingDownloads + "个文件正在下载");
                                for (ListResourceBean.ResourceVoListBean bean : listResourceBean.getResourceVoList()) {
                                    // These downloads run concurrently and never touch the
                                    // progress bar, so they do not block a single-file download.
                                    downloadResourceFile(bean.getResourceFileId());
                                }
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Downloads one file of a folder and settles it against pendingDownloads. A file that
     * FileUtil.isExist reports as present counts as done without a request. A successful download
     * toasts the remaining count, or the completion message when the count reaches zero. A failed
     * one decrements the count and shows a snackbar but no count toast.
     */
    private void downloadResourceFile(String resourceFileId) {
        if (FileUtil.isExist(resourceFileId)) {
            pendingDownloads--;
            if (pendingDownloads == 0) {
                ToastUtil.showShortToast("文件夹下所有文件下载完成");
            } else {
                ToastUtil.showShortToast("还有" + pendingDownloads + "个文件正在下载");
            }
        } else {
            // Uses the same URL and file-name rule as downloadFiles: the id is the URL and the
            // text after its last '/' is the saved name.
            OkHttpUtils.get().url(resourceFileId).build().execute(new FileCallBack(FileConfig.downloadDir, resourceFileId.substring(resourceFileId.lastIndexOf("/") + 1, resourceFileId.length())) {
                @Override
                public void onResponse(File response, int id) {
                    pendingDownloads--;
                    if (pendingDownloads == 0) {
                        ToastUtil.showShortToast("文件夹下所有文件下载完成");
                    } else {
                        ToastUtil.showShortToast("还有" + pendingDownloads + "个文件正在下载");
                    }
                }

                // Both overrides only call super, so folder downloads show no per-file progress.
                @Override
                public void onBefore(Request request, int id) {
                    super.onBefore(request, id);
                }

                @Override
                public void inProgress(float progress, long total, int id) {
                    super.inProgress(progress, total, id);
                }

                @Override
                public void onError(Call call, Exception e, int id) {
                    pendingDownloads--;
                    SnackBarUtil.show(pbSearchResource, "下载文件出错！", R.color.colorWarning);
                }
            });
        }
    }

    /**
     * Opens the path carried by a TextHolder event.
     */
    @Subscribe
    public void openFile(TextHolder textHolder) {
        FileUtil.openFile(textHolder.value);
    }

    /**
     * Runs the same keyword search as the keyboard's search action, but leaves the soft keyboard
     * as it is.
     */
    @OnClick(R.id.iv_search_resource_search)
    public void onIvSearchResourceSearchClicked() {
        keyword = etSearchResource.getText().toString().trim();
        loadSearchResults(buildSearchEntity(keyword, "0", ""));
    }

    /**
     * Pairs with the register call in onCreate, so posted holders stop reaching this activity once
     * it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientHolder.getClient().unregister(this);
    }
}
