/*
 * Lists the supervised units for one administrator, with keyword search and page-by-page loading
 * as the list is scrolled. The personnelType extra picks the query: "production" asks for unit
 * type 1, "foodCirculation" asks for types 2 and 3, and any other value sends no request at all.
 * search resets to page 1 and records the search text, while loadNextPage advances the page. Both
 * build a query from those fields and pass it to loadUnits, which cancels any pending request and
 * then replaces or appends the adapter's items. Tapping a unit opens UnitActivity for it.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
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

import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 企业监管-企业单位
 */
public class EnterpriseUnitActivity extends BaseActivity {

    @BindView(R.id.tb_regulation)
    Toolbar tbRegulation;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    private UnitAdapter adapter;
    private LinearLayoutManager layoutManager;
    private FoodManagementApi unitApi;

    private String unitName;
    /**
     * Kept as a string because the query takes it as one; it is converted to an int only to step
     * it up or down and is always set to a numeric value.
     */
    private String pageNo = "1";
    /**
     * Changed only by search, so scrolling keeps paging with the last submitted text even if the
     * box has since been edited.
     */
    private String searchText = "";
    private List<String> idList;
    private List<String> unitTypeList;
    /**
     * True while a request is in flight; the scroll listener checks it so another page is not
     * requested before the current one answers.
     */
    private boolean loading;
    /**
     * The latest request, kept so a new load can cancel it and an older response cannot overwrite
     * newer results.
     */
    private Subscription unitsSubscription;
    private String adminId;
    private String personnelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enterprise_unit);
        ButterKnife.bind(this);

        tbRegulation.setTitle("监管");
        setSupportActionBar(tbRegulation);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        unitApi = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        unitName = getIntent().getStringExtra("name");
        adminId = getIntent().getStringExtra("adminId");
        personnelType = getIntent().getStringExtra("personnelType");
        tbRegulation.setTitle(unitName);

        adapter = new UnitAdapter<>(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnit.setAdapter(adapter);
        rvUnit.setLayoutManager(layoutManager);
        //搜索
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);

        // First load: page 1 with empty search text.
        if ("production".equals(personnelType)) {
            loadUnits(false, buildProductionQuery());
        } else if ("foodCirculation".equals(personnelType)) {
            loadUnits(false, buildFoodCirculationQuery());
        }

        //item点击
        rvUnit.addOnItemTouchListener(new RecyclerItemTouchListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // When closeOpenItems reports true, the tap stops there and no unit is opened.
                if (adapter.closeOpenItems()) {
                    return;
                }

                // Only unit rows open UnitActivity, using the id and name stored on the holder;
                // other view types are ignored.
                if (vh instanceof UnitAdapter.UnitViewHolder) {
                    UnitAdapter.UnitViewHolder holder = (UnitAdapter.UnitViewHolder) vh;
                    Intent intent = new Intent(EnterpriseUnitActivity.this, UnitActivity.class);
                    intent.putExtra("unitId", holder.unitId);
                    intent.putExtra("unitName", holder.unitName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        //rvUnit滑动加载更多
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Loads more only while scrolling toward the end with the last item in view. For
                // example, 8 visible children starting at position 12 of 20 items gives 8 + 12 =
                // 20 ≥ 20.
                if (dy > 0 && !loading    //上滑
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    // loading is set before posting so scroll events that arrive meanwhile do not
                    // queue duplicate requests.
                    loading = true;
                    adapter.setHasMore(loading);
                    // Posting runs the network check and the request after the current scroll
                    // callback has returned.
                    new Handler().post(new Runnable() {
                        @Override
                        public void run() {
                            // With no network, loading is cleared so a later scroll can try
                            // again.
                            if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                loadNextPage();
                            } else {
                                loading = false;
                                adapter.setHasMore(loading);
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });
    }

    private EditText.OnEditorActionListener editorActionListener = new EditText.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled and consumed; other actions return
            // false and keep their default behaviour.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //搜索，发送请求
                search();
                //隐藏键盘
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The icon and hint reappear only when the trimmed text is empty, so a box holding
            // just spaces still shows them.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    //生产单位（1）
    private ListUnitEntity buildProductionQuery() {
        // Reads pageNo and searchText at call time, so callers must update those fields before
        // building the query; the idList and unitTypeList fields are replaced on each call.
        ListUnitEntity query = new ListUnitEntity();
        idList = new ArrayList<>();
        idList.add(adminId);
        query.setIdList(idList);
        query.setCurPageNo(pageNo);
        query.setPageSize("20");
        query.setSearchText(searchText);
        //1是生产单位
        unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        query.setUnitTypeList(unitTypeList);
        return query;
    }

    //流通单位（2 3）
    private ListUnitEntity buildFoodCirculationQuery() {
        // Same as the production query, but the unit type list holds "2" and "3" so one request
        // covers both types.
        ListUnitEntity query = new ListUnitEntity();
        idList = new ArrayList<>();
        idList.add(adminId);
        query.setIdList(idList);
        query.setCurPageNo(pageNo);
        query.setPageSize("20");
        query.setSearchText(searchText);
        unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        query.setUnitTypeList(unitTypeList);
        return query;
    }

    //加载监管单位列表
    private void loadUnits(final boolean isLoadMore, ListUnitEntity query) {
        // The adapter receives the loading flag at the start and at the end of every request.
        loading = true;
        adapter.setHasMore(loading);
        // Unsubscribing stops the previous request's callbacks, so only the latest request updates
        // the list and the loading flag.
        if (unitsSubscription != null) {
            unitsSubscription.unsubscribe();
        }
        // The request runs on the IO scheduler and its callbacks run on the main thread, where
        // views and the adapter can be updated.
        Subscription subscription = unitApi.listUnit(query)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        adapter.setHasMore(loading);
                        // A failed next-page load undoes the page increment, for example "3" back
                        // to "2", so the next scroll retries the same page. A failed first-page
                        // load shows the no-data view.
                        if (isLoadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListUnitBean o) {
                        handleResult(o);
                    }

                    public void handleResult(ListUnitBean beanList) {
                        loading = false;
                        adapter.setHasMore(loading);
                        // "00" counts as success and "91" triggers a re-login. Any other code
                        // shows the no-data view and leaves the list unchanged.
                        if ("00".equals(beanList.getResultCd())) {
                            if (beanList.getUnitList() != null) {
                                // Load-more appends items; an empty page leaves the list as it is
                                // and shows the no-more-data snackbar.
                                if (isLoadMore) {  //上滑加载更多
                                    if (!beanList.getUnitList().isEmpty()) {
                                        adapter.appendItems(beanList.getUnitList());
                                    } else {
                                        //没有更多数据了
                                        showNoMoreData();
                                    }
                                } else { //新的搜索
                                    // A new search replaces all items, and an empty result clears
                                    // the list so results from an earlier search do not remain on
                                    // screen.
                                    if (!beanList.getUnitList().isEmpty()) {
                                        adapter.setItems(beanList.getUnitList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    } else {  //清空原有内容，没有数据了
                                        adapter.setItems(new ArrayList());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (isLoadMore) {
                                showNoMoreData();
                            } else {  //清空原有内容,没有数据了
                                adapter.setItems(new ArrayList());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(beanList.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Besides being remembered as the current request, the subscription is added to the
        // inherited subscriptions collection.
        unitsSubscription = subscription;
        subscriptions.add(subscription);
    }

    private void loadNextPage() {
        // Incremented before the query is built so the query asks for the next page; the error
        // path in loadUnits undoes it.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        if ("production".equals(personnelType)) {
            loadUnits(true, buildProductionQuery());
        } else if ("foodCirculation".equals(personnelType)) {
            loadUnits(true, buildFoodCirculationQuery());
        }
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbRegulation, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    private void search() {
        // Each search restarts at page 1 with the trimmed text, and isLoadMore false makes
        // loadUnits replace the list.
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        if ("production".equals(personnelType)) {
            loadUnits(false, buildProductionQuery());
        } else if ("foodCirculation".equals(personnelType)) {
            loadUnits(false, buildFoodCirculationQuery());
        }
    }

    @Override
    protected void onDestroy() {
        // The editor action listener and the text watcher are detached before super.onDestroy, so
        // the search box no longer holds them.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        super.onDestroy();
    }
}
