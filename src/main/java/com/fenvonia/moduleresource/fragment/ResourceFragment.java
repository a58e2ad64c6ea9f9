/*
 * Shows a horizontal strip of resource classes above a list of the selected class's files and
 * folders, fetched through ResourceApi with RxJava and delivered on the main thread. A class
 * response picks or keeps classId, and showClasses then queries that class's root. Opening a
 * folder pushes its id onto folderStack, and the back button pops it. Otto events, received only
 * while the view exists, drive folder navigation, single-file download, whole-folder download and
 * opening a downloaded file. Single downloads are limited to one at a time by the progress bar's
 * visibility, while folder downloads are tallied in pendingDownloadCount.
 */
package com.fenvonia.moduleresource.fragment;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.squareup.otto.Subscribe;
import com.fenvonia.moduleresource.R;
import com.fenvonia.moduleresource.activity.SearchResourceActivity;
import com.fenvonia.moduleresource.adapter.ResourceAdapter;
import com.fenvonia.moduleresource.adapter.ResourceClassAdapter;
import com.fenvonia.moduleresource.api.ResourceApi;
import com.fenvonia.moduleresource.bean.ClassBean;
import com.fenvonia.moduleresource.bean.ListResourceBean;
import com.fenvonia.moduleresource.bean.SearchResourceBean;
import com.fenvonia.moduleresource.entity.DownloadResourceEntity;
import com.fenvonia.moduleresource.entity.ListClassEntity;
import com.fenvonia.moduleresource.entity.ListResourceEntity;
import com.fenvonia.moduleresource.entity.SearchResourceEntity;
import com.fenvonia.moduleresource.holder.DownloadResourceHolder;
import com.fenvonia.moduleresource.holder.ListResourceWrapper;
import com.fenvonia.moduleresource.holder.StringHolder;
import com.fenvonia.moduleresource.holder.StringWrapper;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.constant.Constants;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.FileUtil;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Request;

public class ResourceFragment extends Fragment {

    private ResourceApi service;

    /**
     * Set only after a class response with code "00". It is a fragment field, so it outlives the
     * view and lets onCreateView redraw the classes without a network call.
     */
    private ClassBean cachedClassBean;
    // Ids of the opened folders, innermost last
    private List<String> folderStack = new ArrayList<>();
    /**
     * The selected class. It is sent as orgId in every resource query and marks the highlighted
     * entry in the class strip.
     */
    private String classId;
    /**
     * Id of the folder opened most recently. Navigation itself reads folderStack.
     */
    private String currentFolderId;
    /**
     * Counts files of folder downloads still outstanding; each folder download adds its files.
     */
    private int pendingDownloadCount;

    private LinearLayoutManager classLayoutManager;
    private LinearLayoutManager resourceLayoutManager;
    private ResourceClassAdapter classAdapter;
    private ResourceAdapter resourceAdapter;
    /**
     * Set true when a class load starts, and set false when the resource list arrives, when a
     * request fails, or when no classes come back. It is passed to setRefreshing so the swipe
     * spinner follows it.
     */
    private boolean loading;

    /**
     * Kept so that onDestroyView can release the view bindings.
     */
    Unbinder unbinder;

    @BindView(R.id.srl_fragment_resource)
    SwipeRefreshLayout srlFragmentResource;
    @BindView(R.id.pb_fragment_resource)
    ProgressBar pbFragmentResource;
    @BindView(R.id.ll_fragment_resource_no_data)
    LinearLayout llFragmentResourceNoData;
    @BindView(R.id.rv_fragment_resource_class)
    RecyclerView rvFragmentResourceClass;
    @BindView(R.id.rv_fragment_resource_resource)
    RecyclerView rvFragmentResourceResource;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_fragment_go_back)
    TextView tvFragmentGoBack;

    // UI #############################################################################################################
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_resource, container, false);
        // Binding has to happen before setupRecyclerViews and the listeners below, because they
        // all use the bound views.
        unbinder = ButterKnife.bind(this, view);

        setupRecyclerViews();

        service = HttpMethod.getInstance(LCApplication.getInstance()).create(ResourceApi.class);

        // Reuses classes from an earlier view of this fragment instead of fetching them again,
        // keeping the chosen class and starting again at its root; only the first creation sets
        // up the refresh styling.
        if (cachedClassBean == null) {
            srlFragmentResource.setColorSchemeResources(R.color.colorAccent);
            srlFragmentResource.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
            loadClasses(buildClassQuery(), true);
        } else {
            folderStack.clear();
            showClasses(false, cachedClassBean);
        }

        srlFragmentResource.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting defers the reload to a later pass of the main thread's message loop
                // instead of running it inside the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        tvFragmentGoBack.setVisibility(View.GONE);
                        // Any reload returns to the class root, so the folder trail and back
                        // button are reset. With no class chosen yet, the first one is selected.
                        folderStack.clear();
                        loadClasses(buildClassQuery(), classId == null);
                    }
                });
            }
        });
        // Tapping a class goes through the same class reload. With first set to false, showClasses
        // keeps the newly chosen classId and loads that class's root.
        rvFragmentResourceClass.addOnItemTouchListener(new RecyclerItemClickListener(rvFragmentResourceClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof ResourceClassAdapter.ResourceClassViewHolder) {
                    ResourceClassAdapter.ResourceClassViewHolder holder = (ResourceClassAdapter.ResourceClassViewHolder) vh;
                    // The spinner is started by hand here, because this reload was not triggered
                    // by a swipe.
                    srlFragmentResource.setRefreshing(true);
                    classId = holder.classId;
                    tvFragmentGoBack.setVisibility(View.GONE);
                    folderStack.clear();
                    loadClasses(buildClassQuery(), false);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });


        // Registering on the Otto bus makes the @Subscribe methods below receive events.
        // onDestroyView unregisters, so events arrive only while the views are bound.
        ClientHolder.getClient().register(this);

        return view;
    }

    /**
     * The class strip scrolls horizontally and the resource list vertically. Each list gets its
     * own adapter and layout manager.
     */
    private void setupRecyclerViews() {
        classAdapter = new ResourceClassAdapter<>(getActivity());

        resourceAdapter = new ResourceAdapter<>(getActivity());

        classLayoutManager = new LinearLayoutManager(getActivity());
        classLayoutManager.setOrientation(LinearLayout.HORIZONTAL);

        resourceLayoutManager = new LinearLayoutManager(getActivity());

        rvFragmentResourceClass.setAdapter(classAdapter);
        rvFragmentResourceResource.setAdapter(resourceAdapter);
        rvFragmentResourceClass.setLayoutManager(classLayoutManager);
        rvFragmentResourceResource.setLayoutManager(resourceLayoutManager);
    }

    // Network ########################################################################################################

    private ListClassEntity buildClassQuery() {
        // Always sends an empty search text.
        ListClassEntity entity = new ListClassEntity();
        entity.setSearchText("");
        return entity;
    }

    /**
     * first decides whether showClasses should select the first class returned, or keep the
     * current classId.
     */
    private void loadClasses(ListClassEntity entity, final boolean first) {
        loading = true;
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the callbacks can touch views. The host activity must be a BaseActivity, because the
        // subscription is added to its subscriptions.
        Subscription subscription = service
                .listClass(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ClassBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure stops the spinner and shows the no-data panel, but leaves the
                        // lists as they were.
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ClassBean o) {
                        handleClasses(o);
                    }

                    public void handleClasses(ClassBean classBean) {
                        // Only code "00" updates the cache and the lists. Code "91" calls
                        // ReLoginUtil.reLogin().
                        if ("00".equals(classBean.getResultCd())) {
                            cachedClassBean = classBean;
                            showClasses(first, cachedClassBean);
                        } else if ("91".equals(classBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Hides the no-data panel first; the empty branch shows it again. For a non-empty class list,
     * loading stays true until the resource query for classId finishes.
     */
    private void showClasses(boolean first, ClassBean classBean) {
        llFragmentResourceNoData.setVisibility(View.GONE);
        if (classBean.getData() != null && !classBean.getData().isEmpty()) {
            if (first) {
                // For example, with classes [A, B] and first set to true, classId becomes A's id.
                // With first false, a classId chosen earlier is kept.
                classId = classBean.getData().get(0).getClassId();
            }
            classAdapter.setData(classBean.getData(), classId);
            loadResources(buildRootQuery(classId));
        } else {
            loading = false;
            srlFragmentResource.setRefreshing(loading);
            // An empty class list clears the strip, and null means no class is highlighted.
            classAdapter.setData(new ArrayList<ClassBean.DataBean>(), null);
            llFragmentResourceNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Queries the class's top level: parent id "0", newest first by create_time. The result is the
     * same as buildFolderQuery(classId, "0").
     */
    private SearchResourceEntity buildRootQuery(String classId) {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId("0");
        entity.setOrgId(classId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    /**
     * Same query as buildRootQuery, except that the children of folderId are asked for.
     */
    private SearchResourceEntity buildFolderQuery(String classId, String folderId) {
        SearchResourceEntity entity = new SearchResourceEntity();
        entity.setDate("");
        entity.setSearchName("");
        entity.setOrgType("0");
        entity.setParentResId(folderId);
        entity.setOrgId(classId);
        entity.setOrder("desc");
        entity.setSort("create_time");
        return entity;
    }

    /**
     * Does not set loading itself. It relies on a caller having set it, and resets it when the
     * response or an error arrives.
     */
    private void loadResources(SearchResourceEntity entity) {
        Subscription subscription = service
                .searchResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        llFragmentResourceNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(SearchResourceBean o) {
                        handleSearchResult(o);
                    }

                    public void handleSearchResult(SearchResourceBean resourceBean) {
                        // The spinner stops for every result code. A code other than "00" or "91"
                        // leaves the list unchanged.
                        loading = false;
                        srlFragmentResource.setRefreshing(loading);
                        if ("00".equals(resourceBean.getResultCd())) {
                            llFragmentResourceNoData.setVisibility(View.GONE);
                            if (resourceBean.getData() != null && !resourceBean.getData().isEmpty()) {
                                resourceAdapter.setData(resourceBean.getData());
                            } else {
                                // An empty or null result clears the list before the no-data panel
                                // is shown.
                                resourceAdapter.setData(new ArrayList());
                                llFragmentResourceNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(resourceBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Handles a folder being opened: pushes its id, shows the back button and lists that folder's
     * contents.
     */
    @Subscribe
    public void refreshOnFolderOnclick(StringWrapper wrapper) {
        tvFragmentGoBack.setVisibility(View.VISIBLE);
        currentFolderId = wrapper.text;
        folderStack.add(currentFolderId);
        loadResources(buildFolderQuery(classId, currentFolderId));
    }

    /**
     * Downloads one file into Constants.DOWNLOAD_DIR. When it finishes, it refreshes the current
     * listing, reports the download, and offers to open the file.
     */
    @Subscribe
    public void downloadFile(DownloadResourceHolder holder) {
        final DownloadResourceEntity entity = holder.downloadEntity;
        final String fileId = entity.getResourceFileId();

        // The progress bar works as a busy flag: it is made visible in onBefore and hidden on
        // error or on success. While it is visible, a new single download is refused with a toast.
        if (pbFragmentResource.getVisibility() == View.GONE) {
            OkHttpUtils.get()
                    .url(fileId)
                    .build()
                    .execute(new FileCallBack(Constants.DOWNLOAD_DIR, fileId.substring(fileId.lastIndexOf("/") + 1, fileId.length())) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.colorError);
                            pbFragmentResource.setVisibility(View.GONE);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                            pbFragmentResource.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                            // The progress is a fraction scaled to a percentage. For example, 0.42
                            // gives 42.
                            pbFragmentResource.setProgress((int) (progress * 100));
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            handleDownloadedFile(response, id);
                        }

                        public void handleDownloadedFile(final File response, int id) {
                            // Reloads the listing the user is looking at: the root when
                            // folderStack is empty, otherwise the innermost folder.
                            if (folderStack.isEmpty()) {
                                loadResources(buildFolderQuery(classId, "0"));
                            } else {
                                loadResources(buildFolderQuery(classId, folderStack.get(folderStack.size() - 1)));
                            }

                            // Reports the download to the server. Errors here are ignored; only
                            // code "91" has an effect, which is to re-login.
                            Subscription subscription = service
                                    .downloadResource(entity)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Subscriber<ResultBean>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onNext(ResultBean o) {
                                            handleResult(o);
                                        }

                                        public void handleResult(ResultBean resultBean) {
                                            if ("91".equals(resultBean.getResultCd())) {
                                                ReLoginUtil.reLogin();
                                            }
                                        }
                                    });
                            ((BaseActivity) getActivity()).subscriptions.add(subscription);

                            // Hidden here so that the next single download is accepted.
                            pbFragmentResource.setVisibility(View.GONE);

                            // The dialog's positive button opens the saved file through
                            // FileUtil.openFile, using its absolute path. The negative button only
                            // dismisses the dialog.
                            new com.afollestad.materialdialogs.AlertDialogWrapper.Builder(getActivity())
                                    .setIcon(R.drawable.icon_single_selected)
                                    .setCancelable(true)
                                    .setTitle("下载成功")
                                    .setMessage("是否立即打开？")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            FileUtil.openFile(response.getAbsolutePath());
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

                    });
        } else {
            ToastUtil.showShortToast("请等待前一个文件下载完成");
        }
    }

    /**
     * Downloads every file that the server lists for a folder. The list comes from listResource
     * using the wrapper's ListResourceEntity, and each file is then fetched with
     * downloadDirectoryFile.
     */
    @Subscribe
    public void downloadDirectory(ListResourceWrapper wrapper) {
        ListResourceEntity entity = wrapper.resourceEntity;

        Subscription subscription = service
                .listResource(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListResourceBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A listing failure is shown as a snackbar on the resource list. Nothing
                        // is counted.
                        ThrowableUtil.showSnackBar(e, rvFragmentResourceResource);
                    }

                    @Override
                    public void onNext(ListResourceBean o) {
                        handleListResource(o);
                    }

                    public void handleListResource(ListResourceBean resourceBean) {
                        // Codes other than "00" produce no message.
                        if ("00".equals(resourceBean.getResultCd())) {
                            if (resourceBean.getResourceVoList() != null && !resourceBean.getResourceVoList().isEmpty()) {
                                // The count grows across overlapping folder downloads. For
                                // example, if 2 files are still pending and this folder lists 3,
                                // the count becomes 5.
                                pendingDownloadCount += resourceBean.getResourceVoList().size();
                                ToastUtil.showShortToast("共有" + pendingDownloadCount + "个文件正在下载");
                                for (ListResourceBean.ResourceVoListBean vo : resourceBean.getResourceVoList()) {
                                    downloadDirectoryFile(vo.getResourceFileId());
                                }
                            } else {
                                ToastUtil.showShortToast("此文件夹是空文件夹");
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Settles one unit of pendingDownloadCount for each file, either at once or when its download
     * ends. These downloads never touch the progress bar, so they do not block single-file
     * downloads.
     */
    private void downloadDirectoryFile(final String fileId) {
        // When FileUtil.isExist reports true for the file id, the file counts as done without a
        // download.
        if (FileUtil.isExist(fileId)) {
            pendingDownloadCount--;
            if (pendingDownloadCount == 0) {
                ToastUtil.showShortToast("文件夹下所有文件下载完成");
            } else {
                ToastUtil.showShortToast("还有" + pendingDownloadCount + "个文件正在下载");
            }
        } else {
            OkHttpUtils.get()
                    .url(fileId)
                    .build()
                    .execute(new FileCallBack(Constants.DOWNLOAD_DIR, fileId.substring(fileId.lastIndexOf("/") + 1, fileId.length())) {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                            // A failed file still decrements the count, so the tally can reach its
                            // end. This path shows the error snackbar instead of the
                            // remaining-count toast.
                            pendingDownloadCount--;
                            SnackBarUtil.show(pbFragmentResource, "下载文件出错！", R.color.colorWarning);
                        }

                        @Override
                        public void onBefore(Request request, int id) {
                            super.onBefore(request, id);
                        }

                        @Override
                        public void inProgress(float progress, long total, int id) {
                            super.inProgress(progress, total, id);
                        }

                        @Override
                        public void onResponse(File response, int id) {
                            handleDirectoryFile(response, id);
                        }

                        public void handleDirectoryFile(File response, int id) {
                            // For example, with 3 pending, each success shows "2" and then "1",
                            // and the last one shows the all-done toast.
                            pendingDownloadCount--;
                            if (pendingDownloadCount == 0) {
                                ToastUtil.showShortToast("文件夹下所有文件下载完成");
                            } else {
                                ToastUtil.showShortToast("还有" + pendingDownloadCount + "个文件正在下载");
                            }
                        }
                    });
        }
    }

    @Subscribe
    public void openFile(StringHolder holder) {
        String fileId = holder.text;
        String filePath = Constants.DOWNLOAD_DIR + fileId.substring(fileId.lastIndexOf("/") + 1, fileId.length());
        FileUtil.openFile(filePath);
    }

    // Event ##########################################################################################################
    @OnClick(R.id.tv_search)
    public void tvTvSearchOnclick() {
        startActivity(new Intent(getActivity(), SearchResourceActivity.class));
    }

    @OnClick(R.id.tv_fragment_go_back)
    public void tvFragmentGoBackOnclick() {
        // With one folder open, going back returns to the class root and hides the button.
        if (folderStack.size() == 1) {
            folderStack.clear();
            tvFragmentGoBack.setVisibility(View.GONE);
            loadResources(buildFolderQuery(classId, "0"));
        } else {
            // The parent is read before the current folder is popped. For example, with stack [A,
            // B], A is loaded and the stack becomes [A].
            loadResources(buildFolderQuery(classId, folderStack.get(folderStack.size() - 2)));
            folderStack.remove(folderStack.size() - 1);
        }
    }

    // Lifecycle ######################################################################################################
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here stops events from reaching handlers whose views are about to be
        // unbound.
        ClientHolder.getClient().unregister(this);
        unbinder.unbind();
    }

}
