/*
 * Lists the members returned by listMsaFsAdminMemberById for the adminId passed in the arguments,
 * 20 per page, with a search box and paging driven by scrolling. Tapping a row opens
 * FoodSafetyPersonnelCheckActivity with that row's details. onCreateView binds the views, reads
 * the arguments, fixes statsYear to the current year and loads page 1. Scrolling to the end calls
 * loadNextPage, while a search starts again from page 1 with the trimmed text. Every load goes
 * through loadMembers, which cancels the previous request and shares the pageNo, searchText and
 * loading fields with the listeners. onDestroyView cancels the last request before unbinding.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.FoodSafetyPersonnelCheckActivity;
import com.yh.learningclan.foodmanagement.adapter.FoodSecurityPersonnelAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMsaFsAdminMemberByIddBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaFsAdminMemberByIdEntity;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.Calendar;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodSecurityPersonnelFragment extends Fragment {

    private FoodManagementApi api;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.tv_all_number)
    TextView tvAllNumber;
    @BindView(R.id.rv_personnel)
    RecyclerView rvPersonnel;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    private FoodSecurityPersonnelAdapter adapter;
    private LinearLayoutManager layoutManager;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    /**
     * Current page as a decimal string; it is parsed and reformatted on each step and reset to "1"
     * by the initial load and by search.
     */
    private String pageNo = "1";
    /**
     * Trimmed text of the last search; later pages reuse it, so paging stays within the same
     * search.
     */
    private String searchText = "";
    private int statsYear;
    private String adminId = "";
    private String foodSafetyName = "";
    /**
     * True while a load is running or already posted; the scroll listener checks it so that it
     * never starts a second page load.
     */
    private boolean loading;
    /**
     * Only the latest request is kept; loadMembers unsubscribes it before starting another, so an
     * older response cannot overwrite newer results.
     */
    private Subscription membersSubscription;
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed; any other action returns false and
            // the EditText handles it normally.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };
    private TextWatcher searchTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The hint shows only while the trimmed text is empty, so a box holding only spaces
            // still shows it.
            if (s.toString().trim().length() > 0) {
                llHint.setVisibility(View.GONE);
            } else {
                llHint.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_security_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        // Missing keys leave adminId and foodSafetyName null, and those nulls then go into
        // requests and intents.
        adminId = getArguments().getString("adminId");
        foodSafetyName = getArguments().getString("foodSafetyName");
        adapter = new FoodSecurityPersonnelAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPersonnel.setAdapter(adapter);
        rvPersonnel.setLayoutManager(layoutManager);
        Calendar calendar = Calendar.getInstance();
        // The year is read once here, so statsYear stays fixed for as long as this view exists.
        statsYear = calendar.get(Calendar.YEAR);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(searchTextWatcher);
        // The first request uses empty search text and page "1" and replaces the list rather than
        // appending to it.
        loadMembers(false, buildInitialRequest());
        rvPersonnel.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // Fires when the last item is in view: with 20 items and 8 children showing
                    // from position 12, 8 + 12 = 20 >= 20 starts a load.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()
                            >= layoutManager.getItemCount()) {
                        loading = true;
                        // The load runs in a later main-thread message, after this callback
                        // returns; loading is already true, so further scroll events are ignored
                        // until it finishes.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // With no network, loading is cleared so a later scroll can
                                    // try again.
                                    loading = false;
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        // 初始化跳转至食品安全员详情
        rvPersonnel.addOnItemTouchListener(new RecyclerItemClickListener(rvPersonnel) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Clicks on any other view-holder type are ignored.
                if (vh instanceof FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder) {
                    FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder foodSecurityPersonnelViewHolder =
                            (FoodSecurityPersonnelAdapter.FoodSecurityPersonnelViewHolder) vh;
                    // The fragment-level adminId and foodSafetyName travel with the tapped row's
                    // fields, read from the view holder rather than from the adapter's data.
                    Intent intent = new Intent(getActivity(),
                            FoodSafetyPersonnelCheckActivity.class);
                    intent.putExtra("foodSafetyName", foodSafetyName);
                    intent.putExtra("adminId", adminId);
                    intent.putExtra("unitId", foodSecurityPersonnelViewHolder.unitId);
                    intent.putExtra("memberRoleId", foodSecurityPersonnelViewHolder.memberRoleId);
                    intent.putExtra("unitName", foodSecurityPersonnelViewHolder.unitName);
                    intent.putExtra("imageId", foodSecurityPersonnelViewHolder.imageId);
                    intent.putExtra("name", foodSecurityPersonnelViewHolder.name);
                    intent.putExtra("phone", foodSecurityPersonnelViewHolder.phone);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        return view;
    }

    /**
     * 构建初始化请求参数
     */
    private ListMsaFsAdminMemberByIdEntity buildInitialRequest() {
        // Resets pageNo as a side effect, so the next loadNextPage after the initial load asks for
        // page 2.
        pageNo = "1";
        ListMsaFsAdminMemberByIdEntity listMsaFsAdminMemberByIdEntity = new ListMsaFsAdminMemberByIdEntity();
        listMsaFsAdminMemberByIdEntity.setPageSize("20");
        listMsaFsAdminMemberByIdEntity.setCurPageNo(pageNo);
        listMsaFsAdminMemberByIdEntity.setSearchText("");
        listMsaFsAdminMemberByIdEntity.setAdminId(adminId);
        listMsaFsAdminMemberByIdEntity.setStatsYear(statsYear + "");
        // Same classAdminId as buildSearchRequest; the two builders differ only in the search text
        // and in whether pageNo is reset.
        listMsaFsAdminMemberByIdEntity.setClassAdminId("513");
        return listMsaFsAdminMemberByIdEntity;
    }

    /**
     * 构建搜索请求参数
     */
    private ListMsaFsAdminMemberByIdEntity buildSearchRequest() {
        // Reads the current pageNo and searchText fields, so callers set them first: search sets
        // page 1, and loadNextPage raises the page.
        ListMsaFsAdminMemberByIdEntity listMsaFsAdminMemberByIdEntity = new ListMsaFsAdminMemberByIdEntity();
        listMsaFsAdminMemberByIdEntity.setPageSize("20");
        listMsaFsAdminMemberByIdEntity.setCurPageNo(pageNo);
        listMsaFsAdminMemberByIdEntity.setSearchText(searchText);
        listMsaFsAdminMemberByIdEntity.setAdminId(adminId);
        listMsaFsAdminMemberByIdEntity.setStatsYear(statsYear + "");
        listMsaFsAdminMemberByIdEntity.setClassAdminId("513");
        return listMsaFsAdminMemberByIdEntity;
    }

    /**
     * 网络获取食品安全员数据
     *
     * @param loadMore      是否是加载更多
     * @param entity        请求参数
     */
    private void loadMembers(boolean loadMore, ListMsaFsAdminMemberByIdEntity entity) {
        // Set here as well, so a search or initial load also blocks scroll paging until its
        // response arrives.
        loading = true;
        // The footer shows whenever a request is running and hides again in both onError and
        // handleResult.
        adapter.setShowFoot(loading);
        if (membersSubscription != null) {
            membersSubscription.unsubscribe();
        }
        // The network call runs on the io scheduler, and results and errors are delivered on the
        // main thread, where the views are changed.
        Subscription subscription = api.listMsaFsAdminMemberById(entity)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaFsAdminMemberByIddBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the list keeps its rows and a message is shown; the empty-data
                        // panel is shown only when a first page fails.
                        loading = false;
                        adapter.setShowFoot(loading);
                        ToastUtil.showShortToast("哎呀！网络出了点问题");
                        if (loadMore) {
                            // The next scroll therefore asks for the same page again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListMsaFsAdminMemberByIddBean listMsaFsAdminMemberByIddBean) {
                        handleResult(listMsaFsAdminMemberByIddBean);
                    }

                    public void handleResult(ListMsaFsAdminMemberByIddBean listMsaFsAdminMemberByIddBean) {
                        loading = false;
                        adapter.setShowFoot(loading);
                        // Result code "00" takes the data path and updates the total; "91" calls
                        // ReLoginUtil.reLogin(); any other code shows the empty panel and leaves
                        // the current rows in place.
                        if ("00".equals(listMsaFsAdminMemberByIddBean.getResultCd())) {
                            // The total text uses getCount() from the response, not the number of
                            // rows loaded so far.
                            tvAllNumber.setText("全部共计" + listMsaFsAdminMemberByIddBean.getCount() + "人");
                            if (listMsaFsAdminMemberByIddBean.getMemberList() != null) {
                                // A later page that is empty or null keeps the existing rows and
                                // only shows the no-more-data snackbar.
                                if (loadMore) {
                                    if (!listMsaFsAdminMemberByIddBean.getMemberList().isEmpty()) {
                                        // 回调成功后，若为加载更多
                                        // 从后面加入数据
                                        adapter.appendItems(listMsaFsAdminMemberByIddBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {// 若不是加载更多
                                    if (!listMsaFsAdminMemberByIddBean.getMemberList().isEmpty()) {
                                        adapter.setItems(listMsaFsAdminMemberByIddBean.getMemberList());
                                        llDepartmentMembersNoData.setVisibility(View.GONE);
                                    } else {
                                        // An empty first page clears old rows, such as those from
                                        // a previous search, before the empty panel is shown.
                                        adapter.setItems(new ArrayList<>());
                                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (loadMore) {
                                showNoMoreData();
                            } else {
                                adapter.setItems(new ArrayList<>());
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listMsaFsAdminMemberByIddBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // Stored so the next load or onDestroyView can cancel it; the cast also requires the host
        // activity to be a BaseActivity, or it throws ClassCastException.
        membersSubscription = subscription;
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(rvPersonnel, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // For example "3" becomes "4". The page is raised before the request and is lowered again if
        // the request fails.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // buildSearchRequest carries the current searchText, so paging after a search continues
        // that search; after the initial load the text is still empty.
        loadMembers(true, buildSearchRequest());
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    private void search() {
        // Page resets to 1 and the text is trimmed; loadMore false makes the response replace the
        // list instead of appending to it.
        tvAllNumber.setVisibility(View.GONE);
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadMembers(false, buildSearchRequest());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the running request before the views are unbound, so no callback reaches views
        // that have been released.
        if (membersSubscription != null) {
            membersSubscription.unsubscribe();
        }
        // Null only if onCreateView never bound the views.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
