/*
 * Shows a searchable, paged list of units for one personnel type, and opens UnitActivity for a
 * tapped unit. The personnelType argument picks the unit type codes sent to listUnit. The list is
 * filled on creation and on each search, and extended one page at a time as the user scrolls to
 * the end. Every request goes through loadUnitList, which cancels the previous request, sets the
 * shared loading flag and the adapter's hasMore state, and on the main thread either replaces or
 * appends adapter items. createListUnitEntity reads curPageNo, searchText and unitTypeList from
 * fields, so callers set those fields before calling it.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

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
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.adapter.UnitAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListUnitBean;
import com.yh.learningclan.foodmanagement.entity.ListUnitEntity;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.List;

public class CateringProductionMoreFragment extends Fragment {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_hint)
    LinearLayout llHint;
    @BindView(R.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R.id.rv_unit)
    RecyclerView rvUnit;
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    /**
     * Built in onCreateView from the HttpMethod instance; it must exist before the first
     * loadUnitList call.
     */
    private FoodManagementApi api;
    private UnitAdapter unitAdapter;
    private LinearLayoutManager layoutManager;
    private Unbinder unbinder;
    private String personnelType;// 哪个页面跳转过来
    private List<String> unitTypeList;// 人员列表条件（生产人员或者流通人员）
    /**
     * Null until a search or the first next-page request sets it, so the initial load on creation
     * sends a null page number.
     */
    private String curPageNo;// 当前页面
    private String curPageSize = "20";
    private String searchText;// 关键字
    /**
     * Guards the scroll trigger so only one next-page request starts at a time; each response or
     * failure clears it.
     */
    private boolean loading;// 是否正在加载
    /**
     * The latest request, kept so the next load can cancel it and a late reply from an older
     * request cannot overwrite the list.
     */
    private Subscription unitsSubscription;
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // The keyboard's search key searches, as the search button does.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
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
            // The hint shows only while the field is blank.
            llHint.setVisibility(s.toString().trim().length() > 0 ? View.GONE : View.VISIBLE);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_catering_production_more, container, false);
        unbinder = ButterKnife.bind(this, v);
        // Created before the type branch below, because loadUnitList uses it right away.
        api = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);

        // 获取哪个fragment传过来的参数
        personnelType = getArguments().getString("personnelType");

        unitAdapter = new UnitAdapter<>(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());

        rvUnit.setAdapter(unitAdapter);
        rvUnit.setLayoutManager(layoutManager);

        // production maps to unit type 1 and foodCirculation to types 2 and 3. Any other value
        // starts no request and leaves unitTypeList null.
        if ("production".equals(personnelType)) {
            // 生产人员
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadUnitList(false, createListUnitEntity());
        } else if ("foodCirculation".equals(personnelType)) {
            // 流通人员
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadUnitList(false, createListUnitEntity());
        }

        // 绑定监听事件
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);

        rvUnit.addOnItemTouchListener(new RecyclerItemTouchListener(rvUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // When closeOpenItems returns true, the tap is spent on that and no activity
                // starts.
                boolean itemOpened = unitAdapter.closeOpenItems();
                if (!itemOpened) {
                    if (vh instanceof UnitAdapter.UnitViewHolder) {
                        UnitAdapter.UnitViewHolder vh1 = (UnitAdapter.UnitViewHolder) vh;

                        Intent intent = new Intent(CateringProductionMoreFragment.this.getActivity(), UnitActivity.class);
                        intent.putExtra("unitId", vh1.unitId);
                        intent.putExtra("unitName", vh1.unitName);
                        CateringProductionMoreFragment.this.startActivity(intent);
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        rvUnit.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // Triggers when the last item is on screen. For example, 8 visible children
                    // starting at position 12 with 20 items gives 8 + 12 >= 20.
                    if (!loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        // Set before the posted load runs, so further scroll events in the same
                        // gesture do not queue more pages.
                        loading = true;
                        unitAdapter.setHasMore(loading);

                        // 投递到主线程消息队列中再加载下一页
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // The network check runs at post time rather than at scroll time.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getContext())) {
                                    loadNextPage();
                                } else {
                                    // Without a network, the loading flag is cleared so a later
                                    // scroll can try the next page again.
                                    loading = false;
                                    unitAdapter.setHasMore(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        return v;
    }

    /**
     * 创建ListUnitEntity参数对象
     *
     * @return ListUnitEntity
     */
    private ListUnitEntity createListUnitEntity() {
        ListUnitEntity listUnitEntity = new ListUnitEntity();
        // Page number, page size, search text and type list all come from the current field
        // values.
        listUnitEntity.setCurPageNo(curPageNo);
        listUnitEntity.setPageSize(curPageSize);
        listUnitEntity.setSearchText(searchText);
        listUnitEntity.setUnitTypeList(unitTypeList);
        return listUnitEntity;
    }

    /**
     * 加载人员列表
     *
     * @param isAppend        列表是否追加
     * @param listUnitEntity 人员数据对象
     */
    private void loadUnitList(final boolean isAppend, final ListUnitEntity listUnitEntity) {
        // Set again here because the initial load and search reach this method without the scroll
        // listener having set it.
        loading = true;
        unitAdapter.setHasMore(loading);
        // Cancelling the previous request means a search issued during paging replaces its result
        // instead of racing it.
        if (unitsSubscription != null) {
            unitsSubscription.unsubscribe();
        }

        // The request runs on the io scheduler, and every callback below runs on the Android main
        // thread, so adapter and view calls are safe there.
        Subscription s = api.listUnit(listUnitEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListUnitBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                loading = false;
                unitAdapter.setHasMore(loading);
                // A failed append rolls the page back, for example "3" back to "2", so the next
                // scroll asks for the same page again.
                if (isAppend) {
                    // 加载失败，页码退回，下次滚动重新请求该页
                    curPageNo = String.valueOf(Integer.valueOf(curPageNo) - 1);
                    return;
                }
                // A null view means onDestroyView has run and the bound view fields are already
                // null.
                if (getView() == null) {
                    return;
                }
                llSearchRegulationNoData.setVisibility(View.VISIBLE);
            }

            @Override
            public void onNext(ListUnitBean listUnitBean) {
                loading = false;
                unitAdapter.setHasMore(loading);
                if (getView() == null) {
                    return;
                }

                // Result "00" carries data and "91" asks for a new login. Any other code shows the
                // no-data layout and leaves the current items as they are.
                if ("00".equals(listUnitBean.getResultCd())) {
                    // A null list is treated as empty: for an append it means no more pages, and
                    // for a fresh load the list is cleared.
                    if (listUnitBean.getUnitList() != null) {
                        if (isAppend) {
                            // 追加
                            if (!listUnitBean.getUnitList().isEmpty()) {
                                unitAdapter.appendItems(listUnitBean.getUnitList());
                            } else {
                                // 没有更多数据了
                                showNoMoreData();
                            }
                        } else {
                            // 填充
                            if (!listUnitBean.getUnitList().isEmpty()) {
                                unitAdapter.setItems(listUnitBean.getUnitList());
                                llSearchRegulationNoData.setVisibility(View.GONE);
                            } else {
                                // The adapter is cleared so results from an earlier search do not
                                // stay beside the no-data layout.
                                unitAdapter.setItems(new ArrayList<>());
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    } else if (isAppend) {
                        showNoMoreData();
                    } else {// 没有数据
                        unitAdapter.setItems(new ArrayList<>());
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }
                } else if ("91".equals(listUnitBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                } else {
                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        // Also added to the host activity's subscriptions; the host must be a BaseActivity, or the
        // cast throws ClassCastException.
        unitsSubscription = s;
        ((BaseActivity) getActivity()).subscriptions.add(s);
    }

    /**
     * 请求下一页数据
     */
    private void loadNextPage() {
        // 首次加载时页码为空，按第一页计算
        int pageNo = curPageNo == null ? 1 : Integer.valueOf(curPageNo);
        // After a search sets "1", this sends page 2. On the first scroll after creation, a null
        // curPageNo also gives page 2.
        curPageNo = String.valueOf(pageNo + 1);

        // The type list is rebuilt the same way as in onCreateView, so paging keeps the filter of
        // the original load.
        if ("production".equals(personnelType)) {
            // 生产人员
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadUnitList(true, createListUnitEntity());
        } else if ("foodCirculation".equals(personnelType)) {
            // 流通人员
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadUnitList(true, createListUnitEntity());
        }
    }

    /**
     * 显示没有更多数据
     */
    private void showNoMoreData() {
        // Shown on the list view using the accent colour.
        SnackBarUtil.show(rvUnit, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * 搜索
     */
    private void search() {
        // A search always restarts at page 1 with the trimmed field text; an empty string searches
        // with blank text.
        curPageNo = "1";
        searchText = etSearch.getText().toString().trim();

        if ("production".equals(personnelType)) {
            // 生产人员
            unitTypeList = new ArrayList<>();
            unitTypeList.add("1");
            loadUnitList(false, createListUnitEntity());
        } else if ("foodCirculation".equals(personnelType)) {
            // 流通人员
            unitTypeList = new ArrayList<>();
            unitTypeList.add("2");
            unitTypeList.add("3");
            loadUnitList(false, createListUnitEntity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Nulls the bound view fields. Request callbacks that arrive later check getView() before
        // touching them.
        unbinder.unbind();
    }
}
