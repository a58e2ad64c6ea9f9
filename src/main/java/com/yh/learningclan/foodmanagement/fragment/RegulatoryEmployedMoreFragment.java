/*
 * Shows, under one admin id, a searchable and paged list of either units or people, switched by a
 * spinner between two RecyclerViews. The spinner, the search box and the three type labels (all,
 * cater, produce) each reset pageNo to "1". Each then builds a request entity from the shared
 * fields searchType, searchText, pageNo and unitTypeList, and calls loadUnits or loadMembers.
 * Those run the request on an io thread and fill the adapter on the main thread. Scrolling to the
 * last row raises pageNo and asks for the next page through the same load method, with isLoading
 * guarding against overlapping page requests. Only the most recent request, held in
 * listSubscription, is allowed to deliver results.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.widget.AppCompatSpinner;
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.yh.extra.util.SizeUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.activity.UnitPersonnelActivity;
import com.yh.learningclan.foodmanagement.adapter.MemberAdapter;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Both list modes share one set of fields: page, search text, type filter, loading flag and
 * subscription. Any change to one mode's flow must keep the other's reset steps in step.
 */
public class RegulatoryEmployedMoreFragment extends Fragment {
    @BindView(R2.id.acs_search_regulation)
    AppCompatSpinner acsSearchRegulation;
    @BindView(R2.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    private FoodManagementApi api;
    private String adminId;
    /**
     * searchType mirrors the spinner position as a string. Only search() reads it; filterByType
     * and onTvAllClicked read the spinner position directly.
     */
    private String searchType = "0"; // 单位机构 -- 0   个人 -- 1
    private UnitAdapter unitAdapter;
    private MemberAdapter memberAdapter;
    private LinearLayoutManager unitLayoutManager;
    private LinearLayoutManager memberLayoutManager;
    /**
     * One flag covers both lists. While it is set, neither scroll listener starts another page,
     * and it is cleared only by a reply, an error or a failed network check.
     */
    private boolean isLoading;
    /**
     * Each load unsubscribes the previous request before starting its own. A slow reply to an
     * older query therefore cannot land on top of a newer one.
     */
    private Subscription listSubscription;
    /**
     * Rebuilt by every entity builder, always holding just adminId.
     */
    private List<String> unitIdList;
    /**
     * Filled by the cater and produce handlers and by search(). It is read only by the *ForTypes
     * builders, so a stale value is ignored while tvAll is selected.
     */
    private List<String> unitTypeList; // 单位类型 list
    /**
     * Kept as a decimal string and parsed for arithmetic. Example: at "3", a scroll makes it "4"
     * before the request; if that page fails it goes back to "3".
     */
    private String pageNo = "1"; // 分页查询页数
    private String searchText = ""; // 搜索关键字
    private String unitType = ""; // 单位类型
    private Unbinder unbinder;
    @BindView(R2.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R2.id.rv_member)
    RecyclerView rvMember;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_produce)
    TextView tvProduce;
    @BindView(R2.id.tv_cater)
    TextView tvCater;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R2.id.tv_search)
    TextView tvSearch;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_more, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);
        // The fragment must be created with an arguments bundle. A null getArguments() would throw
        // here before any list is set up.
        adminId = getArguments().getString("adminId");
        acsSearchRegulation.setDropDownVerticalOffset(SizeUtil.dp2px(30.0F));
        // List positions map to modes: 0 is units, 1 is people. Both switch statements below
        // depend on this order.
        List<String> categoryList = new ArrayList<>();
        categoryList.add("单位");
        categoryList.add("个人");
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.item_select, categoryList);
        arrayAdapter.setDropDownViewResource(R.layout.item_drop);
        acsSearchRegulation.setAdapter(arrayAdapter);
        // Android's Spinner reports its initial selection once laid out, so this listener is also
        // what loads the first page of units when the view appears.
        acsSearchRegulation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Changing mode keeps the typed text but resets the page to 1 and the filter to
                // all, so the new list starts unfiltered from the top.
                switch (i) {
                    case 0:
                        searchType = "0";
                        tvSearch.setText("请输入单位名称或许可证号");
                        rvMember.setVisibility(View.GONE);
                        rvUnit.setVisibility(View.VISIBLE);
                        pageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        tvAll.setSelected(true);
                        tvProduce.setSelected(false);
                        tvCater.setSelected(false);
                        loadUnits(false, buildUnitEntity());
                        break;
                    case 1:
                        searchType = "1";
                        tvSearch.setText("请输入人员姓名或手机号码");
                        rvUnit.setVisibility(View.GONE);
                        rvMember.setVisibility(View.VISIBLE);
                        pageNo = "1";
                        searchText = etSearch.getText().toString().trim();
                        tvAll.setSelected(true);
                        tvProduce.setSelected(false);
                        tvCater.setSelected(false);
                        loadMembers(false, buildMemberEntity());
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Starting with tvAll selected makes the first loads and later page loads use the builders
        // without a type list.
        tvAll.setSelected(true);
        unitAdapter = new UnitAdapter(getActivity());
        unitLayoutManager = new LinearLayoutManager(getActivity());
        rvUnit.setAdapter(unitAdapter);
        rvUnit.setLayoutManager(unitLayoutManager);

        memberAdapter = new MemberAdapter(getActivity());
        memberLayoutManager = new LinearLayoutManager(getActivity());
        rvMember.setAdapter(memberAdapter);
        rvMember.setLayoutManager(memberLayoutManager);
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);

        rvUnit.addOnItemTouchListener(new RecyclerItemTouchListener(rvUnit) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // A tap first goes to unitAdapter.closeOpenItems(). UnitActivity is opened only
                // when that call returns false.
                if (!unitAdapter.closeOpenItems()) {
                    // Rows with another holder type are ignored, so a tap on them does nothing.
                    if (vh instanceof UnitAdapter.UnitViewHolder) {
                        UnitAdapter.UnitViewHolder holder = (UnitAdapter.UnitViewHolder) vh;
                        Intent intent = new Intent(getActivity(), UnitActivity.class);
                        intent.putExtra("unitId", holder.unitId);
                        intent.putExtra("unitName", holder.unitName);
                        RegulatoryEmployedMoreFragment.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        rvMember.addOnItemTouchListener(new RecyclerItemClickListener(rvMember) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only member rows open a person; the loading row at the end does nothing.
                if (!(vh instanceof MemberAdapter.MemberViewHolder)) {
                    return;
                }
                MemberAdapter.MemberViewHolder holder = (MemberAdapter.MemberViewHolder) vh;
                // Every field the person screen needs is copied from the tapped row's holder into
                // extras; nothing is looked up again here.
                Intent intent = new Intent(getActivity(), UnitPersonnelActivity.class);
                intent.putExtra("unitId", holder.unitId);
                intent.putExtra("memberRoleId", holder.memberRoleId);
                intent.putExtra("unitName", holder.unitName);
                intent.putExtra("imageId", holder.imageId);
                intent.putExtra("name", holder.name);
                intent.putExtra("phone", holder.phone);
                intent.putExtra("personType", holder.personType);
                intent.putExtra("isRoleType", holder.isRoleType);
                RegulatoryEmployedMoreFragment.this.startActivity(intent);
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });
        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging; upward or zero-distance scrolls never
                // do.
                if (dy > 0) {
                    // The sum reaches itemCount when the last item is on screen. Example: 20
                    // items, first visible position 12 and 8 children gives 12 + 8 = 20, so the
                    // next page is requested.
                    if (!isLoading && unitLayoutManager.getChildCount() + unitLayoutManager.findFirstVisibleItemPosition() >= unitLayoutManager.getItemCount()) {
                        // The flag and the footer are set at once so that further scroll events in
                        // the same gesture do not queue more requests.
                        isLoading = true;
                        unitAdapter.setHasMore(isLoading);
                        //load more data
                        Handler handler = new Handler();
                        // The network check and the request run on a later pass of the main
                        // thread's message loop, after this scroll callback has returned.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadMoreUnits();
                                } else {
                                    // With no connection, pageNo is left untouched because
                                    // loadMoreUnits never ran. Clearing the flag lets a later
                                    // scroll try the same page again.
                                    isLoading = false;
                                    unitAdapter.setHasMore(isLoading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        // Mirrors the unit listener for people, using memberAdapter's footer instead of
        // unitAdapter's.
        rvMember.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    if (!isLoading && memberLayoutManager.getChildCount() + memberLayoutManager.findFirstVisibleItemPosition() >= memberLayoutManager.getItemCount()) {
                        isLoading = true;
                        memberAdapter.setShowFoot(isLoading);
                        //load more data
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadMoreMembers();
                                } else {
                                    isLoading = false;
                                    memberAdapter.setShowFoot(isLoading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });

        return view;


    }

    /**
     * Request for all unit types: page size 20, the current pageNo, the trimmed search text and
     * adminId as the only id. unitType keeps its initial value, as no code here assigns it.
     */
    private ListUnitEntity buildUnitEntity() {
        ListUnitEntity entity = new ListUnitEntity();
        unitIdList = new ArrayList<>();
        unitIdList.add(adminId);
        entity.setIdList(unitIdList);
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSearchText(searchText);
        entity.setUnitType(unitType);
        return entity;
    }

    /**
     * Same as buildUnitEntity but sends unitTypeList instead of unitType. Callers must fill
     * unitTypeList first.
     */
    private ListUnitEntity buildUnitEntityForTypes() {
        ListUnitEntity entity = new ListUnitEntity();
        unitIdList = new ArrayList<>();
        unitIdList.add(adminId);
        entity.setIdList(unitIdList);
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setSearchText(searchText);
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * isLoadMore set to true appends a further page. Set to false, it replaces the list with a
     * first page. isLoading is set before the request and cleared on both onNext and onError.
     */
    private void loadUnits(boolean isLoadMore, ListUnitEntity entity) {
        // Raised here as well as in the scroll listener, because fresh searches reach this method
        // without passing through it.
        isLoading = true;
        unitAdapter.setHasMore(isLoading);
        // Dropping the earlier subscription means its onNext and onError will not run, so they
        // cannot reset isLoading or pageNo for this newer request.
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        Subscription subscription = api.listUnit(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The flag is cleared on failure too; otherwise scroll paging would stay
                        // blocked for both lists.
                        isLoading = false;
                        unitAdapter.setHasMore(isLoading);
                        if (isLoadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            // A failed first page shows the no-data view but leaves the previous
                            // rows in the adapter.
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListUnitBean listUnitBean) {
                        isLoading = false;
                        unitAdapter.setHasMore(isLoading);
                        // A further page that is refused steps the page back, as onError does, so
                        // the next scroll asks for it again.
                        if (isLoadMore && !"00".equals(listUnitBean.getResultCd())) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        // "00" is handled as success. A null or empty list appends nothing on a
                        // further page and only shows the snackbar, while on a first page it
                        // clears the adapter and shows the no-data view.
                        if ("00".equals(listUnitBean.getResultCd())) {
                            if (listUnitBean.getUnitList() != null) {
                                if (isLoadMore) { // 加载更多
                                    if (!listUnitBean.getUnitList().isEmpty()) {
                                        unitAdapter.appendItems(listUnitBean.getUnitList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else { // 第一页
                                    if (!listUnitBean.getUnitList().isEmpty()) {
                                        unitAdapter.setItems(listUnitBean.getUnitList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);

                                    } else {
                                        unitAdapter.setItems(new ArrayList());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (isLoadMore) {
                                showNoMoreData();
                            } else {
                                unitAdapter.setItems(new ArrayList());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listUnitBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        // The subscription is also added to the hosting activity's list, so the activity must be a
        // BaseActivity and still attached, or this line throws.
        listSubscription = subscription;
        ((BaseActivity) getActivity()).subscriptions.add(subscription);

    }

    /**
     * Request for people: page size 20, the current page and search text, adminId as the only id.
     * It also sends fixed values for area code and stats year, and empty personType and id.
     */
    private ListMemberEntity buildMemberEntity() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setPageSize("20");
        entity.setCurPageNo(pageNo);
        entity.setSearchText(searchText);
        entity.setPersonType("");
        entity.setId("");
        entity.setAreaCode("130700");
        unitIdList = new ArrayList<>();
        unitIdList.add(adminId);
        entity.setIdList(unitIdList);
        entity.setStatsYear("2019");
        return entity;
    }

    /**
     * Same as buildMemberEntity plus the shared unitTypeList. It must be called after a type
     * handler or search() has filled that list.
     */
    private ListMemberEntity buildMemberEntityForTypes() {
        ListMemberEntity entity = new ListMemberEntity();
        entity.setPageSize("20");
        entity.setCurPageNo(pageNo);
        entity.setSearchText(searchText);
        entity.setPersonType("");
        entity.setId("");
        entity.setAreaCode("130700");
        unitIdList = new ArrayList<>();
        unitIdList.add(adminId);
        entity.setIdList(unitIdList);
        entity.setUnitTypeList(unitTypeList);
        entity.setStatsYear("2019");
        return entity;
    }

    /**
     * Follows the same rules as loadUnits for people: it cancels the prior request, clears
     * isLoading on every outcome, and steps pageNo back when a further page fails or is refused.
     * The one difference is that memberAdapter's footer stands in for unitAdapter's hasMore flag.
     */
    private void loadMembers(boolean isLoadMore, ListMemberEntity entity) {
        isLoading = true;
        memberAdapter.setShowFoot(isLoading);
        if (listSubscription != null) {
            listSubscription.unsubscribe();
        }
        Subscription subscription = api.listUnitMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        isLoading = false;
                        memberAdapter.setShowFoot(isLoading);
                        if (isLoadMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListMemberBean listMemberBean) {
                        isLoading = false;
                        memberAdapter.setShowFoot(isLoading);
                        // A refused further page steps the page back so the next scroll asks for
                        // the same page again.
                        if (isLoadMore && !"00".equals(listMemberBean.getResultCd())) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        }
                        if ("00".equals(listMemberBean.getResultCd())) {
                            if (listMemberBean.getMemberList() != null) {
                                if (isLoadMore) { // 加载更多
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        memberAdapter.appendItems(listMemberBean.getMemberList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else { // 第一页
                                    if (!listMemberBean.getMemberList().isEmpty()) {
                                        memberAdapter.setItems(listMemberBean.getMemberList());
                                        llSearchRegulationNoData.setVisibility(View.GONE);
                                    } else {
                                        memberAdapter.setItems(new ArrayList());
                                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (isLoadMore) {
                                showNoMoreData();
                            } else {
                                memberAdapter.setItems(new ArrayList());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listMemberBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            llSearchRegulationNoData.setVisibility(View.VISIBLE);
                        }
                    }
                });
        listSubscription = subscription;
        ((BaseActivity) getActivity()).subscriptions.add(subscription);

    }


    private void loadMoreUnits() {
        // The increment must come before the entity is built, because the builder copies pageNo at
        // that moment.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // The builder follows the selected label, so further pages keep the same filter as the
        // first page.
        loadUnits(true, tvAll.isSelected() ? buildUnitEntity() : buildUnitEntityForTypes());
    }

    private void loadMoreMembers() {
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // As for units, the page is raised first and the builder is chosen by whether tvAll is
        // selected.
        loadMembers(true, tvAll.isSelected() ? buildMemberEntity() : buildMemberEntityForTypes());

    }

    private void showNoMoreData() {
        // The snackbar is anchored on tvAll, which exists in both modes, so it works for either
        // list.
        SnackBarUtil.show(tvAll, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * Starts a fresh query in the current mode. It resets to page 1, takes the trimmed text from
     * the box and rebuilds unitTypeList to match the selected label before choosing the builder:
     * cater sends "2" and "3", produce sends "1".
     */
    private void search() {
        if ("0".equals(searchType)) { // 按单位搜索
            rvMember.setVisibility(View.GONE);
            rvUnit.setVisibility(View.VISIBLE);
            pageNo = "1";
            searchText = etSearch.getText().toString().trim();
            // One of the three labels is always selected, because every handler that clears two of
            // them sets the third.
            if (tvAll.isSelected()) {
                loadUnits(false, buildUnitEntity());
            } else if (tvCater.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("2");
                unitTypeList.add("3");
                loadUnits(false, buildUnitEntityForTypes());
            } else if (tvProduce.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("1");
                loadUnits(false, buildUnitEntityForTypes());
            }

        } else if ("1".equals(searchType)) { // 按个人搜索
            rvUnit.setVisibility(View.GONE);
            rvMember.setVisibility(View.VISIBLE);
            pageNo = "1";
            searchText = etSearch.getText().toString().trim();
            if (tvAll.isSelected()) {
                loadMembers(false, buildMemberEntity());
            } else if (tvCater.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("2");
                unitTypeList.add("3");
                loadMembers(false, buildMemberEntityForTypes());
            } else if (tvProduce.isSelected()) {
                unitTypeList = new ArrayList<>();
                unitTypeList.add("1");
                loadMembers(false, buildMemberEntityForTypes());
            }

        }
    }

    @OnClick(R2.id.tv_all)
    public void onTvAllClicked() {
        tvAll.setSelected(true);
        tvProduce.setSelected(false);
        tvCater.setSelected(false);
        pageNo = "1";
        // The spinner position picks the mode: 0 reloads units and 1 reloads people, both
        // unfiltered from page 1.
        switch (acsSearchRegulation.getSelectedItemPosition()) {
            case 0:
                loadUnits(false, buildUnitEntity());
                break;
            case 1:
                loadMembers(false, buildMemberEntity());
                break;

        }
    }

    @OnClick(R2.id.tv_cater)
    public void onTvCaterClicked() {
        // The type list must be filled before filterByType, because the *ForTypes builders read
        // this field directly.
        unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        tvAll.setSelected(false);
        tvProduce.setSelected(false);
        tvCater.setSelected(true);
        pageNo = "1";

        filterByType();


    }

    @OnClick(R2.id.tv_produce)
    public void onTvProduceClicked() {
        // Selecting produce sends the single type "1", in contrast to the two types sent for
        // cater.
        unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        tvAll.setSelected(false);
        tvProduce.setSelected(true);
        tvCater.setSelected(false);
        pageNo = "1";

        filterByType();
    }

    /**
     * Reloads page 1 of the current mode using the type list, keeping the last submitted search
     * text.
     */
    private void filterByType() {
        switch (acsSearchRegulation.getSelectedItemPosition()) {
            case 0:
                loadUnits(false, buildUnitEntityForTypes());
                break;
            case 1:
                loadMembers(false, buildMemberEntityForTypes());
                break;

        }
    }


    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
            // Only the keyboard's search action is handled: it runs search(), hides the keyboard
            // and returns true to consume the event. Any other action returns false so the default
            // handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };


    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The placeholder icon and hint overlay the box and are hidden only while trimmed text
            // is non-empty, so whitespace-only input still shows them.
            if (editable.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);

            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };

    @Override
    public void onDestroyView() {
        // The listeners are detached from etSearch before ButterKnife unbinds the views, so no
        // callback reaches them after unbinding.
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        super.onDestroyView();
        unbinder.unbind();
    }
}
