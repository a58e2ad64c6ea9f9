/*
 * Lists the courses of one category. onCreate reads the category name and id from the intent and
 * requests type "8" courses through CourseApi on the io scheduler. The results are shown on the
 * main thread in a RecyclerView, or an empty-state view appears when the list is empty or the
 * request fails. Tapping a row opens ShareCourseSeeActivity with that row holder's course fields.
 * The activity registers with ClientHolder's client so that each IRefreshShareCourseEvent repeats
 * the same request, and it unregisters in onDestroy.
 */
package com.fenvonia.modulecourse.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.TypeCourseAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.ListPlatformGatherReturnBean;
import com.fenvonia.modulecourse.entity.ListPlatformGatherEntity;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.IRefreshShareCourseEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.client.ClientHolder;

public class TypeCourseActivity extends BaseActivity {

    @BindView(R.id.tb_content)
    Toolbar tbContent;
    @BindView(R.id.rv_type_course)
    RecyclerView rvTypeCourse;
    @BindView(R.id.ll_type_course_no_data)
    LinearLayout llTypeCourseNoData;

    private CourseApi courseApi;
    private String categoryName;
    private TypeCourseAdapter courseAdapter;
    private String categoryId;
    private LinearLayoutManager layoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_course);
        ButterKnife.bind(this);

        tbContent.setTitle("");
        setSupportActionBar(tbContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        categoryName = getIntent().getStringExtra("name");
        categoryId = getIntent().getStringExtra("categoryId");

        tbContent.setTitle(categoryName);
        courseAdapter = new TypeCourseAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvTypeCourse.setAdapter(courseAdapter);
        rvTypeCourse.setLayoutManager(layoutManager);
        // The list is requested once here and again on each IRefreshShareCourseEvent (posted after
        // a payment) received through the registered client.
        loadCourses(buildRequest());
        rvTypeCourse.addOnItemTouchListener(new RecyclerItemClickListener(rvTypeCourse) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only course rows react to taps; a tap on any other holder type does nothing.
                if (vh instanceof TypeCourseAdapter.TypeCourseViewHolder) {
                    TypeCourseAdapter.TypeCourseViewHolder courseViewHolder = (TypeCourseAdapter.TypeCourseViewHolder) vh;
                    Intent intent = new Intent(TypeCourseActivity.this, ShareCourseSeeActivity.class);
                    intent.putExtra("teachingGatherId", courseViewHolder.teachingGatherId);
                    intent.putExtra("teachingGatherName", courseViewHolder.teachingGatherName);
                    intent.putExtra("updateTime", courseViewHolder.shortUpdateTime);
                    intent.putExtra("price", courseViewHolder.price);
                    intent.putExtra("privilege", courseViewHolder.privilege);
                    // The receiving screen reads the row's free flag under the key haveAuthority.
                    intent.putExtra("haveAuthority", courseViewHolder.isFree);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        // Registration happens after the first request has already been started.
        ClientHolder.getClient().register(this);
    }

    /**
     * Each call builds a new request from the categoryId read in onCreate, which is null if that
     * extra was missing.
     */
    private ListPlatformGatherEntity buildRequest() {
        ListPlatformGatherEntity requestEntity = new ListPlatformGatherEntity();
        requestEntity.setType("8");
        requestEntity.setCategoryId(categoryId);
        return requestEntity;
    }

    private void loadCourses(ListPlatformGatherEntity requestEntity) {
        // The call runs on the io scheduler and delivers results on the main thread, which the
        // view updates in the subscriber need. The subscription is added to the inherited
        // compositeSubscription.
        Subscription sbr = courseApi.listPlatformGather(requestEntity)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListPlatformGatherReturnBean>() {
                    @Override
                    public void onNext(ListPlatformGatherReturnBean o) {
                        handleResult(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure only shows the empty-state view; the adapter keeps whatever
                        // items it already has.
                        llTypeCourseNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCompleted() {

                    }

                    public void handleResult(ListPlatformGatherReturnBean returnBean) {
                        // "00" means success. "91" calls reLogin without retrying the request. Any
                        // other code leaves the screen unchanged.
                        if ("00".equals(returnBean.getResultCd())) {
                            // A null list and an empty list both show the empty-state view. A
                            // non-empty list hides that view and is handed to the adapter.
                            if (returnBean.getListPlatformGather() == null
                                    || returnBean.getListPlatformGather().isEmpty()) {
                                llTypeCourseNoData.setVisibility(View.VISIBLE);
                            } else {
                                llTypeCourseNoData.setVisibility(View.GONE);
                                courseAdapter.setItems(returnBean.getListPlatformGather());
                            }
                        } else if ("91".equals(returnBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }

                    }
                });
        compositeSubscription.add(sbr);
    }

    /**
     * Called for each IRefreshShareCourseEvent delivered through the registered client. It reruns
     * the same category request.
     */
    @Subscribe
    public void updateShareCoursetData(IRefreshShareCourseEvent updateDataEvent) {
        loadCourses(buildRequest());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ClientHolder.getClient().unregister(this);
    }
}
