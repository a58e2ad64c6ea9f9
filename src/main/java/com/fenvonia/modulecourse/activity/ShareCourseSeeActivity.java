/*
 * Shows one shared course gather: its name, update time, price or bought state, labels,
 * description, follow button and list of class hours. From here the user can open a class hour,
 * follow or unfollow the gather, or go to payment. onCreate reads teachingGatherId from the intent
 * and calls loadGather, whose success handler stores privilege, openStatus, productId, gatherName,
 * displayTime and unlocked before it calls loadTeachingRefs, which passes unlocked to
 * ShareCourseHourAdapter. Taps on hours, the pay button and the follow toggle read this stored
 * state. The activity registers on the ClientHolder event bus, so IRefreshShareCourseEvent reloads
 * the hour list, and onNewIntent reloads the whole gather.
 */
package com.fenvonia.modulecourse.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.otto.Subscribe;
import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.R2;
import com.fenvonia.modulecourse.adapter.ShareCourseHourAdapter;
import com.fenvonia.modulecourse.adapter.ShareLabelNameAdapter;
import com.fenvonia.modulecourse.api.CourseApi;
import com.fenvonia.modulecourse.bean.GetTeachingGatherForPlatformBean;
import com.fenvonia.modulecourse.bean.ListTeachingRefBean;
import com.fenvonia.modulecourse.entity.GetTeachingGatherForPlatformEntity;
import com.fenvonia.modulecourse.entity.UpdateTeachingGatherCollectionEntity;
import com.yh.extra.event.IRefreshShareCourseEvent;
import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.event.FollowCourseUpdateEvent;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.NoDoubleClickUtils;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ThrowableUtil;
import com.yh.librarycommon.bean.ResultBean;
import com.yh.librarycommon.client.ClientHolder;
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.librarycommon.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/course/ShareCourseSeeActivity")
public class ShareCourseSeeActivity extends BaseActivity {

    @BindView(R2.id.tb_content)
    Toolbar tbContent;
    @BindView(R2.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R2.id.tv_class_time)
    TextView tvClassTime;
    @BindView(R2.id.tv_charge_type)
    TextView tvChargeType;
    @BindView(R2.id.rv_share_label)
    RecyclerView rvShareLabel;
    @BindView(R2.id.rl_label)
    RelativeLayout rlLabel;
    @BindView(R2.id.tv_gather_desc)
    TextView tvGatherDesc;
    @BindView(R2.id.tv_label)
    TextView tvLabel;
    @BindView(R2.id.rv_share_class_hour)
    RecyclerView rvShareClassHour;
    @BindView(R2.id.tv_update_collection)
    TextView tvUpdateCollection;
    @BindView(R2.id.rl_pay_now)
    RelativeLayout rlPayNow;
    @BindView(R2.id.tv_pay_now)
    TextView tvPayNow;
    private CourseApi courseApi;
    /**
     * Id of the gather shown, taken from the teachingGatherId extra; every request here is built
     * from it.
     */
    private String gatherId;
    private ShareLabelNameAdapter labelAdapter;
    private ShareCourseHourAdapter hourAdapter;
    private LinearLayoutManager hourLayoutManager;
    /**
     * isOpen of the gather from the last successful loadGather; the values "0" and "1" drive the
     * header layout and decide which hours can be opened.
     */
    private String openStatus;
    /**
     * Follow state as returned by the server, then flipped locally after each successful toggle.
     */
    private String collectedStatus;
    /**
     * Update time already formatted by TimeUtil.getShortTime; it is shown in the header and sent
     * to the order screen.
     */
    private String displayTime;
    private String productId;
    private String gatherName;
    /**
     * Privilege string of the gather; it is parsed as an int, and a value above 0 counts as
     * purchased.
     */
    private String privilege;
    /**
     * True when the gather isOpen is "0", or when it is "1" with privilege above 0; passed to the
     * hour adapter with each list. If isOpen is neither value, it keeps its earlier value.
     */
    private boolean unlocked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_course_see);
        ButterKnife.bind(this);
        tbContent.setTitle("课程查看");
        setSupportActionBar(tbContent);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        courseApi = HttpMethod.getInstance(LCApplication.getInstance()).create(CourseApi.class);
        gatherId = getIntent().getStringExtra("teachingGatherId");
        labelAdapter = new ShareLabelNameAdapter();
        rvShareLabel.setAdapter(labelAdapter);
        // Labels are laid out three per row.
        rvShareLabel.setLayoutManager(new GridLayoutManager(this, 3));
        hourAdapter = new ShareCourseHourAdapter(this);
        hourLayoutManager = new LinearLayoutManager(this);
        rvShareClassHour.setAdapter(hourAdapter);
        rvShareClassHour.setLayoutManager(hourLayoutManager);
        // Loads the gather first; the hour list is requested from its success handler, so unlocked
        // is set before the hours are shown.
        loadGather(buildGatherEntity());
        rvShareClassHour.addOnItemTouchListener(new RecyclerItemClickListener(rvShareClassHour) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                if (holder instanceof ShareCourseHourAdapter.ShareCourseHourViewHolder) {
                    ShareCourseHourAdapter.ShareCourseHourViewHolder shareViewHolder = (ShareCourseHourAdapter.ShareCourseHourViewHolder) holder;
                    // With gather isOpen "0", any hour opens. With "1", an hour opens if its own
                    // isOpen is "0", or if it is "1" and privilege is above 0. For example, gather
                    // "1", privilege "0" and hour isOpen "1" give no navigation, while the same
                    // tap with privilege "2" opens TeachFileActivity. Until loadGather succeeds,
                    // openStatus is unset and taps do nothing.
                    if ("0".equals(openStatus)) {
                        Intent intent = new Intent(ShareCourseSeeActivity.this, TeachFileActivity.class);
                        // The holder's position is sent as teachingNo.
                        intent.putExtra("teachingRefId", shareViewHolder.teachingRefId);
                        intent.putExtra("teachingNo", shareViewHolder.position);
                        intent.putExtra("planName", shareViewHolder.planName);
                        startActivity(intent);
                    } else if ("1".equals(openStatus)) {
                        if ("0".equals(shareViewHolder.isOpen) || ("1".equals(shareViewHolder.isOpen) && Integer.parseInt(privilege) > 0)) {
                            Intent intent = new Intent(ShareCourseSeeActivity.this, TeachFileActivity.class);
                            intent.putExtra("teachingRefId", shareViewHolder.teachingRefId);
                            intent.putExtra("teachingNo", shareViewHolder.position);
                            intent.putExtra("planName", shareViewHolder.planName);
                            startActivity(intent);
                        }
                    }
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder holder) {

            }
        });
        // Registered so onRefreshShareCourse receives events; onDestroy unregisters it.
        ClientHolder.getClient().register(this);
    }

    /**
     * Request for the gather detail, with type fixed to "8" as in the hour list request.
     */
    private GetTeachingGatherForPlatformEntity buildGatherEntity() {
        GetTeachingGatherForPlatformEntity entity = new GetTeachingGatherForPlatformEntity();
        entity.setTeachingGatherId(gatherId);
        entity.setType("8");
        return entity;
    }

    private void loadGather(GetTeachingGatherForPlatformEntity entity) {
        // Each request here runs on an io thread, delivers on the main thread, and is added to the
        // inherited compositeSubscription.
        Subscription subscription = courseApi.getTeachingGatherForPlatform(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetTeachingGatherForPlatformBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error only shows a snackbar anchored to the label list; the screen
                        // keeps its previous content.
                        ThrowableUtil.showSnackBar(e, rvShareLabel);
                    }

                    @Override
                    public void onNext(GetTeachingGatherForPlatformBean o) {
                        handleGatherResponse(o);
                    }

                    private void handleGatherResponse(GetTeachingGatherForPlatformBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The fields are stored before the header is built because later taps,
                            // the pay button and the hour list read them.
                            GetTeachingGatherForPlatformBean.TeachingPlatformVoBean teachingPlatformVo = bean.getTeachingPlatformVo();
                            privilege = bean.getTeachingPlatformVo().getPrivilege();
                            gatherName = teachingPlatformVo.getTeachingGatherName();
                            tvCourseName.setText(gatherName);
                            // updateTime arrives as a numeric string; it is parsed to a long and
                            // then formatted for display.
                            displayTime = TimeUtil.getShortTime(Long.parseLong(teachingPlatformVo.getUpdateTime()));
                            tvClassTime.setText(displayTime);
                            openStatus = teachingPlatformVo.getIsOpen();
                            productId = teachingPlatformVo.getProductId();
                            // An open gather shows the follow button and hides the pay text. A
                            // bought gather (privilege above 0) shows a fixed purchased text and
                            // hides both the follow button and the pay area. Otherwise the price
                            // is shown, so price "9.9" gives "¥ 9.9", and the pay area becomes
                            // visible.
                            if ("0".equals(openStatus)) {
                                tvUpdateCollection.setVisibility(View.VISIBLE);
                                tvPayNow.setVisibility(View.GONE);
                                unlocked = true;
                            } else if ("1".equals(openStatus)) {
                                if (Integer.parseInt(teachingPlatformVo.getPrivilege()) > 0) {
                                    tvChargeType.setText("已购买");
                                    tvChargeType.setTextColor(getResources().getColor(R.color.color13D275));
                                    tvUpdateCollection.setVisibility(View.GONE);
                                    rlPayNow.setVisibility(View.GONE);
                                    unlocked = true;
                                } else {
                                    tvChargeType.setText("¥ " + teachingPlatformVo.getPrice());
                                    tvChargeType.setTextColor(getResources().getColor(R.color.colorF11515));
                                    tvUpdateCollection.setVisibility(View.GONE);
                                    rlPayNow.setVisibility(View.VISIBLE);
                                    unlocked = false;
                                }
                            }
                            labelAdapter.setLabels(teachingPlatformVo.getLabelVoList());
                            tvGatherDesc.setText("简介：" + teachingPlatformVo.getGatherDesc());
                            collectedStatus = teachingPlatformVo.getCollected();
                            // Collected "0" shows the unfollowed text in an unselected state; "1"
                            // shows the followed text in white in a selected state. Any other
                            // value leaves the button as it was.
                            switch (collectedStatus) {
                                case "0":
                                    tvUpdateCollection.setText("关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(R.color.colorText3));
                                    tvUpdateCollection.setSelected(false);
                                    break;
                                case "1":
                                    tvUpdateCollection.setText("已关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(R.color.white));
                                    tvUpdateCollection.setSelected(true);
                                    break;
                            }
                            // The hour list is requested only after a "00" gather response, so
                            // unlocked has already been set above.
                            loadTeachingRefs(gatherId, "8");
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    private void loadTeachingRefs(String teachingGatherId, String type) {
        Subscription subscription = courseApi.listPlatformTeachingRef(teachingGatherId, type)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ThrowableUtil.showSnackBar(e, rvShareClassHour);
                    }

                    @Override
                    public void onNext(ListTeachingRefBean o) {
                        handleTeachingRefs(o);
                    }

                    private void handleTeachingRefs(ListTeachingRefBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> teachingRefLearningBoList = bean.getTeachingRefLearningBoList();
                            // Builds a new list that keeps the original order. For example,
                            // entries with types "1", "2" and "3" give a list holding the "1" and
                            // "3" entries.
                            List<ListTeachingRefBean.TeachingRefLearningBoListBean> refLearningBoListBeans = new ArrayList<>();
                            for (ListTeachingRefBean.TeachingRefLearningBoListBean refLearningBoListBean : teachingRefLearningBoList) {
                                if ("1".equals(refLearningBoListBean.getLearningType())) {
                                    refLearningBoListBeans.add(refLearningBoListBean);
                                } else if ("2".equals(refLearningBoListBean.getLearningType())) {
                                    // entries of learning type "2" are left out of the list
                                } else {
                                    refLearningBoListBeans.add(refLearningBoListBean);
                                }
                            }
                            // unlocked is the value from the latest gather response; after a
                            // refresh event it is whatever was last set.
                            hourAdapter.setItems(refLearningBoListBeans, unlocked);
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_update_collection)
    public void onTvUpdateCollectionClicked() {
        UpdateTeachingGatherCollectionEntity entity = new UpdateTeachingGatherCollectionEntity();
        entity.setTeachingGatherId(gatherId);
        Subscription subscription = courseApi.updateTeachingGatherCollection(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ResultBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    // Errors are ignored, and the button keeps its current text and state.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ResultBean o) {
                        handleCollectionResult(o);
                    }

                    // On success the local state flips without a new read from the server; the
                    // request itself carries no target state. A FollowCourseUpdateEvent is posted
                    // so the list of followed courses refreshes.
                    private void handleCollectionResult(ResultBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // For example, collectedStatus "0" becomes "1" and the button shows
                            // the followed text. A value other than "0" or "1" changes nothing and
                            // posts no event.
                            switch (collectedStatus) {
                                case "0":
                                    collectedStatus = "1";
                                    tvUpdateCollection.setText("已关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(R.color.white));
                                    tvUpdateCollection.setSelected(true);
                                    ClientHolder.getClient().post(new FollowCourseUpdateEvent());
                                    break;
                                case "1":
                                    collectedStatus = "0";
                                    tvUpdateCollection.setText("关注");
                                    tvUpdateCollection.setTextColor(getResources().getColor(R.color.colorText3));
                                    tvUpdateCollection.setSelected(false);
                                    ClientHolder.getClient().post(new FollowCourseUpdateEvent());
                                    break;
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }

    @OnClick(R2.id.tv_pay_now)
    public void onTvPayNowClicked() {
        // NoDoubleClickUtils.isDoubleClick filters out repeated taps so only one order screen
        // opens.
        if (!NoDoubleClickUtils.isDoubleClick()) {
            // Routes by path to the order screen with the product id, the name and the formatted
            // time from the last successful loadGather.
            com.alibaba.android.arouter.launcher.ARouter.getInstance()
                    .build("/pay/OrderDetailsActivity")
                    .withString("type", "course")
                    .withString("productId", productId)
                    .withString("teachingGatherName", gatherName)
                    .withString("updateTime", displayTime)
                    .navigation();
        }
    }

    /**
     * Called through the event bus registration made in onCreate. Only the hour list reloads,
     * using the stored gatherId and the current unlocked value.
     */
    @Subscribe
    public void onRefreshShareCourse(IRefreshShareCourseEvent event) {
        loadTeachingRefs(gatherId, "8");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reloads the gather for the stored gatherId, which also reloads the hour list on success;
        // the new intent's extras are not read.
        loadGather(buildGatherEntity());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so the bus stops delivering refresh events to
        // this destroyed activity.
        ClientHolder.getClient().unregister(this);
    }
}
