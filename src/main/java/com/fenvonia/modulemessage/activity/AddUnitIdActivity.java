/*
 * Shows a searchable, paged list of enterprise units and returns the units the user picks.
 * onCreate reads the already-selected units from the intent and fetches an admin id list. Only
 * once that succeeds does it request page 1 of units. Scrolling to the bottom, the search box and
 * the filter drawer then drive further requests. pageNo, searchText and idList are shared state
 * that buildUnitEntity snapshots into each request, and the loading flag stops a second request
 * from starting while one is in flight. The confirm menu item posts the adapter's selection on the
 * event bus as a UnitListHolder and closes the screen.
 */
package com.fenvonia.modulemessage.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.squareup.otto.Subscribe;
import com.fenvonia.modulemessage.R;
import com.fenvonia.modulemessage.R2;
import com.fenvonia.modulemessage.adapter.UnitAdapter;
import com.fenvonia.modulemessage.api.MessageApi;
import com.fenvonia.modulemessage.bean.ListAdminIdBean;
import com.fenvonia.modulemessage.bean.ListUnitBean;
import com.fenvonia.modulemessage.bean.UnitListBeanMapBean;
import com.fenvonia.modulemessage.entity.ListUnitEntity;
import com.fenvonia.modulemessage.fragment.UnitIdFilterFragment;
import com.fenvonia.modulemessage.holder.BooleanHolderTwo;
import com.fenvonia.modulemessage.holder.StringListHolder;
import com.fenvonia.modulemessage.holder.UnitListHolder;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path so other modules can open the screen by route. The
 * caller must supply the selected-unit extra that onCreate reads.
 */
@Route(path = "/message/AddUnitIdActivity")
public class AddUnitIdActivity extends BaseActivity {

    @BindView(R2.id.tb_add_unit_id)
    Toolbar tbAddUnitId;
    @BindView(R2.id.et_search)
    EditText etSearch;
    @BindView(R2.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R2.id.tv_search)
    TextView tvSearch;
    @BindView(R2.id.tv_search_btn)
    TextView tvSearchBtn;
    @BindView(R2.id.tv_select_all_unit)
    TextView tvSelectAllUnit;
    @BindView(R2.id.ll_select_all_unit)
    LinearLayout llSelectAllUnit;
    @BindView(R2.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R2.id.ll_add_unit_id_no_data)
    LinearLayout llAddUnitIdNoData;
    @BindView(R2.id.fl_activity_add_unit_id_right)
    FrameLayout flActivityAddUnitIdRight;
    @BindView(R2.id.tv_filter)
    TextView tvFilter;
    @BindView(R2.id.dl_activity_add_unit_id)
    DrawerLayout dlActivityAddUnitId;

    /**
     * 页码，每页20条记录
     */
    private String pageNo = "1";

    /**
     * 要查询的企业名字
     */
    private String searchText = "";

    /**
     * 保存API服务类的对象实例
     */
    private MessageApi apiService;

    /**
     * recycleView的适配器
     */
    private UnitAdapter adapter;

    /**
     * recyclerView的布局管理器
     */
    private LinearLayoutManager layoutManager;

    /**
     * 是否正在加载
     */
    private boolean loading;

    /**
     * 从上个界面传来的已选单位列表
     */
    private HashMap<String, ListUnitBean.UnitListBean> unitMap;

    /**
     * 查询单位用的id列表
     */
    private List<String> idList;

    /**
     * 右侧的筛选界面
     */
    private Fragment filterFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_unit_id);
        ButterKnife.bind(this);
        // Locked closed, the drawer cannot be swiped open by the user, but openDrawer in
        // onTvFilterClicked can still open it from code.
        dlActivityAddUnitId.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        tbAddUnitId.setTitle("添加企业单位");
        setSupportActionBar(tbAddUnitId);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The caller must put a UnitListBeanMapBean under this key. If it is missing,
        // getParcelableExtra returns null and this line throws NullPointerException.
        unitMap = ((UnitListBeanMapBean) getIntent().getParcelableExtra("unitListBeanHashMap")).getUnitListBeanHashMap();
        apiService = HttpMethod.getInstance(this).create(MessageApi.class);
        adapter = new UnitAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvSearch.setAdapter(adapter);
        rvSearch.setLayoutManager(layoutManager);
        // The preselected map goes to the adapter, and onOptionsItemSelected later reads the
        // selection back through getSelectedUnits.
        adapter.setSelectedUnits(unitMap);
        // Units cannot be requested yet because every unit request needs idList, which this call
        // fills in on success.
        loadAdminIds();
        etSearch.setOnEditorActionListener(editorActionListener);
        etSearch.addTextChangedListener(textWatcher);
        rvSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls count, and the loading flag keeps repeated scroll events
                // from starting a second page request while one is pending.
                if (dy > 0 && !loading) {
                    // 滑到列表底部时加载下一页
                    if (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()
                            >= layoutManager.getItemCount()) {
                        // The flag is set before posting, so further scroll events arriving before
                        // the Runnable runs skip the check. For example, 8 visible rows starting
                        // at position 12 of 20 items gives 8 + 12 >= 20, which triggers a load.
                        loading = true;
                        adapter.setShowFooter(loading);
                        // The network check and page load run on a later turn of the main looper,
                        // after this scroll callback has returned.
                        new Handler().post(new Runnable() {
                            @Override
                            public void run() {
                                // With no network the loading flag is cleared and the footer is
                                // hidden, so a later scroll can try again.
                                if (NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())) {
                                    loadNextPage();
                                } else {
                                    loading = false;
                                    adapter.setShowFooter(loading);
                                    ToastUtil.showShortToast("哎呀！网络出了点问题");
                                }
                            }
                        });
                    }
                }
            }
        });
        // Registers this activity for the @Subscribe event methods below; it is unregistered in onDestroy.
        ClientHolder.getClient().register(this);
    }

    /**
     * 添加右上角的菜单
     *
     * @param menu 菜单
     * @return true，显示菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 加载Toolbar菜单
        getMenuInflater().inflate(R.menu.menu_add_admin_id, menu);
        return true;
    }

    /**
     * Only the confirm item is handled here. Every item, including that one, is still passed on to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.determine) {
            // The selection is posted as a UnitListHolder to the same bus this activity registers
            // on, so screens subscribed to that type get the result before this one finishes.
            ClientHolder.getClient().post(new UnitListHolder(adapter.getSelectedUnits()));
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * 加载管理员id，成功后加载单位列表
     */
    private void loadAdminIds() {
        // A result code of "00" means success and "91" means the session expired; other codes are
        // ignored here, which leaves the list empty, and errors show the no-data view.
        Subscription adminIdSubscription = apiService
                .listAdminId("310118")
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminIdBean>() {
                    // The error path shows the no-data view but leaves the loading flag and footer
                    // unchanged, because they have not been set yet at this stage.
                    @Override
                    public void onError(Throwable e) {
                        llAddUnitIdNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAdminIdBean listAdminIdBean) {
                        onAdminIdBean(listAdminIdBean);
                    }

                    public void onAdminIdBean(ListAdminIdBean listAdminIdBean) {
                        if ("00".equals(listAdminIdBean.getResultCd())) {
                            // The stored idList is reused by every later buildUnitEntity call
                            // (next pages and searches) until unitIdFilterEvent replaces it.
                            idList = listAdminIdBean.getIdList();
                            loadUnits(false, buildUnitEntity());
                        } else if ("91".equals(listAdminIdBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
        // The subscription is added to the compositeSubscription inherited from BaseActivity.
        compositeSubscription.add(adminIdSubscription);
    }

    /**
     * 构造一个单位实体类，包含需要的管理员id，页码和每页的信息数量
     *
     * @return 构造好的单位实体类
     */
    private ListUnitEntity buildUnitEntity() {
        // A fresh entity is built on each call, so it captures the pageNo, searchText and idList
        // current at request time. The page size is fixed at 20.
        ListUnitEntity listUnitEntity = new ListUnitEntity();
        listUnitEntity.setIdList(idList);
        listUnitEntity.setCurPageNo(pageNo);
        listUnitEntity.setPageSize("20");
        listUnitEntity.setSearchText(searchText);
        return listUnitEntity;
    }

    /**
     * 加载列表
     */
    private void loadUnits(final boolean isLoadingMore, ListUnitEntity listUnitEntity) {
        // Both first-page and next-page requests set the flag and show the footer. onError and
        // onUnitBean are the only places in this method that clear them.
        loading = true;
        adapter.setShowFooter(loading);
        Subscription unitSubscription = apiService.listUnit(listUnitEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        loading = false;
                        adapter.setShowFooter(loading);
                        // A failed next page rolls the page number back so the next scroll retries
                        // the same page. For example, if loading page 3 fails, pageNo returns from
                        // "3" to "2".
                        if (isLoadingMore) {
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            // A failed first-page load keeps the current items and only reveals
                            // the no-data view on top.
                            llAddUnitIdNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListUnitBean listUnitBean) {
                        onUnitBean(listUnitBean);
                    }

                    public void onUnitBean(ListUnitBean listUnitBean) {
                        loading = false;
                        adapter.setShowFooter(loading);
                        // "00" means success. "91" triggers re-login.
                        if ("00".equals(listUnitBean.getResultCd())) {
                            if (listUnitBean.getUnitList() != null) {
                                if (isLoadingMore) {
                                    // On a next-page load, an empty result means the end of the
                                    // data. A snackbar is shown, the existing items stay, and
                                    // pageNo keeps its incremented value.
                                    if (!listUnitBean.getUnitList().isEmpty()) {
                                        adapter.addItems(listUnitBean.getUnitList());
                                    } else {
                                        showNoMoreData();
                                    }
                                } else {
                                    // A first-page load replaces the whole list. This is how a
                                    // search or filter clears out old results.
                                    if (!listUnitBean.getUnitList().isEmpty()) {
                                        adapter.setItems(listUnitBean.getUnitList());
                                        llAddUnitIdNoData.setVisibility(View.GONE);
                                    } else {
                                        adapter.setItems(new ArrayList<ListUnitBean.UnitListBean>());
                                        llAddUnitIdNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (!isLoadingMore) {
                                adapter.setItems(new ArrayList<ListUnitBean.UnitListBean>());
                                llAddUnitIdNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            //重新登陆
                            if ("91".equals(listUnitBean.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else if (!isLoadingMore) {
                                adapter.setItems(new ArrayList<ListUnitBean.UnitListBean>());
                                llAddUnitIdNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        compositeSubscription.add(unitSubscription);
    }

    /**
     * 显示下一页
     */
    private void loadNextPage() {
        // pageNo is kept as a string, so it is parsed, incremented and formatted back, for example
        // "1" becomes "2". It is only moved back again if the request fails.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        // Before the next page is appended, the adapter's select mode is reset and the select-all
        // indicator is cleared, so the indicator no longer shows as selected once new rows arrive.
        adapter.setSelectMode(false, false);
        tvSelectAllUnit.setSelected(false);
        loadUnits(true, buildUnitEntity());
    }

    private void showNoMoreData() {
        SnackBarUtil.show(tbAddUnitId, "没有更多数据了", R.color.colorAccent);
    }

    @OnClick(R2.id.ll_select_all_unit)
    public void onLlSelectAllUnitClicked() {
        // The indicator's selected state is the toggle. Deselecting passes (false, true) to
        // setSelectMode, and selecting passes (true, false).
        if (tvSelectAllUnit.isSelected()) {
            adapter.setSelectMode(false, true);
            tvSelectAllUnit.setSelected(false);
        } else {
            adapter.setSelectMode(true, false);
            tvSelectAllUnit.setSelected(true);
        }
    }

    ////////////////////////////////////////搜索栏///////////////////////////////////////////////////
    @OnClick(R2.id.tv_search_btn)
    public void onTvSearchBtnClicked() {
        search();
    }

    /**
     * 从第一页开始按输入的文字搜索
     */
    private void search() {
        // A search always restarts at page 1 using the trimmed box text, and keeps whatever idList
        // the filter last set.
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadUnits(false, buildUnitEntity());
    }


    /**
     * 搜索键的监听
     */
    private TextView.OnEditorActionListener editorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Only the keyboard's search action is consumed and hides the keyboard. Returning
            // false for any other action lets the default handling run.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                return true;
            }
            return false;
        }
    };

    /**
     * 编辑栏的文本监听
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // The placeholder icon and text are shown only while the box is blank after trimming,
            // so whitespace-only input still counts as empty.
            if (s.toString().trim().length() > 0) {
                ivSearchIcon.setVisibility(View.GONE);
                tvSearch.setVisibility(View.GONE);
            } else {
                ivSearchIcon.setVisibility(View.VISIBLE);
                tvSearch.setVisibility(View.VISIBLE);
            }
        }
    };
    ////////////////////////////////////////搜索栏///////////////////////////////////////////////////

    @Override
    protected void onDestroy() {
        //界面销毁时，释放资源
        editorActionListener = null;
        etSearch.setOnEditorActionListener(null);
        etSearch.removeTextChangedListener(textWatcher);
        textWatcher = null;
        // This pairs with the register call in onCreate, so bus events stop being delivered to
        // this activity once it is destroyed.
        ClientHolder.getClient().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void selectAllUnitIdEvent(BooleanHolderTwo booleanHolder) {
        // The select-all indicator follows the flag of any BooleanHolderTwo posted on the bus.
        if (booleanHolder.flag) {
            tvSelectAllUnit.setSelected(true);
        } else {
            tvSelectAllUnit.setSelected(false);
        }
    }

    @OnClick(R2.id.tv_filter)
    public void onTvFilterClicked() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // The first click creates the filter fragment and adds it to the right-hand frame. Later
        // clicks reuse that same instance, and the hide and show in one transaction end with it
        // visible.
        if (filterFragment != null) {
            fragmentTransaction.hide(filterFragment);
        }
        if (filterFragment == null) {
            filterFragment = new UnitIdFilterFragment();
            fragmentTransaction.add(R.id.fl_activity_add_unit_id_right, filterFragment);
        }
        fragmentTransaction.show(filterFragment);
        fragmentTransaction.commit();
        // The drawer is opened from code, which its locked-closed mode allows.
        dlActivityAddUnitId.openDrawer(Gravity.END);
    }

    /**
     * A filter result closes the drawer, swaps in the new id list and reloads from page 1. Like
     * search, it takes the current text from the search box.
     */
    @Subscribe
    public void unitIdFilterEvent(StringListHolder holder) {
        dlActivityAddUnitId.closeDrawer(Gravity.END);
        idList = holder.strings;
        pageNo = "1";
        searchText = etSearch.getText().toString().trim();
        loadUnits(false, buildUnitEntity());
    }

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it. A second press leaves the screen.
        if (dlActivityAddUnitId.isDrawerOpen(Gravity.END)) {
            dlActivityAddUnitId.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }
}
