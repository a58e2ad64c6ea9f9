/*
 * Shows one teaching gather for one class. The course name, class name and time come straight from
 * the launching Intent, while two server calls fill the label grid and description and the list of
 * course hours. Both calls run on the io scheduler and deliver on the main thread, and each
 * subscription joins the inherited compositeSubscription. A result code of "00" fills the views
 * and "91" sends the user to log in again; any other code changes nothing. Tapping an hour opens
 * TeachFileActivity, and an IRefreshShareCourseEvent from the bus reloads only the hour list.
 */
package com.fenvonia.modulecourse.activity;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.adapter.ClassLabelNameAdapter;
import com.fenvonia.modulecourse.adapter.CourseHourAdapter;
import com.fenvonia.modulecourse.bean.GetTeachingGatherInfoBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.yh.extra.event.IRefreshShareCourseEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.client.ClientHolder;

import java.util.ArrayList;
import java.util.List;

public class ClassCourseSeeActivity extends BaseActivity {

    @BindView(R.id.tb_content)
    Toolbar tbContent;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_class_name)
    TextView tvClassName;
    @BindView(R.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.rv_label)
    RecyclerView rvLabel;
    @BindView(R.id.tv_gather_desc)
    TextView tvGatherDesc;
    @BindView(R.id.rv_class_hour)
    RecyclerView rvClassHour;

    /**
     * Created from HttpMethod in onCreate before either load method runs; both requests go through
     * this one instance.
     */
    private com.fenvonia.modulecourse.api.CourseApi courseApi;
    private ClassLabelNameAdapter labelAdapter;
    private CourseHourAdapter hourAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Both ids are read from the Intent once and kept, so the bus handler can repeat the hour
     * request with the same arguments.
     */
    private String teachingGatherId;
    private String classId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because binding looks up the views in
        // the layout just set.
        setContentView(R.layout.activity_class_courses_see);
        ButterKnife.bind(this);

        tbContent.setTitle("课程查看");
        setSupportActionBar(tbContent);
        // getSupportActionBar returns the toolbar only after setSupportActionBar has run, so these
        // two calls must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        courseApi = HttpMethod.getInstance(LCApplication.getContext())
                .create(com.fenvonia.modulecourse.api.CourseApi.class);

        Intent intent = getIntent();
        // CourseInClassActivity sets these extras from the tapped row; the name, class and time
        // texts are shown as given, with no server call.
        teachingGatherId = intent.getStringExtra("teachingGatherId");
        classId = intent.getStringExtra("classId");
        tvCourseName.setText(intent.getStringExtra("teachingGatherName"));
        tvClassName.setText(intent.getStringExtra("className"));
        tvClassTime.setText(intent.getStringExtra("updateTime"));

        labelAdapter = new ClassLabelNameAdapter<>();
        rvLabel.setAdapter(labelAdapter);
        // Labels are laid out three to a row.
        rvLabel.setLayoutManager(new GridLayoutManager(this, 3));

        hourAdapter = new CourseHourAdapter<>(this);
        linearLayoutManager = new LinearLayoutManager(this);
        rvClassHour.setAdapter(hourAdapter);
        rvClassHour.setLayoutManager(linearLayoutManager);

        // The two requests are independent and may finish in either order; each callback touches
        // only its own views.
        loadGatherInfo(teachingGatherId);
        loadTeachingRefs(teachingGatherId, classId);

        rvClassHour.addOnItemTouchListener(new RecyclerItemClickListener(rvClassHour) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only CourseHourViewHolder rows open a file screen; taps on any other holder type
                // are ignored.
                if (viewHolder instanceof CourseHourAdapter.CourseHourViewHolder) {
                    CourseHourAdapter.CourseHourViewHolder courseHourViewHolder = (CourseHourAdapter.CourseHourViewHolder) viewHolder;
                    Intent intent = new Intent(ClassCourseSeeActivity.this, TeachFileActivity.class);
                    intent.putExtra("teachingRefId", courseHourViewHolder.teachingRefId);
                    // The holder's position field is sent under the key "teachingNo", alongside
                    // the ref id and plan name the holder carries.
                    intent.putExtra("teachingNo", courseHourViewHolder.position);
                    intent.putExtra("planName", courseHourViewHolder.planName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        // Registers for the event bus so onRefreshShareCourse is delivered; onDestroy removes the
        // registration again.
        ClientHolder.getClient().register(this);
    }

    private void loadGatherInfo(String teachingGatherId) {
        Subscription gatherInfoSubscription = courseApi.getTeachingGatherInfo(teachingGatherId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request only shows a snackbar anchored on the label list; the
                        // views keep whatever they showed before.
                        ThrowableUtil.showSnackBar(e, rvLabel);
                    }

                    @Override
                    public void onNext(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                        handleGatherInfo(getTeachingGatherInfoBean);
                    }

                    public void handleGatherInfo(GetTeachingGatherInfoBean getTeachingGatherInfoBean) {
                        // On "00" the label list and description replace what the views held. On
                        // "91" the user is sent to log in again. Any other code leaves the views
                        // unchanged and shows no message.
                        if ("00".equals(getTeachingGatherInfoBean.getResultCd())) {
                            GetTeachingGatherInfoBean.GatherDataBean gatherData = getTeachingGatherInfoBean.getGatherData();
                            labelAdapter.setItems(gatherData.getLabelVoList());
                            tvGatherDesc.setText("简介：" + gatherData.getGatherDesc());
                        } else if ("91".equals(getTeachingGatherInfoBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        // Added to the compositeSubscription inherited from BaseActivity, so it is held with the
        // screen's other subscriptions.
        compositeSubscription.add(gatherInfoSubscription);
    }

    /**
     * Loads the hours of this gather for this class. It runs on start and again on every
     * IRefreshShareCourseEvent (after a payment).
     */
    private void loadTeachingRefs(String teachingGatherId, String classId) {
        Subscription teachingRefsSubscription = courseApi.listTeachingRef(teachingGatherId, classId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvClassHour);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean listTeachingRefBean) {
                        handleTeachingRefs(listTeachingRefBean);
                    }

                    public void handleTeachingRefs(ListTeachingRefBean listTeachingRefBean) {
                        if ("00".equals(listTeachingRefBean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = listTeachingRefBean.getTeachingRefLearningBoList();
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> items = new ArrayList<>();
                            // 学习类型为 "2" 的条目不显示
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean refLearningBoListBean : teachingRefLearningBoList) {
                                // Only entries with learning type "2" are dropped; "1" and every
                                // other value, null included, are kept in server order. Example:
                                // types 1, 2, 3 give two rows, types 1 and 3.
                                if ("1".equals(refLearningBoListBean.getLearningType())) {
                                    items.add(refLearningBoListBean);
                                } else if ("2".equals(refLearningBoListBean.getLearningType())) {
                                    continue;
                                } else {
                                    items.add(refLearningBoListBean);
                                }
                            }
                            // setItems replaces the whole list, so a reload after the bus event
                            // does not duplicate rows.
                            hourAdapter.setItems(items);
                        } else if ("91".equals(listTeachingRefBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        // Each call adds a new subscription, so every refresh event adds one more to the
        // composite.
        compositeSubscription.add(teachingRefsSubscription);
    }

    // EventBus的内容
    @Subscribe
    public void onRefreshShareCourse(IRefreshShareCourseEvent event) {
        // Reuses the ids read in onCreate, so the refreshed list is for the same gather and class.
        loadTeachingRefs(teachingGatherId, classId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消App所有事件的订阅
        ClientHolder.getClient().unregister(this);
    }
}
