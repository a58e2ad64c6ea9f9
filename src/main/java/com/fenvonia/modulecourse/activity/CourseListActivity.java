/*
 * Shows one course gathering as two tabs: a lesson list and an introduction. onCreate binds views,
 * builds the adapters and starts two independent Rx requests. loadTeachingRefs feeds
 * handleTeachingRefs, which splits rows into lessons and pre-class items and picks the "continue
 * learning" lesson. loadGatherInfo feeds handleGatherInfo, which fills the cover, names, labels
 * and description. Lesson rows live in a header view placed above the pre-class rows of the outer
 * RecyclerView. Swipe refresh reloads only the lessons, while onRestart reloads both.
 */
package com.fenvonia.modulecourse.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.CourseListAdapter;
import com.fenvonia.modulecourse.adapter.ForeCourseListAdapter;
import com.fenvonia.modulecourse.adapter.LabelNameAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.adapter.HeaderFooterAdapter;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter registers this screen under this path. onCreate expects the string extras
 * "teachingGatherId" and "classId".
 */
@Route(path = "/course/CourseListActivity")
public class CourseListActivity extends BaseActivity {
    @BindView(R.id.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(R.id.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R.id.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(R.id.tv_label_name)
    TextView tvLabelName;
    @BindView(R.id.rl_label_name)
    RecyclerView rlLabelName;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R.id.nsv_course_introduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(R.id.ll_course_no_data)
    LinearLayout llCourseNoData;
    @BindView(R.id.srl_course_list)
    SwipeRefreshLayout srlCourseList;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;

    /**
     * Wraps foreCourseListAdapter so that headView is shown above the pre-class rows in
     * rvReleaseForeCourseList.
     */
    private HeaderFooterAdapter headerAdapter;
    private ForeCourseListAdapter foreCourseListAdapter;
    private LinearLayoutManager foreCourseLayoutManager;
    private CourseApi courseApi;
    /**
     * Read once from the intent in onCreate and reused unchanged by swipe refresh and onRestart.
     */
    private String teachingGatherId;
    private String classId;
    /**
     * Holds views that live inside headView rather than the activity layout, so it is bound
     * separately against that view.
     */
    private HeadViewHolder headViewHolder;
    private CourseListAdapter courseListAdapter;
    private LinearLayoutManager courseListLayoutManager;
    private View headView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        // Every @BindView field stays null until this call, so it must come before any view is
        // touched below.
        ButterKnife.bind(this);


        srlCourseList.setColorSchemeResources(R.color.colorAccent);
        // Sets the spinner's resting position to 24dp converted to pixels. For example, at a
        // display density of 2.0 this becomes 48px.
        srlCourseList.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                24, getResources().getDisplayMetrics()));
        // Turned on before any request starts. Only the lesson load turns it off, through
        // handleTeachingRefs or its onError; the gather-info load never changes it.
        srlCourseList.setRefreshing(true);

        courseApi = HttpMethod.getInstance(LCApplication.getContext()).create(CourseApi.class);

        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));

        // The listener is added after both tabs exist, so it switches panels by matching the tab's
        // label text. A label that matches neither case leaves the visibility unchanged.
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getText().toString()) {
                    case "课时":
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        rlCourse.setVisibility(View.VISIBLE);
                        break;
                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        rlCourse.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        classId = getIntent().getStringExtra("classId");

        // The pre-class adapter goes inside headerAdapter; the outer RecyclerView never sees
        // foreCourseListAdapter directly.
        foreCourseListAdapter = new ForeCourseListAdapter<>(this);
        foreCourseLayoutManager = new LinearLayoutManager(this);
        headerAdapter = new HeaderFooterAdapter<>(foreCourseListAdapter);
        rvReleaseForeCourseList.setAdapter(headerAdapter);
        rvReleaseForeCourseList.setLayoutManager(foreCourseLayoutManager);

        // Inflated with no parent, so headView is attached only when headerAdapter places it as
        // the first row of the outer list.
        headView = LayoutInflater.from(this).inflate(R.layout.head_course_list, null);
        headViewHolder = new HeadViewHolder(headView);
        headerAdapter.addHeader(headView);

        courseListAdapter = new CourseListAdapter<>(this);
        courseListLayoutManager = new LinearLayoutManager(this);
        // This lesson RecyclerView is nested inside the header row, so all lesson rows appear
        // above the pre-class rows.
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseListLayoutManager);

        // Both adapters are attached before the loads start, so whichever response arrives first
        // can call setItems. The two requests finish in either order.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);

        headViewHolder.rvCourseList.addOnItemTouchListener(new RecyclerItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only taps on lesson rows open TeachFileActivity. The extras use the same three
                // keys as the cover click in handleTeachingRefs, with the row's position as
                // teachingNo.
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder courseListViewHolder = (CourseListAdapter.CourseListViewHolder) vh;

                    Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId",courseListViewHolder.teachingRefId);
                    intent.putExtra("teachingNo",courseListViewHolder.position);
                    intent.putExtra("planName",courseListViewHolder.planName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posts the reload to a Handler created on the main thread, so it runs after
                // onRefresh returns. Only the lesson list is fetched again here, not the gather
                // info.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadTeachingRefs(teachingGatherId, classId);
                    }
                });

            }
        });

    }

    /**
     * Fetches lesson rows on Schedulers.io() and delivers them on AndroidSchedulers.mainThread(). The
     * subscription goes into compositeSubscription along with the others.
     */
    private void loadTeachingRefs(String teachingGatherId, String classId) {
        Subscription subscription = courseApi.listTeachingRef(teachingGatherId, classId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        srlCourseList.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean listTeachingRefBean) {
                        handleTeachingRefs(listTeachingRefBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    /**
     * Unlike loadTeachingRefs, an error here only shows a snackbar and leaves the refresh spinner
     * as it is.
     */
    private void loadGatherInfo(String teachingGatherId) {
        Subscription subscription = courseApi.getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                        handleGatherInfo(getTeachingGatherInfoBean);
                    }
                });
        compositeSubscription.add(subscription);
    }

    @Override
    protected void onRestart() {
        // Coming back to this screen, for example from TeachFileActivity, re-fetches both lessons
        // and gather info. This updates the "continue learning" target and the lists.
        super.onRestart();

        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
    }

    /**
     * Always stops the spinner first. It then branches on the result code: "00" fills the lists,
     * "91" calls ReLoginUtil.reLogin(), and "12" shows the empty view. Any other code leaves every
     * view as it was.
     */
    private void handleTeachingRefs(ListTeachingRefBean listTeachingRefBean) {
        srlCourseList.setRefreshing(false);

        if ("00".equals(listTeachingRefBean.getResultCd())) {
            //代表有数据,加载
            srlCourseList.setVisibility(View.VISIBLE);
            llCourseNoData.setVisibility(View.GONE);
            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = listTeachingRefBean.getTeachingRefLearningBoList();

            List<ListTeachingRefBean.TeachingRefLearningBoListBean> courseList = new ArrayList<>();
            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foreCourseList = new ArrayList<>();

            // The server list must be non-null here. Type "2" goes to the pre-class list, while
            // "1" and any other value, including null, go to the lesson list.
            for (ListTeachingRefBean.TeachingRefLearningBoListBean bean : teachingRefLearningBoList) {
                if ("1".equals(bean.getLearningType())) {
                    //课程列表
                    courseList.add(bean);
                } else if ("2".equals(bean.getLearningType())) {
                    //课前列表
                    foreCourseList.add(bean);
                } else {
                    //其他类型放到课程列表中
                    courseList.add(bean);
                }
            }

            // Called even when courseList is empty, so a refresh that returns no lessons clears
            // the old rows.
            courseListAdapter.setItems(courseList);

            // With no lessons, tvCourseListName and the cover click listener keep whatever an
            // earlier load set.
            if (!courseList.isEmpty()) {
                //点击封面
                String planName = courseList.get(0).getPlanName();
                String teachingRefId = courseList.get(0).getTeachingRefId();
                // The first lesson is the starting candidate regardless of its isNew. A null
                // learning time counts as "0".
                String learningTimeMax = courseList.get(0).getLearningTime() != null ? courseList.get(0).getLearningTime() : "0";
                int teachingNo = 1;
                //取出最近学习
                for (int i = 0; i < courseList.size(); i++) {
                    ListTeachingRefBean.TeachingRefLearningBoListBean bean = courseList.get(i);

                    if (bean.getLearningTime() != null && Long.parseLong(bean.getLearningTime()) > Long.parseLong(learningTimeMax)) {
                        // A later lesson can take over only when isNew is null or "1". Any other
                        // value skips it even if its time is larger.
                        if (bean.getIsNew() == null || "1".equals(bean.getIsNew())) {
                            learningTimeMax = bean.getLearningTime();
                            planName = bean.getPlanName();
                            teachingRefId = bean.getTeachingRefId();
                            teachingNo = i + 1;
                        }
                    }
                }

                // Only the "继续学习:" prefix is wrapped in a font tag carrying the colorAccent value;
                // the plan name follows as plain text.
                tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>继续学习:</font>" + planName));

                // Final copies let the anonymous listener capture the chosen lesson. Each
                // successful load replaces the cover's listener with a new one.
                final String finalTeachingRefId = teachingRefId;
                final int finalTeachingNo = teachingNo;
                final String finalPlanName = planName;
                ivCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CourseListActivity.this, TeachFileActivity.class);
                        intent.putExtra("teachingRefId", finalTeachingRefId);
                        intent.putExtra("teachingNo", finalTeachingNo);
                        intent.putExtra("planName", finalPlanName);
                        startActivity(intent);
                    }
                });
            }

            //展示课前列表
            if (!foreCourseList.isEmpty()) {
                // Shown here; an empty list on refresh clears and hides it below.
                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);

                // Passes the lesson count as the start offset. For example, 4 lessons gives 4, and
                // no lessons gives 0.
                int startIndex = 0;

                if (!courseList.isEmpty()) {
                    startIndex = courseList.size();
                }

                foreCourseListAdapter.setItems(foreCourseList, startIndex);
            } else {
                foreCourseListAdapter.setItems(foreCourseList, 0);
                headViewHolder.llForeCourseList.setVisibility(View.GONE);
            }


        } else if ("91".equals(listTeachingRefBean.getResultCd())) {
            //重新登录
            ReLoginUtil.reLogin();
        } else if ("12".equals(listTeachingRefBean.getResultCd())) {
            //无数据
            srlCourseList.setVisibility(View.GONE);
            // The spinner area is hidden here; a later load with data shows it again.
            llCourseNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * "00" fills the header details and "91" calls ReLoginUtil.reLogin(). Other codes change
     * nothing, and an empty or failed response leaves the previous details in place.
     */
    private void handleGatherInfo(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
        if ("00".equals(getTeachingGatherInfoBean.getResultCd())) {
            //代表有数据,加载列表

            GetTeachingGatherInfoBean.GatherDataBean gatherData = getTeachingGatherInfoBean.getGatherData();

            //有封面图时使用封面图,否则使用矩形图
            if (!TextUtils.isEmpty(gatherData.getTeachingGatherImgId()) && !"null".equals(gatherData.getTeachingGatherImgId())) {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.no_img_color).centerCrop();
                Glide.with(LCApplication.getContext()).load(gatherData.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
            } else {
                RequestOptions requestOptions = new RequestOptions();
                requestOptions.placeholder(R.drawable.no_img).centerCrop();
                Glide.with(LCApplication.getContext()).load(gatherData.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
            }

            tvCourseName.setText("课程：" + gatherData.getTeachingGatherName());
            tvSubjectName.setText("科目：" + gatherData.getSubjectName());
            tvTextbookName.setText("来源：" + gatherData.getBookName());
            // A new label adapter and a 3-column grid are installed on every successful load,
            // replacing the previous ones.
            LabelNameAdapter rlLabelNameAdapter = new LabelNameAdapter<>();

            rlLabelName.setAdapter(rlLabelNameAdapter);
            rlLabelName.setLayoutManager(new GridLayoutManager(this, 3));
            rlLabelNameAdapter.setItems(gatherData.getLabelVoList());

            // A null description leaves tvIntroduce showing whatever text it had before.
            if (gatherData.getGatherDesc() != null) {
                tvIntroduce.setText("简介：" + gatherData.getGatherDesc());
            }

        } else if ("91".equals(getTeachingGatherInfoBean.getResultCd())) {
            //重新登录
            ReLoginUtil.reLogin();
        }
    }


    /**
     * Header-row views bound against headView by ButterKnife.bind(this, view). Both fields are
     * used only after the constructor runs in onCreate.
     */
    class HeadViewHolder {
        @BindView(R.id.rv_course_list)
        RecyclerView rvCourseList;
        @BindView(R.id.ll_fore_course_list)
        LinearLayout llForeCourseList;

        public HeadViewHolder(View view) {
            ButterKnife.bind(this, view);

        }
    }
}
