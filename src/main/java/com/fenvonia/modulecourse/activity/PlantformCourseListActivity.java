/*
 * Shows one teaching gather's lessons and its introduction on two tabs, and lets the user follow
 * or unfollow the gather. onCreate reads the gather id, send type and follow state from the
 * intent, binds views and nests the lesson list as a header above the preview list. It then starts
 * two RxJava requests through CourseApi: the lesson list, which splits items into lessons and
 * previews and picks a "continue learning" lesson for the cover, and the gather info, which fills
 * the cover image and introduction. Both requests run again on restart, and pull-to-refresh runs
 * the lesson request again. Every subscription is added to the inherited compositeSubscription,
 * and each result is handled on the main thread.
 */
package com.fenvonia.modulecourse.activity;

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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.CourseListAdapter;
import com.fenvonia.modulecourse.adapter.ForeCourseListAdapter;
import com.fenvonia.modulecourse.adapter.LabelNameAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.entity.UpdateTeachingGatherCollectionEntity;
import com.fenvonia.modulecourse.model.CollectionChangedEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.adapter.HeaderFooterAdapter;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 课时列表
 */
public class PlantformCourseListActivity extends BaseActivity {

    @BindView(2131493565)
    ImageView ivCover;
    @BindView(2131493591)
    LinearLayout llCourseNoData;
    @BindView(2131493935)
    NestedScrollView nsvCourseIntroduce;
    @BindView(2131493989)
    RecyclerView rlLabelName;
    @BindView(2131494021)
    RecyclerView rvReleaseForeCourseList;
    @BindView(2131494100)
    SwipeRefreshLayout srlCourseList;
    @BindView(2131494151)
    TabLayout tlActivityCourseList;
    @BindView(2131494198)
    TextView tvCourseListName;
    @BindView(2131494200)
    TextView tvCourseName;
    @BindView(2131494219)
    TextView tvIntroduce;
    @BindView(2131494233)
    TextView tvLabelName;
    @BindView(2131494282)
    TextView tvSubjectName;
    @BindView(2131494286)
    TextView tvTextbookName;
    @BindView(2131494296)
    TextView tvUpdateCollection;
    /**
     * Created in onCreate from HttpMethod and used by all three requests in this class.
     */
    private CourseApi courseApi;
    /**
     * These three intent extras are read once in onCreate and reused on every reload;
     * collectedState is later flipped between "0" and "1" after a successful follow toggle.
     */
    private String teachingGatherId;
    private String sendType;
    private String collectedState;
    private ForeCourseListAdapter forecastAdapter;
    /**
     * Wraps forecastAdapter so that the header view holding the lesson list scrolls in the same
     * RecyclerView, above the preview rows.
     */
    private HeaderFooterAdapter headerAdapter;
    private CourseListAdapter courseListAdapter;
    private LinearLayoutManager forecastLayoutManager;
    private LinearLayoutManager courseLayoutManager;
    /**
     * Holds the lesson RecyclerView and preview container found inside headerView; the list
     * handler reads it to show or hide the preview section.
     */
    private HeadViewHolder headViewHolder;
    private View headerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extras are read before any view work because the follow label switch and the first
        // two loads depend on them.
        teachingGatherId = getIntent().getStringExtra("teachingGatherId");
        sendType = getIntent().getStringExtra("sendType");
        collectedState = getIntent().getStringExtra("collected");
        setContentView(R.layout.activity_course_list);
        // Binding must come before any use of the annotated view fields below; until then they are
        // all null.
        ButterKnife.bind(this);
        srlCourseList.setColorSchemeResources(R.color.colorAccent);
        // Moves the refresh spinner's end position to 24dp converted to pixels for this screen;
        // for example, at a density of 2.0 that is 48 px.
        srlCourseList.setProgressViewOffset(false, 0, (int) android.util.TypedValue.applyDimension(android.util.TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // The spinner shows from the start and is cleared only by the lesson-list callbacks, not
        // by the gather-info request.
        srlCourseList.setRefreshing(true);
        //设置关注文本
        tvUpdateCollection.setVisibility(View.VISIBLE);
        // "0" shows the not-followed label and "1" the followed one with the selected state. Any
        // other value leaves the text as the layout defines it, although the view is still made
        // visible.
        switch (collectedState) {
            case "0":
                tvUpdateCollection.setText("关注");
                tvUpdateCollection.setSelected(false);
                break;
            case "1":
                tvUpdateCollection.setText("已关注");
                tvUpdateCollection.setSelected(true);
                break;
            default:
        }
        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("课时"));
        tlActivityCourseList.addTab(tlActivityCourseList.newTab().setText("简介"));
        // Switches between the lesson list and the introduction by comparing the selected tab's
        // text with the two labels added above. Only visibility changes, so no data is reloaded
        // when tabs change.
        tlActivityCourseList.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                switch (tab.getText().toString()) {
                    case "课时":
                        nsvCourseIntroduce.setVisibility(View.GONE);
                        srlCourseList.setVisibility(View.VISIBLE);
                        break;
                    case "简介":
                        nsvCourseIntroduce.setVisibility(View.VISIBLE);
                        srlCourseList.setVisibility(View.GONE);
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
        forecastAdapter = new ForeCourseListAdapter(this);
        forecastLayoutManager = new LinearLayoutManager(this);
        // The lesson list is added as this adapter's header, so lessons sit above the preview
        // items in one scroll.
        headerAdapter = new HeaderFooterAdapter(forecastAdapter);
        //添加预习adapter
        rvReleaseForeCourseList.setAdapter(headerAdapter);
        rvReleaseForeCourseList.setLayoutManager(forecastLayoutManager);
        //添加课时Adapter
        headerView = LayoutInflater.from(this).inflate(R.layout.head_course_list, null);
        headViewHolder = new HeadViewHolder(headerView);
        headerAdapter.addHeader(headerView);
        courseListAdapter = new CourseListAdapter(this);
        courseLayoutManager = new LinearLayoutManager(this);
        // The inner lesson RecyclerView gets its own adapter and LinearLayoutManager, separate
        // from the outer preview list.
        headViewHolder.rvCourseList.setAdapter(courseListAdapter);
        headViewHolder.rvCourseList.setLayoutManager(courseLayoutManager);
        // The results are delivered on the main thread, which is busy with onCreate, so they
        // arrive after this method returns, by which time headViewHolder and both adapters are
        // set.
        loadCourseList(teachingGatherId, sendType);
        loadGatherInfo(teachingGatherId);
        // A tap on a lesson row opens TeachFileActivity with that row's teachingRefId, its
        // position as teachingNo, and its planName. Taps on any other holder type are ignored, and
        // long presses do nothing.
        headViewHolder.rvCourseList.addOnItemTouchListener(new RecyclerItemClickListener(headViewHolder.rvCourseList) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof CourseListAdapter.CourseListViewHolder) {
                    CourseListAdapter.CourseListViewHolder courseListViewHolder = (CourseListAdapter.CourseListViewHolder) vh;
                    Intent intent = new Intent(PlantformCourseListActivity.this, TeachFileActivity.class);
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

        // Pull-to-refresh reloads only the lesson list; the gather info stays as it was last
        // loaded.
        srlCourseList.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload is posted to the main looper instead of being called directly from
                // the refresh callback.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        loadCourseList(teachingGatherId, sendType);
                    }
                });
            }
        });
    }

    /**
     * 加载讲解列表
     */
    private void loadCourseList(String teachingGatherId, String sendType) {
        // The request runs on the io scheduler and is observed on the main thread, so the
        // Subscriber methods below can touch views directly.
        Subscription subscribe = courseApi.listPlatformTeachingRef(teachingGatherId, sendType)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    // A failure stops the spinner and shows a snackbar anchored on the preview
                    // list, leaving the adapters' previous data in place.
                    @Override
                    public void onError(Throwable e) {
                        //停止刷新
                        srlCourseList.setRefreshing(false);
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean o) {
                        handleTeachingRef(o);
                    }

                    // The spinner stops whatever the result code is. Only "00" replaces the list
                    // data, and "91" starts ReLoginUtil.reLogin(); any other code changes nothing
                    // else.
                    private void handleTeachingRef(ListTeachingRefBean bean) {
                        //停止刷新
                        srlCourseList.setRefreshing(false);
                        if ("00".equals(bean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = bean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> coursedata = new ArrayList<>();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> foredata = new ArrayList<>();
                            // Only learningType "2" goes to previews. "1", null and any other
                            // value all go to the lesson list, so an unknown type still shows as a
                            // lesson.
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean datum : teachingRefLearningBoList) {
                                if ("1".equals(datum.getLearningType())) {
                                    coursedata.add(datum);
                                } else if ("2".equals(datum.getLearningType())) {
                                    foredata.add(datum);
                                } else {
                                    coursedata.add(datum);
                                }
                            }
                            //为课程列表设置数据;
                            courseListAdapter.setItems(coursedata);
                            //设置课时封面点击学习
                            if (!coursedata.isEmpty()) {
                                // The first lesson is the default "continue learning" target; when
                                // its learningTime is null the comparison starts from "0".
                                String planName = coursedata.get(0).getPlanName();
                                String id = coursedata.get(0).getTeachingRefId();
                                String learningTime = "0";
                                if (coursedata.get(0).getLearningTime() != null)
                                    learningTime = coursedata.get(0).getLearningTime();

                                // This position is 1-based: index i is stored as i + 1 and sent as
                                // teachingNo.
                                int position = 1;
                                //找出最后的学习的课时
                                for (int i = 0; i < coursedata.size(); i++) {
                                    ListTeachingRefBean.TeachingRefLearningBoListBean existedata = coursedata.get(i);
                                    if (existedata.getLearningTime() == null)
                                        continue;
                                    if (Long.parseLong(existedata.getLearningTime()) > Long.parseLong(learningTime)) {
                                        // A later lesson can take over only when isNew is null or
                                        // "1"; any other isNew value keeps it out even if its time
                                        // is larger.
                                        if (existedata.getIsNew() == null || "1".equals(existedata.getIsNew())) {
                                            learningTime = existedata.getLearningTime();
                                            planName = existedata.getPlanName();
                                            id = existedata.getTeachingRefId();
                                            position = i + 1;
                                        }
                                    }
                                }

                                //顶部显示继续学习的课时名称
                                tvCourseListName.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>继续学习:</font>" + planName));
                                // These copies are effectively final so the anonymous click
                                // listener below can capture them. The loop variables are
                                // reassigned and cannot be captured.
                                String finalId = id;
                                int finalPosition = position;
                                String finalPlanName = planName;
                                // The cover click opens the chosen lesson the same way as a row
                                // tap. It is set only when there is at least one lesson, so with
                                // no lessons a listener from an earlier load stays in place.
                                ivCover.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(PlantformCourseListActivity.this, TeachFileActivity.class);
                                        intent.putExtra("teachingRefId", finalId);
                                        intent.putExtra("teachingNo", finalPosition);
                                        intent.putExtra("planName", finalPlanName);
                                        startActivity(intent);
                                    }
                                });
                            }
                            // The preview list is shown when previews exist; a reload with no
                            // previews hides it and clears the old data.
                            if (!foredata.isEmpty()) {
                                headViewHolder.llForeCourseList.setVisibility(View.VISIBLE);
                                // The lesson count is passed with the previews, for example 5
                                // lessons give 5; with no lessons the isEmpty check and size()
                                // both give 0.
                                int startnum = 0;
                                if (!coursedata.isEmpty())
                                    startnum = coursedata.size();
                                forecastAdapter.setItems(foredata, startnum);
                            } else {
                                // The adapter is still given the empty list so that previews from
                                // an earlier load do not stay behind the hidden section.
                                headViewHolder.llForeCourseList.setVisibility(View.GONE);
                                forecastAdapter.setItems(foredata, 0);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        // The subscription is tracked in the inherited compositeSubscription; each reload adds a
        // new one.
        compositeSubscription.add(subscribe);
    }

    /**
     * 加载课程介绍
     */
    private void loadGatherInfo(String teachingGatherId) {
        // Has the same scheduler setup as loadCourseList, but it does not touch the refresh
        // spinner, so an error here only shows a snackbar.
        Subscription subscribe = courseApi.
                getTeachingGatherInfo(teachingGatherId)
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
                    public void onNext(GetTeachingGatherInfoBean o) {
                        handleGatherInfo(o);
                    }

                    // Only "00" fills the introduction views; "91" starts a re-login, and any
                    // other code leaves the views unchanged.
                    private void handleGatherInfo(GetTeachingGatherInfoBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            GetTeachingGatherInfoBean.GatherDataBean gatherData = bean.getGatherData();
                            // The cover comes from teachingGatherImgId unless it is empty or the
                            // literal text "null", in which case rectangle2ImageId is used. Either
                            // way a resize query suffix is appended, and a placeholder with
                            // center-crop is applied. Glide is given the application context, not
                            // this activity.
                            if (TextUtils.isEmpty(gatherData.getTeachingGatherImgId())||"null".equals(gatherData.getTeachingGatherImgId())) {
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.no_img_color).centerCrop();
                                Glide.with(LCApplication.getInstance()).load(gatherData.getRectangle2ImageId()+"?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
                            }else{
                                RequestOptions requestOptions = new RequestOptions();
                                requestOptions.placeholder(R.drawable.no_img_color).centerCrop();
                                Glide.with(LCApplication.getInstance()).load(gatherData.getTeachingGatherImgId()+"?x-oss-process=image/resize,w_1440").apply(requestOptions).into(ivCover);
                            }

                            tvCourseName.setText("课程：" + gatherData.getTeachingGatherName());
                            tvSubjectName.setText("科目：" + gatherData.getSubjectName());
                            tvTextbookName.setText("来源：" + gatherData.getBookName());
                            // A new three-column label adapter is created on every load, which
                            // replaces the previous one.
                            LabelNameAdapter labelNameAdapter = new LabelNameAdapter();
                            rlLabelName.setAdapter(labelNameAdapter);
                            rlLabelName.setLayoutManager(new GridLayoutManager(PlantformCourseListActivity.this, 3));
                            labelNameAdapter.setItems(gatherData.getLabelVoList());
                            // A null description leaves tvIntroduce as it was, so text from an
                            // earlier load or the layout stays visible.
                            if (gatherData.getGatherDesc() != null)
                                tvIntroduce.setText("简介：" + gatherData.getGatherDesc());
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscribe);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Returning to the screen, for example after TeachFileActivity, reloads both the lesson
        // list and the gather info. This can move the "continue learning" target if progress
        // changed.
        loadCourseList(teachingGatherId, sendType);
        loadGatherInfo(teachingGatherId);
    }

    /**
     * 点击关注或取消关注
     */
    @OnClick(2131494296)
    public void onTvUpdateCollectionClicked() {
        // The request carries only the gather id. The new state is not read from the response; on
        // "00" it is derived by flipping the local collectedState.
        UpdateTeachingGatherCollectionEntity updateTeachingGatherCollectionEntity = new UpdateTeachingGatherCollectionEntity();
        updateTeachingGatherCollectionEntity.setTeachingGatherId(teachingGatherId);
        Subscription subscribe = courseApi
                .updateTeachingGatherCollection(updateTeachingGatherCollectionEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request shows a snackbar and leaves the label and
                    // collectedState unchanged.
                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvReleaseForeCourseList);
                    }

                    @Override
                    public void onNext(ResultBean obj) {
                        handleCollectionResult(obj);
                    }

                    private void handleCollectionResult(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // "0" becomes "1" and "1" becomes "0", with the label and selected
                            // state kept in step. Any other collectedState value matches neither
                            // case, so the view is not updated and no event is posted.
                            switch (collectedState) {
                                case "0":
                                    collectedState = "1";
                                    tvUpdateCollection.setText("已关注");
                                    tvUpdateCollection.setSelected(true);
                                    // CollectionChangedEvent is posted through ClientHolder's
                                    // client after each successful flip, so other listeners of
                                    // that client receive it.
                                    ClientHolder.getClient().post(new CollectionChangedEvent());
                                    break;
                                case "1":
                                    collectedState = "0";
                                    tvUpdateCollection.setText("关注");
                                    tvUpdateCollection.setSelected(false);
                                    ClientHolder.getClient().post(new CollectionChangedEvent());
                                    break;
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // A "91" result starts ReLoginUtil.reLogin() and leaves the follow
                            // state unchanged.
                            ReLoginUtil.reLogin();
                        }

                    }
                });
        compositeSubscription.add(subscribe);
    }

    /**
     * Inner class, so it holds a reference to the activity. Its two fields are bound from
     * headerView, not from the activity's content view.
     */
    class HeadViewHolder {
        @BindView(2131493955)
        RecyclerView rvCourseList;
        @BindView(2131493623)
        LinearLayout llForeCourseList;

        public HeadViewHolder(View view) {
            // Binds against the given view, so both ids must exist in the head_course_list layout.
            ButterKnife.bind(this, view);
        }
    }
}
