/*
 * Shows a paged list of platform courses under four filter tabs, and opens a detail screen when a
 * course row is tapped. The first load and each tab click call loadCourses for page 1. Scrolling
 * to the bottom raises pageNo and calls loadCourses again for the current tab. The fields loading,
 * pageNo and tabType are shared by the scroll listener, the tab handlers and the response
 * callbacks, and all of these run on the main thread. Each callback checks the tab captured when
 * its request was made, so a late next-page reply from an earlier tab is dropped.
 */
package com.fenvonia.modulecourse.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.AllCourseAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.NetWorkUtils;

import java.util.ArrayList;

public class AllCourseActivity extends BaseActivity {

    @BindView(R2.id.tb_content)
    Toolbar tbContent;
    @BindView(R2.id.tv_all)
    TextView tvAll;
    @BindView(R2.id.tv_new)
    TextView tvNew;
    @BindView(R2.id.tv_popular)
    TextView tvPopular;
    @BindView(R2.id.tv_boutique)
    TextView tvBoutique;
    @BindView(R2.id.rv_all_course)
    RecyclerView rvAllCourse;
    @BindView(R2.id.ll_all_course_no_data)
    LinearLayout llAllCourseNoData;

    private CourseApi courseApi;
    private AllCourseAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True while a list request is in flight. The scroll listener checks it so that reaching the
     * bottom starts at most one next-page request, and its value is passed to the adapter through
     * setHasMore.
     */
    private boolean loading;
    /**
     * Page number kept as a string because the query entity takes strings. The builders copy it
     * when they are called, so it must be set before a query is built. loadNextPage adds one, a
     * failed next page subtracts one, and every tab click resets it to "1".
     */
    private String pageNo = "1";
    private String tabType = "1";//1表示全部，2表示最热新发布，3表示最热正在学，4表示最热公开课

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_course);
        ButterKnife.bind(this);

        tbContent.setTitle("全部课程");
        setSupportActionBar(tbContent);
        // getSupportActionBar returns the bar set on the line above, so this call has to come
        // after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Must be assigned before the first loadCourses call below, which uses it to send the
        // request.
        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);

        //初始化列表
        adapter = new AllCourseAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvAllCourse.setAdapter(adapter);
        rvAllCourse.setLayoutManager(layoutManager);

        // The first load uses the default tab "1" and page "1", and it starts before the scroll
        // listener is attached.
        loadCourses(false, buildAllQuery());

        //监听滑动到底部加载下一页
        rvAllCourse.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fires only while scrolling down with the last item on screen. With 20 items,
                // first visible position 12 and 8 children laid out, 12 + 8 = 20 >= 20, so the
                // next page is requested.
                if(dy > 0 && !loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()){
                    // Set at once, before the posted task runs, so further scroll events in the
                    // meantime do not post another task.
                    loading = true;
                    // Defers the network check and the request to a later turn of the main-thread
                    // message loop instead of running them inside the scroll callback.
                    new Handler().post(new Runnable() {
                        public void run() {
                            if(NetWorkUtils.haveNetworkConnection(LCApplication.getInstance())){
                                loadNextPage();
                            }else{
                                // When there is no network, no request is made and loading is
                                // cleared, so a later scroll can try the next page again.
                                loading = false;
                                ToastUtil.showShortToast("哎呀！网络出了点问题");
                            }
                        }
                    });
                }
            }
        });
        //列表点击事件
        rvAllCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvAllCourse) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only course rows open the detail screen, and other holder types are ignored. The
                // extras are copied from the holder's fields, and the holder's free value is sent
                // under the key "haveAuthority".
                if(vh instanceof AllCourseAdapter.AllCourseViewHolder){
                    AllCourseAdapter.AllCourseViewHolder hd = (AllCourseAdapter.AllCourseViewHolder)vh;
                    Intent intent = new Intent(AllCourseActivity.this, ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", hd.gatherId);
                    intent.putExtra("teachingGatherName", hd.gatherName);
                    intent.putExtra("updateTime", hd.shortUpdateTime);
                    intent.putExtra("collected", hd.collected);
                    intent.putExtra("price", hd.price);
                    intent.putExtra("privilege", hd.privilege);
                    intent.putExtra("haveAuthority", hd.free);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Query for tab "1": page size 20 and type "8", with the page taken from pageNo at call time.
     * The other three builders add exactly one flag set to "1": isNew, isHot or isOpen.
     */
    private ListPlatformGatherEntity buildAllQuery(){
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setType("8");
        return entity;
    }

    private ListPlatformGatherEntity buildNewQuery(){
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setType("8");
        entity.setIsNew("1");
        return entity;
    }

    private ListPlatformGatherEntity buildPopularQuery(){
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setType("8");
        entity.setIsHot("1");
        return entity;
    }

    private ListPlatformGatherEntity buildBoutiqueQuery(){
        ListPlatformGatherEntity entity = new ListPlatformGatherEntity();
        entity.setCurPageNo(pageNo);
        entity.setPageSize("20");
        entity.setType("8");
        entity.setIsOpen("1");
        return entity;
    }


    /**
     * Starts one listPlatformGather request, with the network call on the io scheduler and the
     * callbacks on the main thread. When loadMore is false the list is replaced and the empty view
     * toggled; when it is true the new rows are appended. The Subscription is added to
     * compositeSubscription from BaseActivity.
     */
    private void loadCourses(final boolean loadMore, ListPlatformGatherEntity entity) {
        loading = true;
        adapter.setHasMore(loading);
        // Captures the tab at request time. The callbacks compare it with tabType, so a next-page
        // reply that arrives after the user switched tabs changes nothing.
        final String requestTab = tabType;
        Subscription subscription = courseApi.listPlatformGather(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onNext(ListPlatformGatherReturnBean o) {
                        handleResult(o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadMore && !requestTab.equals(tabType)) {
                            return;
                        }
                        // A failed first page clears the whole list and shows the empty view. A
                        // failed next page keeps the courses already loaded and is asked for again.
                        loading = false;
                        if (loadMore) {
                            // Undoes the increment made by loadNextPage. For example, a failed
                            // request for page 3 leaves pageNo at "2", so the next scroll asks for
                            // page 3 again.
                            pageNo = String.valueOf(Integer.valueOf(pageNo) - 1);
                        } else {
                            adapter.setItems(new ArrayList());
                            llAllCourseNoData.setVisibility(View.VISIBLE);
                        }
                        adapter.setHasMore(loading);
                    }

                    public void handleResult(ListPlatformGatherReturnBean result) {
                        if (loadMore && !requestTab.equals(tabType)) {
                            return;
                        }
                        loading = false;
                        adapter.setHasMore(loading);
                        // "00" is handled as success and "91" calls ReLoginUtil.reLogin(). For any
                        // other code the list is left as it was, with loading already cleared.
                        if ("00".equals(result.getResultCd())) {
                            // On a next page, a null list only shows the no-more-data snackbar. On
                            // a first page it clears the adapter and shows the empty view.
                            if (result.getListPlatformGather() == null) {
                                if (loadMore) {
                                    showNoMoreData();
                                    return;
                                }
                                adapter.setItems(new ArrayList());
                                llAllCourseNoData.setVisibility(View.VISIBLE);
                            } else {
                                if (loadMore) {
                                    // New rows are appended even when the page is empty, and an
                                    // empty page then shows the snackbar. The empty view is not
                                    // touched on next pages.
                                    adapter.addItems(result.getListPlatformGather());
                                    if (result.getListPlatformGather().isEmpty()){
                                        showNoMoreData();
                                    }
                                } else {
                                    // A first page replaces all rows, and the empty view is shown
                                    // or hidden from this list alone.
                                    adapter.setItems(result.getListPlatformGather());
                                    if (result.getListPlatformGather().isEmpty()){
                                        llAllCourseNoData.setVisibility(View.VISIBLE);
                                    } else {
                                        llAllCourseNoData.setVisibility(View.GONE);
                                    }
                                }
                            }
                        } else if ("91".equals(result.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                    @Override
                    public void onCompleted() {

                    }
                });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_all)
    public void onTvAllClicked() {
        resetTabColors();
        tvAll.setTextColor(getResources().getColor(R.color.color03C3C9));
        // pageNo is reset before buildAllQuery runs because the builder copies pageNo when called.
        // The other three tab handlers follow the same order.
        tabType = "1";
        pageNo = "1";
        loadCourses(false, buildAllQuery());
    }

    @OnClick(R2.id.tv_new)
    public void onTvNewClicked() {
        resetTabColors();
        tvNew.setTextColor(getResources().getColor(R.color.color03C3C9));
        tabType = "2";
        pageNo = "1";
        loadCourses(false, buildNewQuery());
    }

    @OnClick(R2.id.tv_popular)
    public void onTvPopularClicked() {
        resetTabColors();
        tvPopular.setTextColor(getResources().getColor(R.color.color03C3C9));
        tabType = "3";
        pageNo = "1";
        loadCourses(false, buildPopularQuery());
    }

    @OnClick(R2.id.tv_boutique)
    public void onTvBoutiqueClicked() {
        resetTabColors();
        tvBoutique.setTextColor(getResources().getColor(R.color.color03C3C9));
        tabType = "4";
        pageNo = "1";
        loadCourses(false, buildBoutiqueQuery());
    }


    /**
     * Sets all four tabs to the normal text colour so the caller can then highlight only the
     * chosen tab.
     */
    private void resetTabColors(){
        tvAll.setTextColor(getResources().getColor(R.color.colorText3));
        tvNew.setTextColor(getResources().getColor(R.color.colorText3));
        tvPopular.setTextColor(getResources().getColor(R.color.colorText3));
        tvBoutique.setTextColor(getResources().getColor(R.color.colorText3));
    }

    private void loadNextPage() {
        // Raised before the query is built so that the builder picks up the new page, for example
        // "1" becomes "2". Only the branch whose tab matches tabType runs.
        pageNo = String.valueOf(Integer.valueOf(pageNo) + 1);
        if("1".equals(tabType)){
            loadCourses(true, buildAllQuery());
        }
        if("2".equals(tabType)){
            loadCourses(true, buildNewQuery());
        }
        if("3".equals(tabType)){
            loadCourses(true, buildPopularQuery());
        }
        if("4".equals(tabType)){
            loadCourses(true, buildBoutiqueQuery());
        }
    }

    private void showNoMoreData() {
        // llAllCourseNoData is passed to SnackBarUtil as the view the snackbar is shown against.
        SnackBarUtil.show(llAllCourseNoData, "没有更多数据了",  R.color.colorAccent);
    }
}
