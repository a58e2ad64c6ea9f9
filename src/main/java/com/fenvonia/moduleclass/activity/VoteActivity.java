/*
 * Shows the votes of one class in a pull-to-refresh list that loads 20 rows at a time, and offers
 * an add-vote menu only to users whose authority check allows it. The class id always comes from
 * the launching intent's "classId" extra. Every reload (first open, swipe, a return with request
 * code 1, a RefreshEvent) calls loadVotes with page "1" and loadMore false, which replaces the
 * adapter data. Scrolling down calls it with the next page and loadMore true, which appends. The
 * scroll listener and the result handler share the loading and pageNo fields: the listener sets
 * loading before it fetches, and the handler clears it when a result is handled.
 */
package com.fenvonia.moduleclass.activity;

import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.otto.Subscribe;
import com.fenvonia.moduleclass.R;
import com.fenvonia.moduleclass.R2;
import com.fenvonia.moduleclass.adapter.VoteAdapter;
import com.fenvonia.moduleclass.api.ClassApi;
import com.fenvonia.moduleclass.bean.SearchVoteEntity;
import com.fenvonia.moduleclass.bean.SelectAuthorityEntity;
import com.fenvonia.moduleclass.entity.AuthorityFormEntity;
import com.fenvonia.moduleclass.entity.SearchVoteFormEntity;
import com.fenvonia.moduleclass.holder.RefreshEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.NetWorkUtils;

/**
 * 班级详情中的投票
 */

@Route(path = "/class/VoteActivity")
public class VoteActivity extends BaseActivity {
    @BindView(R2.id.tb_class_detail_vote)
    Toolbar tbClassDetailVote;
    @BindView(R2.id.rv_class_detail_vote)
    RecyclerView rvClassDetailVote;
    @BindView(R2.id.ll_class_detail_vote_no_data)
    LinearLayout llClassDetailVoteNoData;
    @BindView(R2.id.srl_class_detail_vote)
    SwipeRefreshLayout srlClassDetailVote;

    /**
     * API client created in onCreate. It is also passed to the adapter in setData, so it must
     * exist before the first result arrives.
     */
    private ClassApi voteService;
    private LinearLayoutManager layoutManager;
    private VoteAdapter voteAdapter;
    /**
     * True from the moment a load-more starts until its result is handled; while it is set,
     * further scroll events start no new page.
     */
    private boolean loading;
    /**
     * Last page requested by scrolling, kept as a string because the form takes strings. It starts
     * at "1", returns to "1" when a reload succeeds, and grows by one per load-more, for example
     * "1" to "2" to "3".
     */
    private String pageNo = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vote);
        // Binding must come after setContentView so the annotated fields find their views in the
        // inflated layout; every later view access depends on it.
        ButterKnife.bind(this);
        tbClassDetailVote.setTitle("投票");
        // The toolbar must be installed before getSupportActionBar is called on the next line, or
        // that call has no bar to return.
        setSupportActionBar(tbClassDetailVote);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //设置刷新圈圈的颜色变化
        srlClassDetailVote.setColorSchemeResources(R.color.colorAccent);
        //修改动画起点、终点
        srlClassDetailVote.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP
                , 24, getResources().getDisplayMetrics()));
        //第一次进入先显示刷新圈圈，等获取到投票列表之后再取消
        srlClassDetailVote.setRefreshing(true);

        voteService = HttpMethod.getInstance(LCApplication.getContext()).create(ClassApi.class);
        voteAdapter = new VoteAdapter();
        layoutManager = new LinearLayoutManager(this);
        // The adapter is attached before the first load so the result handler always has a list to
        // fill.
        rvClassDetailVote.setAdapter(voteAdapter);
        rvClassDetailVote.setLayoutManager(layoutManager);

        srlClassDetailVote.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reload to the queue instead of running it inside the refresh callback;
                // a swipe always restarts from page "1" and replaces the list.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadVotes(getIntent().getStringExtra("classId"), false, "1");
                    }
                });
            }
        });
        rvClassDetailVote.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll (dy > 0) with no page in flight can trigger a load-more.
                if (dy > 0 && !loading) {
                    //向下滚动并且不在加载中
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        //已到达最后一个item
                        voteAdapter.setFootState(0);
                        // The flag is set before posting, so scroll events that arrive before the
                        // posted runnable runs do not queue a second page.
                        loading = true;
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The page advances only when a network connection exists; without
                                // one a toast is shown and no request is made.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    // Parses the current page, adds one and stores it back, for
                                    // example "3" becomes "4". The new value is sent with this
                                    // request and kept for the next scroll.
                                    pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
                                    loadVotes(getIntent().getStringExtra("classId"), true, pageNo);
                                } else {
                                    voteAdapter.setFootState(1);
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        // The first load asks for page "1". The spinner started above keeps turning until the
        // result handler stops it.
        loadVotes(getIntent().getStringExtra("classId"), false, "1");
        ClientHolder.getClient().register(this);
    }

    @Override
    protected void onDestroy() {
        ClientHolder.getClient().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds the search form and subscribes to the vote search. loadMore decides whether a
     * successful page replaces the adapter's list (false) or is appended to it (true). The pageNo
     * parameter hides the field, so the request uses whatever page the caller passes.
     */
    private void loadVotes(String classId, final boolean loadMore, String pageNo) {
        SearchVoteFormEntity searchVoteFormEntity = new SearchVoteFormEntity();
        searchVoteFormEntity.setCurPageNo(pageNo);
        // Fixed page size of 20. The form asks for the rows sorted by create_time, newest first.
        searchVoteFormEntity.setPageSize("20");
        searchVoteFormEntity.setGroupId(classId);
        searchVoteFormEntity.setGroupType("0");
        searchVoteFormEntity.setDate(null);
        searchVoteFormEntity.setIsMine(null);
        searchVoteFormEntity.setSort("create_time");
        searchVoteFormEntity.setOrder("desc");

        Subscription subscription = voteService.searchVote(searchVoteFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SearchVoteEntity>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request stops the spinner and shows the error as a snackbar on
                        // the list. The adapter data and no-data view stay as they were; a failed
                        // load-more resets the footer, ends the loading and steps the page back.
                        srlClassDetailVote.setRefreshing(false);
                        if (loadMore) {
                            voteAdapter.setFootState(1);
                            loading = false;
                            VoteActivity.this.pageNo = String.valueOf(Integer.valueOf(VoteActivity.this.pageNo) - 1);
                        }
                        ThrowableUtil.showSnackBar(e, rvClassDetailVote);
                    }

                    @Override
                    public void onNext(SearchVoteEntity searchVoteEntity) {
                        handleVoteResult(searchVoteEntity);
                    }

                    // Every path stops the spinner first. A page is shown only when the result
                    // code is "00" and the data list is non-null and non-empty. Otherwise the
                    // footer is reset and loading is cleared. The no-data view then appears only
                    // for a first-page load whose data was null or empty; a non-"00" code with
                    // rows shows nothing new.
                    private void handleVoteResult(SearchVoteEntity result) {
                        srlClassDetailVote.setRefreshing(false);
                        if (result.getData() != null) {
                            if ("00".equals(result.getResultCd()) && !result.getData().isEmpty()) {
                                if (!loadMore) {
                                    VoteActivity.this.pageNo = "1";
                                    llClassDetailVoteNoData.setVisibility(View.GONE);
                                    // Replaces the whole list with page one and hides any no-data
                                    // view left from an earlier empty result.
                                    voteAdapter.setData(result.getData(), VoteActivity.this, voteService);
                                    voteAdapter.setFootState(1);
                                } else {
                                    voteAdapter.addData(result.getData());
                                    // Footer state 1 is set after every handled result, undoing
                                    // the 0 the scroll listener set when the load-more began.
                                    voteAdapter.setFootState(1);
                                    loading = false;
                                }
                            } else {
                                srlClassDetailVote.setRefreshing(false);
                                voteAdapter.setFootState(1);
                                loading = false;
                                // An empty page during load-more only ends the loading; the rows
                                // already shown stay.
                                if (result.getData().isEmpty()) {
                                    if (!loadMore) {
                                        llClassDetailVoteNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else {
                            srlClassDetailVote.setRefreshing(false);
                            voteAdapter.setFootState(1);
                            loading = false;
                            if (!loadMore) {
                                llClassDetailVoteNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }


    /**
     * Returns true at once so the menu is shown, then asks the server for the user's authority in
     * this class with type "0". The add-vote items are inflated into the menu later, and only if
     * the reply allows them.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        //只有有管理权限的人才能看到添加投票的菜单-----根据返回码
        AuthorityFormEntity authorityFormEntity = new AuthorityFormEntity();
        authorityFormEntity.setClassId(getIntent().getStringExtra("classId"));
        authorityFormEntity.setType("0");
        Subscription subscription =  voteService.selectAuthority(authorityFormEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<SelectAuthorityEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed check leaves the menu without the add-vote item and shows the
                        // error as a snackbar.
                        ThrowableUtil.showSnackBar(e, rvClassDetailVote);
                    }

                    @Override
                    public void onNext(SelectAuthorityEntity selectAuthorityEntity) {
                        handleAuthorityResult(selectAuthorityEntity);
                    }

                    private void handleAuthorityResult(SelectAuthorityEntity result) {
                        // The menu is inflated when the code is "00" and either memberRole and
                        // isClassCommittee are both "1", or isAdministrator is "1". For example,
                        // memberRole "1" with isClassCommittee "0" still gets the menu if
                        // isAdministrator is "1".
                        if ("00".equals(result.getResultCd()) && result.getData() != null) {
                            if ("1".equals(result.getData().getMemberRole()) && "1".equals(result.getData().getIsClassCommittee())) {
                                //班委显示menu
                                getMenuInflater().inflate(R.menu.menu_add_vote, menu);
                            }
                            else {
                                if ("1".equals(result.getData().getIsAdministrator())) {
                                    //管理员显示menu
                                    getMenuInflater().inflate(R.menu.menu_add_vote, menu);
                                }
                            }
                        } else {
                            // Code "91" sends the user through ReLoginUtil.reLogin; any other
                            // failure code just leaves the menu empty.
                            if ("91".equals(result.getResultCd())) {
                                ReLoginUtil.reLogin();
                            }
                        }
                    }
                });
        compositeSubscription.add(subscription);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 reloads from page one. resultCode and data are not checked, so the
        // reload happens whatever the child returned.
        if (requestCode == 1) {
            loadVotes(getIntent().getStringExtra("classId"), false, "1");
        }
    }

    /**
     * 收到刷新事件时重新加载投票列表
     */
    @Subscribe
    public void refreshList(RefreshEvent refreshEvent) {
        // Reloads page one each time this is called with a RefreshEvent; the event's contents are
        // not read.
        loadVotes(getIntent().getStringExtra("classId"), false, "1");
    }
}
