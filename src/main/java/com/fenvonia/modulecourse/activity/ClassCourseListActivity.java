/*
 * Shows one course collection for a class: a cover with a continue-learning shortcut, a lessons
 * tab and an introduction tab. onCreate binds the views and builds the nested lists, then starts
 * two CourseApi requests that run on an IO thread and report on the main thread. loadTeachingRefs
 * splits the returned items into lessons and previews and picks the lesson to continue, while
 * loadGatherInfo fills the cover image, names, labels and description. Pull-to-refresh reloads
 * only the lessons, while onRestart reloads both. The lesson list sits inside a header view of the
 * preview list, so both scroll inside one RecyclerView.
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
import com.fenvonia.modulecourse.R2;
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
 * 班级课程列表
 */
@Route(path = "/course/ClassCourseListActivity")
public class ClassCourseListActivity extends BaseActivity {
    @BindView(R2.id.iv_cover)
    ImageView ivCover;
    @BindView(R2.id.tv_course_list_name)
    TextView tvCourseListName;
    @BindView(R2.id.tl_activity_course_list)
    TabLayout tlActivityCourseList;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.tv_subject_name)
    TextView tvSubjectName;
    @BindView(R2.id.tv_textbook_name)
    TextView tvTextbookName;
    @BindView(R2.id.tv_label_name)
    TextView tvLabelName;
    @BindView(R2.id.rl_label_name)
    RecyclerView rlLabelName;
    @BindView(R2.id.tv_introduce)
    TextView tvIntroduce;
    @BindView(R2.id.nsv_course_introduce)
    NestedScrollView nsvCourseIntroduce;
    @BindView(R2.id.ll_course_no_data)
    LinearLayout llCourseNoData;
    @BindView(R2.id.srl_course_list)
    SwipeRefreshLayout srlCourseList;
    @BindView(R2.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R2.id.rv_release_fore_course_list)
    RecyclerView rvReleaseForeCourseList;
    /**
     * Wraps foreCourseAdapter so that headerView, which holds the lesson list, sits above the
     * preview items in rvReleaseForeCourseList.
     */
    private HeaderFooterAdapter headerAdapter;
    private View headerView;
    /**
     * The header is inflated apart from the content view, so its views are bound through this
     * holder rather than by the activity's own bind call.
     */
    private HeadViewHolder headViewHolder;
    private ForeCourseListAdapter foreCourseAdapter;//预告课程列表的适配器
    private LinearLayoutManager foreCourseLayoutManager;
    private CourseApi courseApi;
    /**
     * Both ids come from intent extras and stay null if an extra is absent; every request and
     * every refresh reuses them unchanged.
     */
    private String classId;
    private String teachingGatherId;
    private CourseListAdapter courseListAdapter; //课程列表
    private LinearLayoutManager courseListLayoutManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_course_list);
        // Must follow setContentView so the views exist; every @BindView field above stays null
        // until this call.
        ButterKnife.bind(this);

        srlCourseList.setColorSchemeResources(R.color.colorAccent);
        // Moves the spinner's end position to 24dp converted to pixels, e.g. 72px on a screen with
        // density 3.0.
        srlCourseList.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner starts on and is switched off only by the lesson request's result or error,
        // never by the gather info request.
        srlCourseList.setRefreshing(true);

        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));
        // Tabs are matched by their text, so renaming a tab needs the matching case below; the
        // listener is added after both tabs exist, so the initial visibility of the two panels
        // comes from the layout.
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getText().toString()) {
                    case "课时":
                        // The lessons tab shows the list panel and hides the introduction; the
                        // other case does the reverse, so exactly one panel is visible after a tab
                        // change.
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

        foreCourseAdapter = new ForeCourseListAdapter(this);
        foreCourseLayoutManager = new LinearLayoutManager(this);
        // Lessons are shown through the header and previews as the adapter's own items, so both
        // share this RecyclerView's scrolling.
        headerAdapter = new HeaderFooterAdapter(foreCourseAdapter);
        rvReleaseForeCourseList.setAdapter(headerAdapter);
        rvReleaseForeCourseList.setLayoutManager(foreCourseLayoutManager);

        // Inflated without a parent; it is attached only once headerAdapter places it in the list.
        headerView = LayoutInflater.from(this).inflate(R.layout.head_course_list, null);
        headViewHolder = new HeadViewHolder(headerView);
        headerAdapter.addHeader(headerView);

        courseListAdapter = new CourseListAdapter(this);
        courseListLayoutManager = new LinearLayoutManager(this);
        // The lesson list inside the header gets its own adapter and vertical layout manager,
        // separate from the preview list's.
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseListLayoutManager);

        // The two requests run independently and may finish in either order; each one updates only
        // its own views.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
        headViewHolder.rvCourseList.addOnItemTouchListener(new RecyclerItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Only lesson rows open TeachFileActivity, carrying the row's reference id,
                // position and plan name; taps on rows of any other holder type are ignored.
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder courseListViewHolder = (CourseListAdapter.CourseListViewHolder) vh;
                    Intent intent = new Intent(ClassCourseListActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", courseListViewHolder.teachingRefId);
                    intent.putExtra("teachingNo", courseListViewHolder.position);
                    intent.putExtra("planName", courseListViewHolder.planName);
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
                // The reload is posted to a main-thread Handler, so it runs after the refresh
                // callback returns; only the lessons reload, and the gather info is left as it is.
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
     * 各子项目课程列表
     */
    private void loadTeachingRefs(String teachingGatherId, String classId) {
        // Work runs on the IO scheduler and callbacks arrive on the main thread, which the view
        // updates below require.
        Subscription subscription = courseApi.listTeachingRef(teachingGatherId, classId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListTeachingRefBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Stops the spinner and shows the error as a snackbar; both lists keep whatever an
                // earlier load put in them.
                srlCourseList.setRefreshing(false);
                ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
            }

            @Override
            public void onNext(ListTeachingRefBean o) {
                handleTeachingRefs(o);
            }

            public void handleTeachingRefs(ListTeachingRefBean teachingRefBean) {
                // The spinner stops for every result code, before the code is checked.
                srlCourseList.setRefreshing(false);
                // Code "00" rebuilds both lists, "91" starts a re-login, "12" swaps in the no-data
                // view, and any other code leaves the screen as it was.
                if ("00".equals(teachingRefBean.getResultCd())) {
                    srlCourseList.setVisibility(View.VISIBLE);
                    llCourseNoData.setVisibility(View.GONE);
                    List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = teachingRefBean.getTeachingRefLearningBoList();
                    List<ListTeachingRefBean.TeachingRefLearningBoListBean> courseList = new ArrayList<>();
                    List<ListTeachingRefBean.TeachingRefLearningBoListBean> preheatList = new ArrayList<>();
                    for (ListTeachingRefBean.TeachingRefLearningBoListBean teachingRefLearningBo : teachingRefLearningBoList) {
                        // Type "1" is a lesson and "2" a preview; any other or null type is also
                        // treated as a lesson, and both lists keep the server's order.
                        if ("1".equals(teachingRefLearningBo.getLearningType())) {
                            courseList.add(teachingRefLearningBo);
                        } else if ("2".equals(teachingRefLearningBo.getLearningType())) {
                            preheatList.add(teachingRefLearningBo);
                        } else {
                            courseList.add(teachingRefLearningBo);
                        }
                    }
                    // Replaces the lesson items even when the list is empty, so lessons from an
                    // earlier load do not linger.
                    courseListAdapter.setItems(courseList);

                    // The continue-learning heading and cover click are set only when lessons
                    // exist; otherwise they keep whatever an earlier load set.
                    if (!courseList.isEmpty()) {
                        int teachingNo = 1;
                        String planName;
                        String teachingRefId;
                        // The first lesson is the default target and its time, or "0" when it has
                        // none, is the bar a later new lesson must exceed.
                        String timeRes = "0";
                        if (courseList.get(0).getLearningTime() != null) {
                            timeRes = courseList.get(0).getLearningTime();
                        }
                        planName = courseList.get(0).getPlanName();
                        teachingRefId = courseList.get(0).getTeachingRefId();

                        boolean isNew = false;

                        // 取最近学习过的新课时作为"继续学习"的目标
                        for (int i = 0; i < courseList.size(); i++) {
                            ListTeachingRefBean.TeachingRefLearningBoListBean teachingRefLearningBo = courseList.get(i);
                            // isNew records whether any lesson is new at all, even one the time
                            // comparison below does not pick.
                            if ("1".equals(teachingRefLearningBo.getIsNew())) {
                                isNew = true;
                            }


                            // Learning times are compared as longs, so a non-numeric value throws
                            // NumberFormatException here. Example: times 100, 300, 200, all new,
                            // pick the second lesson and teachingNo becomes 2.
                            if (teachingRefLearningBo.getLearningTime() != null && Long.parseLong(teachingRefLearningBo.getLearningTime()) > Long.parseLong(timeRes) && "1".equals(teachingRefLearningBo.getIsNew())) {
                                // The comparison is strictly greater, so on equal times the
                                // earlier lesson wins and the first lesson is never re-picked;
                                // e.g. times 500 and 300 with only the second new keep the first
                                // lesson and teachingNo 1.
                                timeRes = teachingRefLearningBo.getLearningTime();
                                planName = teachingRefLearningBo.getPlanName();
                                teachingRefId = teachingRefLearningBo.getTeachingRefId();
                                // teachingNo is the 1-based position of the chosen lesson and is
                                // passed on as the teachingNo extra.
                                teachingNo = i + 1;
                            }
                        }

                        // With no new lesson the last one becomes the target, e.g. 4 lessons, none
                        // new, give teachingNo 4.
                        if (!isNew) {
                            planName = courseList.get(courseList.size() - 1).getPlanName();
                            teachingRefId = courseList.get(courseList.size() - 1).getTeachingRefId();
                            teachingNo = courseList.size();
                        }

                        // The "继续学习:" prefix is wrapped in a font tag carrying the accent color
                        // value, with the chosen plan name after it.
                        tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>继续学习:</font>" + planName));
                        // Copied into effectively final locals so the click listener keeps this
                        // load's choice; a later load sets a new listener in its place.
                        int finalTeachingNo = teachingNo;
                        String finalTeachingRefId = teachingRefId;
                        String finalPlanName = planName;
                        ivCover.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(ClassCourseListActivity.this, TeachFileActivity.class);
                                intent.putExtra("teachingRefId", finalTeachingRefId);
                                intent.putExtra("teachingNo", finalTeachingNo);
                                intent.putExtra("planName", finalPlanName);
                                startActivity(intent);
                            }
                        });
                    }
                    if (!preheatList.isEmpty()) {
                        // The preview section is shown here and hidden again when a later
                        // refresh returns no previews.
                        headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                        // Preview numbering starts at the lesson count, e.g. 5 lessons and 2
                        // previews give start index 5; with no lessons it stays 0.
                        int startIndex = 0;
                        if (!courseList.isEmpty()) {
                            startIndex = courseList.size();
                        }
                        foreCourseAdapter.setItems(preheatList, startIndex);
                    } else {
                        headViewHolder.llForeCourseList.setVisibility(View.GONE);
                        // The empty list is still handed over so previews from an earlier load are
                        // cleared.
                        foreCourseAdapter.setItems(preheatList, 0);
                    }
                } else if ("91".equals(teachingRefBean.getResultCd())) {
                    // Only the re-login runs; the lists and the visible panels stay unchanged.
                    ReLoginUtil.reLogin();
                } else if ("12".equals(teachingRefBean.getResultCd())) {
                    // Hides the whole refresh layout and shows the no-data view; a later "00"
                    // result switches them back.
                    srlCourseList.setVisibility(View.GONE);
                    llCourseNoData.setVisibility(View.VISIBLE);
                }
            }
        });
        // Kept in the compositeSubscription inherited from BaseActivity; each load and refresh
        // adds another entry.
        compositeSubscription.add(subscription);
    }

    /**
     * Loads the collection's details once per call and fills the cover, course, subject and source
     * texts, label grid and introduction.
     */
    private void loadGatherInfo(String teachingGatherId) {
        Subscription subscription = courseApi.getTeachingGatherInfo(teachingGatherId).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Only a snackbar is shown; unlike the lesson request this error path does not
                // touch the spinner.
                ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
            }

            @Override
            public void onNext(GetTeachingGatherInfoBean o) {
                handleGatherInfo(o);
            }

            public void handleGatherInfo(GetTeachingGatherInfoBean gatherInfoBean) {
                // Only codes "00" and "91" are acted on; any other code leaves the details as they
                // were.
                if ("00".equals(gatherInfoBean.getResultCd())) {
                    GetTeachingGatherInfoBean.GatherDataBean gatherData = gatherInfoBean.getGatherData();
                    //页面主题
                    if (!TextUtils.isEmpty(gatherData.getTeachingGatherImgId()) && !"null".equals(gatherData.getTeachingGatherImgId())) {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.no_img_color).centerCrop();
                        // The appended query asks the image server for a copy resized to 1440
                        // pixels wide; Glide is given the application context, so the load is not
                        // tied to this activity's lifecycle.
                        Glide.with(LCApplication.getInstance()).load(gatherData.getTeachingGatherImgId() + "?x-oss-process=image/resize,w_1440").apply(options).into(ivCover);
                    } else {
                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.no_img_color).centerCrop();
                        Glide.with(LCApplication.getInstance()).load(gatherData.getRectangle2ImageId() + "?x-oss-process=image/resize,w_1440").apply(options).into(ivCover);
                    }
                    tvCourseName.setText("课程：" + gatherData.getTeachingGatherName());
                    tvSubjectName.setText("科目：" + gatherData.getSubjectName());
                    tvTextbookName.setText("来源：" + gatherData.getBookName());
                    // A new adapter and a 3-column grid are set on every load, replacing the
                    // previous ones rather than updating them.
                    LabelNameAdapter adapter = new LabelNameAdapter<>();
                    rlLabelName.setAdapter(adapter);
                    rlLabelName.setLayoutManager(new GridLayoutManager(ClassCourseListActivity.this, 3));
                    adapter.setItems(gatherData.getLabelVoList());
                    // Without a description the introduction keeps its earlier text.
                    if (gatherData.getGatherDesc() != null) {
                        tvIntroduce.setText("简介：" + gatherData.getGatherDesc());
                    }
                } else if ("91".equals(gatherInfoBean.getResultCd())) {
                    ReLoginUtil.reLogin();
                }
            }
        });
        compositeSubscription.add(subscription);
    }


    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the activity reloads both requests; the spinner is not switched on here,
        // only switched off when the lesson result arrives.
        loadTeachingRefs(teachingGatherId, classId);
        loadGatherInfo(teachingGatherId);
    }

    /**
     * Its fields are package-private because ClassCourseListActivity$HeadViewHolder_ViewBinding
     * assigns them directly when ButterKnife.bind runs in the constructor.
     */
    class HeadViewHolder {
        @BindView(R2.id.rv_course_list)
        RecyclerView rvCourseList;
        @BindView(R2.id.ll_fore_course_list)
        LinearLayout llForeCourseList;

        public HeadViewHolder(View headerView) {

            ButterKnife.bind(this, headerView);
        }
    }
}
