/*
 * Shows a searchable list of classes, loaded 20 at a time from ClassApi.searchClassForJoin. Every
 * fresh search starts again at page 1 through createSearchEntity and replaces the list. Fresh
 * searches come from startup, pull-to-refresh, the keyboard search action, the search icon and a
 * ClassRefreshEvent. Scrolling down to the end calls loadNextPage instead, which raises pageNo and
 * appends results. The shared loading flag blocks repeat page loads: requests set it true and
 * every response or error sets it false. Tapping a result opens ClassDetailActivity with that
 * row's class id and code.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.adapter.SearchClassAdapter;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.SearchClassForJoinBean;
import com.fenvonia.moduleclass.entity.SearchClassForJoinEntity;
import com.fenvonia.moduleclass.holder.ClassRefreshEvent;
import com.squareup.otto.Subscribe;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchClassActivity extends BaseActivity {
    @BindView(R.id.tb_search_class)
    Toolbar tbSearchClass;
    @BindView(R.id.et_search_class)
    EditText etSearchClass;
    @BindView(R.id.iv_search_class)
    ImageView ivSearchClass;
    @BindView(R.id.rv_search_class)
    RecyclerView rvSearchClass;
    @BindView(R.id.ll_search_class_no_data)
    LinearLayout llSearchClassNoData;
    @BindView(R.id.srl_search_class)
    SwipeRefreshLayout srlSearchClass;

    private ClassApi searchApi;
    private SearchClassAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Kept as a String because the request entity takes strings. loadNextPage parses it and writes
     * it back, and each fresh search resets it to "1".
     */
    private String pageNo = "1";
    /**
     * True from the start of a request until its response or error arrives. While it is true,
     * scrolling does not request another page.
     */
    private boolean loading;
    /**
     * Raised by every fresh search, so page responses sent for an earlier search can be told apart.
     */
    private int searchGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_class);
        ButterKnife.bind(this);

        tbSearchClass.setTitle("发现班级");
        setSupportActionBar(tbSearchClass);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchApi = HttpMethod.getInstance(LCApplication.getContext()).create(ClassApi.class);

        srlSearchClass.setColorSchemeResources(R.color.colorAccent);
        // 设置向下拉多少出现刷新
        srlSearchClass.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner is shown right away because the first request is sent a few lines below,
        // before the user can pull.
        srlSearchClass.setRefreshing(true);

        // editorActionListener is a field initializer. It is already set before onCreate runs, so
        // it is never null here.
        etSearchClass.setOnEditorActionListener(editorActionListener);

        adapter = new SearchClassAdapter(SearchClassActivity.this);
        // Kept as a field because the scroll listener reads it to decide when the list end has
        // been reached.
        layoutManager = new LinearLayoutManager(SearchClassActivity.this);
        rvSearchClass.setLayoutManager(layoutManager);
        rvSearchClass.setAdapter(adapter);

        // 网络请求
        requestClasses(false, createSearchEntity(""));

        // Pull-to-refresh reruns the current trimmed search text from page 1. The work is posted
        // so it runs after this callback returns.
        srlSearchClass.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        srlSearchClass.setRefreshing(true);
                        requestClasses(false, createSearchEntity(etSearchClass.getText().toString().trim()));
                    }
                });
            }
        });

        rvSearchClass.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolling (dy greater than 0) can start a page load. Upward
                // scrolling and zero scrolling are ignored.
                if (dy > 0) {
                    // 向下滚动
                    if (loading) {
                        // 不动
                    } else {
                        if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                            // loading is set before the post. Further scroll events from the same
                            // gesture then skip this branch instead of queuing more page loads.
                            loading = true;
                            new Handler().post(new Runnable() {
                                @Override
                                public void run() {
                                    // Without a connection a toast is shown and loading is cleared,
                                    // and loadNextPage is not called, so pageNo stays as it was.
                                    if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                        loadNextPage(etSearchClass.getText().toString().trim());
                                    } else {
                                        loading = false;
                                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });

        rvSearchClass.addOnItemTouchListener(new RecyclerItemClickListener(rvSearchClass) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only SearchClassViewHolder rows carry classId and classCode. Taps on any other
                // holder type do nothing.
                if (vh instanceof SearchClassAdapter.SearchClassViewHolder) {
                    SearchClassAdapter.SearchClassViewHolder viewHolder = (SearchClassAdapter.SearchClassViewHolder) vh;
                    Intent intent = new Intent(SearchClassActivity.this, ClassDetailActivity.class);
                    intent.putExtra("classId", viewHolder.classId);
                    intent.putExtra("classCode", viewHolder.classCode);
                    intent.putExtra("from", "searchClass");
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Paired with the unregister(this) call on the same client in onDestroy.
        ClientHolder.getClient().register(this);
    }

    /**
     * Advances the page before sending the request. For example, pageNo "1" becomes "2", and the
     * request asks for page 2, size 20, with the same trimmed text, then appends the results.
     */
    private void loadNextPage(String className) {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        SearchClassForJoinEntity entity = new SearchClassForJoinEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSearchText(className);
        requestClasses(true, entity);
    }

    /**
     * Resetting pageNo here, as a side effect, is what makes every fresh search start paging from
     * 1 again.
     */
    private SearchClassForJoinEntity createSearchEntity(String className) {
        pageNo = "1";
        SearchClassForJoinEntity entity = new SearchClassForJoinEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSearchText(className);
        return entity;
    }

    /**
     * loadMore decides whether results are appended to the list or replace it. The returned
     * Subscription is handed to subscriptions.
     */
    private void requestClasses(final boolean loadMore, SearchClassForJoinEntity entity) {
        if (!loadMore) {
            searchGeneration++;
        }
        final int generation = searchGeneration;
        loading = true;
        Subscription subscription = searchApi.searchClassForJoin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchClassForJoinBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error clears loading, stops the spinner, hides the footer and reports
                        // the error in a snackbar. A failed fresh load shows the no-data layout; a
                        // failed page load keeps the list and steps pageNo back so the same page
                        // is requested again.
                        if (loadMore && generation != searchGeneration) {
                            return;
                        }
                        if (loadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llSearchClassNoData.setVisibility(View.VISIBLE);
                        }
                        loading = false;
                        srlSearchClass.setRefreshing(loading);
                        adapter.setShowFooter(loading);
                        ThrowableUtil.showSnackBar(e, rvSearchClass);
                    }

                    @Override
                    public void onNext(SearchClassForJoinBean searchClassForJoinBean) {
                        if (loadMore && generation != searchGeneration) {
                            return;
                        }
                        loading = false;
                        srlSearchClass.setRefreshing(loading);
                        adapter.setShowFooter(loading);
                        // Only result code "00" changes the list. A null list empties the adapter
                        // and shows no-data. An empty page-load result keeps the current items and
                        // shows the no-more-data snackbar. An empty fresh result empties the adapter
                        // and shows no-data.
                        if ("00".equals(searchClassForJoinBean.getResultCd())) {
                            llSearchClassNoData.setVisibility(View.GONE);
                            if (searchClassForJoinBean.getClassForJoinVoList() == null) {
                                adapter.setItems(new ArrayList<>());
                                llSearchClassNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (loadMore) {
                                    // 上拉加载更多
                                    if (!searchClassForJoinBean.getClassForJoinVoList().isEmpty()) {
                                        adapter.addItems(searchClassForJoinBean.getClassForJoinVoList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    if (!searchClassForJoinBean.getClassForJoinVoList().isEmpty()) {
                                        // 一般刷新
                                        adapter.setItems(searchClassForJoinBean.getClassForJoinVoList());
                                    } else {
                                        // 无数据
                                        adapter.setItems(new ArrayList<>());
                                        llSearchClassNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                        } else if ("91".equals(searchClassForJoinBean.getResultCd())) {
                            // Code "91" calls ReLoginUtil.reLogin. Any other code changes nothing
                            // beyond the spinner and footer cleared above.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Acts only on IME_ACTION_SEARCH: it runs a fresh search, hides the keyboard and returns true
     * to consume the action. Any other action returns false and falls through to default handling.
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                requestClasses(false, createSearchEntity(etSearchClass.getText().toString().trim()));
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearchClass.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    private void showNoMoreData() {
        SnackBarUtil.show(srlSearchClass, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Wired through SearchClassActivity_ViewBinding. It runs the same fresh search as the keyboard
     * action but leaves the keyboard open.
     */
    @OnClick(R.id.iv_search_class)
    public void onIvSearchClassClicked() {
        requestClasses(false, createSearchEntity(etSearchClass.getText().toString().trim()));
    }

    /**
     * Called through the Otto bus with a ClassRefreshEvent. It reloads page 1 with empty text and
     * then clears the search box. The request passes "" explicitly, so it does not read the box
     * before it is cleared.
     */
    @Subscribe
    public void refreshClassData(ClassRefreshEvent event) {
        // 网络请求
        requestClasses(false, createSearchEntity(""));
        etSearchClass.setText("");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register(this) call on the same client in onCreate.
        ClientHolder.getClient().unregister(this);
    }
}
