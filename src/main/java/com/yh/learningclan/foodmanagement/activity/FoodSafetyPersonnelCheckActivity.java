/*
 * Shows one person's learning progress for the current calendar year. Identity fields come from
 * the launching intent. Two independent network requests then run on the IO scheduler and deliver
 * on the main thread. The stats result fills the three dials and, when the teaching count is not
 * "0", the pie chart, through showPieChart and then setPieData. The lesson-group result is
 * filtered down to groups holding lessons with no learning record and handed to the RecyclerView
 * adapter. The stats callback stores countTeaching, countLearning and countRemaining in fields
 * that the chart methods read, so those fields must be set before showPieChart runs.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscription;
import rx.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.TeachingGatherVoListAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListGatherAndTeachingRefBean;
import com.yh.learningclan.foodmanagement.bean.StatsAdminMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefAdminEntity;
import com.yh.learningclan.foodmanagement.entity.StatsAdminMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Each subscription is added to the inherited subscriptions collection, which this class does not
 * declare.
 */
public class FoodSafetyPersonnelCheckActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R.id.tv_food_safety_name)
    TextView tvFoodSafetyName;
    @BindView(R.id.rl_food_safety_name)
    RelativeLayout rlFoodSafetyName;
    @BindView(R.id.pc_personal_learning)
    PieChart pcPersonalLearning;
    @BindView(R.id.tv_has_complete)
    TextView tvHasComplete;
    @BindView(R.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(R.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass;
    /**
     * Kept as a field only so the RecyclerView can be given a vertical linear layout once in
     * onCreate.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Receives the same unfinishedClasses list object after every refill.
     */
    private TeachingGatherVoListAdapter teachingGatherAdapter;
    @BindView(R.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;

    private FoodManagementApi foodManagementApi;
    /**
     * All of these are read from intent extras and are null when the launcher omits that key.
     */
    private String memberRoleId, adminId, unitId;
    private String unitName, personName, personPhone, imageId;
    private String foodSafetyName;
    /**
     * Taken from the device calendar, so both requests ask for the current year's statistics.
     */
    private int year;
    /**
     * countTeaching stays a string because it is shown in the pie centre text and compared with
     * "0". The percentages are two-decimal strings that are later parsed back to floats for the
     * dials.
     */
    private String countTeaching, finishedPercent, answerPercent, timePercent;
    /**
     * countRemaining is teaching minus learning, for example 8 teaching and 3 learning give 5.
     * Both values decide how many pie slices are drawn.
     */
    private int countLearning, countRemaining;
    /**
     * Reused across responses: it is cleared and refilled instead of replaced, so the adapter's
     * reference stays valid.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> unfinishedClasses = new ArrayList<>();
    /**
     * Counts lessons, not groups, so it can be larger than the list size.
     */
    private int unfinishedCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safety_personnel_check);
        ButterKnife.bind(this);

        // A temporary title; it is overwritten with foodSafetyName after the extras are read.
        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        foodManagementApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        foodSafetyName = getIntent().getStringExtra("foodSafetyName");
        unitId = getIntent().getStringExtra("unitId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        unitName = getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        personName = getIntent().getStringExtra("name");
        personPhone = getIntent().getStringExtra("phone");
        year = Calendar.getInstance().get(Calendar.YEAR);

        tlTitle.setTitle(foodSafetyName);
        RequestOptions options2 = new RequestOptions();
        options2.placeholder(R.drawable.icon_head).centerCrop();
        // Appends an image-processing query asking for a 280-pixel-wide resize. The icon_head
        // placeholder shows until the image loads, and the image is centre-cropped into the
        // circle.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options2).into(civUnitPersonnelHead);
        tvPeopleName.setText(personName);
        tvPeoplePhone.setText(personPhone);
        tvFoodSafetyName.setText("所属单位：" + foodSafetyName);

        teachingGatherAdapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(teachingGatherAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);

        // This text stays visible when the teaching count is "0" or the stats request fails,
        // because the chart is only given data in showPieChart.
        pcPersonalLearning.setNoDataText("暂无数据");

        // The two requests are independent, and either callback may arrive first.
        loadStats(createStatsRequest());
        loadUnfinishedClasses(createTeachingGatherRequest());
    }

    /**
     * Builds the lesson-group query from the year as a string, the role id and a single-element
     * class admin list holding "513".
     */
    private ListGatherAndTeachingRefAdminEntity createTeachingGatherRequest() {
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(year + "");
        entity.setMemberRoleId(memberRoleId);
        List<String> classAdminIdList = new ArrayList<>();
        classAdminIdList.add("513");
        entity.setClassAdminIdList(classAdminIdList);
        return entity;
    }

    /**
     * Uses the same year and class admin id as the lesson-group query, and adds the admin id from
     * the intent.
     */
    private StatsAdminMemberTeachingByIdV2Entity createStatsRequest() {
        StatsAdminMemberTeachingByIdV2Entity entity = new StatsAdminMemberTeachingByIdV2Entity();
        entity.setId(adminId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(year + "");
        entity.setClassAdminId("513");
        return entity;
    }

    /**
     * An error shows a toast. Errors and non-"00" result codes leave the stat views as laid out,
     * and the pie chart keeps showing its no-data text.
     */
    private void loadStats(StatsAdminMemberTeachingByIdV2Entity request) {
        // The network call runs on the IO scheduler and the result is observed on the main thread,
        // so the view updates inside the callbacks run on the UI thread.
        Subscription subscription = foodManagementApi.statsAdminMemberTeachingByIdV2(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<StatsAdminMemberTeachingByIdV2Bean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showShortToast("加载失败");
                }

                @Override
                public void onNext(StatsAdminMemberTeachingByIdV2Bean o) {
                    handleStats(o);
                }

                // Requires the teaching, learning and finished counts to be integer strings and
                // the percentage to be a float string, since each goes through Integer.parseInt or
                // Float.parseFloat.
                public void handleStats(StatsAdminMemberTeachingByIdV2Bean data) {
                    if ("00".equals(data.getResultCd())) {
                        tvHasComplete.setText("已完成课时：" + data.getCountFinished());
                        countTeaching = data.getCountTeaching();
                        countLearning = Integer.parseInt(data.getCountLearning());
                        countRemaining = Integer.parseInt(countTeaching) - countLearning;
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        // Float division times 100 with two decimals: 3 finished of 8 teaching
                        // gives "37.50". A teaching count of 0 gives "0.00".
                        finishedPercent = Integer.parseInt(data.getCountTeaching()) == 0 ? "0.00" : df.format(((float) Integer.parseInt(data.getCountFinished())) / Integer.parseInt(data.getCountTeaching()) * 100);
                        // Taken as the server sends it; it is only parsed when it is fed to the
                        // answer dial.
                        answerPercent = data.getPercentage();
                        // Uses the same formula as finishedPercent, from the finished and teaching
                        // counts, so both dials get the same value.
                        timePercent = Integer.parseInt(data.getCountTeaching()) == 0 ? "0.00" : df.format(((float) Integer.parseInt(data.getCountFinished())) / Integer.parseInt(data.getCountTeaching()) * 100);
                        avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                        // The cast truncates, so "37.50" sets a progress of 37.
                        avPractitionersHalf.setProgress((int) Float.parseFloat(finishedPercent));
                        avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                        avPractitionersAnswer.setProgress((int) Float.parseFloat(answerPercent));
                        avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                        avPractitionersTime.setProgress((int) Float.parseFloat(timePercent));
                        avPractitionersTime.setText(false);
                        // The time dial also gets the raw finished and teaching counts, for
                        // example 3 of 8.
                        avPractitionersTime.setFinishTeaching(Integer.parseInt(data.getCountFinished()));
                        avPractitionersTime.setCountTeaching(Integer.parseInt(data.getCountTeaching()));
                        // Compares the raw string, so a count of "0" skips the chart and leaves
                        // the no-data text in place.
                        if (!"0".equals(countTeaching)) {
                            showPieChart();
                        }
                    }
                }
            });

        subscriptions.add(subscription);
    }

    private void loadUnfinishedClasses(ListGatherAndTeachingRefAdminEntity request) {
        Subscription subscription = foodManagementApi.listGatherAndTeachingRefAdmin(request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    ToastUtil.showShortToast("加载失败");
                }

                @Override
                public void onNext(ListGatherAndTeachingRefBean o) {
                    handleUnfinishedClasses(o);
                }

                // A "00" result fills the list; "91" starts a re-login; any other code is shown
                // the same way as an empty list.
                public void handleUnfinishedClasses(ListGatherAndTeachingRefBean data) {
                    if ("00".equals(data.getResultCd())) {
                        // A null or empty group list clears any earlier items and shows the
                        // all-lessons-finished message in the accent colour.
                        if (data.getTeachingGatherVoList() == null || data.getTeachingGatherVoList().isEmpty()) {
                            unfinishedCount = 0;
                            unfinishedClasses.clear();
                            teachingGatherAdapter.setItems(unfinishedClasses);
                            tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>已经学完所有课程</font>"));
                        } else {
                            // Reset before recounting, because these fields keep values from any
                            // earlier response.
                            unfinishedCount = 0;
                            unfinishedClasses.clear();
                            // A lesson without any learning record counts as unfinished
                            for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGather : data.getTeachingGatherVoList()) {
                                // Each group's teaching list is iterated without a null check, so
                                // the server must send one for every group.
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teaching : teachingGather.getTeachingVoList()) {
                                    if (teaching.getCountLearning() == null || "0".equals(teaching.getCountLearning())) {
                                        // The contains check keeps a group from being added twice.
                                        // A group with three lessons, two of them with no record,
                                        // is added once and adds 2 to unfinishedCount.
                                        if (!unfinishedClasses.contains(teachingGather)) {
                                            unfinishedClasses.add(teachingGather);
                                        }
                                        unfinishedCount++;
                                    }
                                }
                            }

                            teachingGatherAdapter.setItems(unfinishedClasses);
                            tvTeachingGatherCount.setText("未完成课时统计：" + unfinishedCount + "课时");
                        }
                    } else if ("91".equals(data.getResultCd())) {
                        // Leaves the list and count text as they were.
                        ReLoginUtil.reLogin();
                    } else {
                        unfinishedCount = 0;
                        unfinishedClasses.clear();
                        teachingGatherAdapter.setItems(unfinishedClasses);
                        tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>已经学完所有课程</font>"));
                    }
                }
            });

        subscriptions.add(subscription);
    }

    /**
     * Sets the hole, centre text and touch behaviour, then builds the slices from countLearning
     * and countRemaining.
     */
    private void showPieChart() {
        pcPersonalLearning.getDescription().setEnabled(false);
        pcPersonalLearning.setDragDecelerationFrictionCoef(0.9f);

        pcPersonalLearning.setDrawCenterText(true);
        pcPersonalLearning.setCenterText("共" + countTeaching + "个课时");
        pcPersonalLearning.setDrawHoleEnabled(true);
        pcPersonalLearning.setHoleColor(Color.WHITE);

        pcPersonalLearning.setCenterTextSize(14);
        pcPersonalLearning.setCenterTextColor(getResources().getColor(R.color.colorText3));
        pcPersonalLearning.setTransparentCircleRadius(40f);
        pcPersonalLearning.setHoleRadius(40f);
        pcPersonalLearning.setRotationAngle(270);
        pcPersonalLearning.setRotationEnabled(true);
        pcPersonalLearning.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // A zero-sized slice is never added. Eight teaching with none learned gives one 100 slice
        // labelled 8课时. Three learned of eight gives slices of 37.5 and 62.5.
        if (countLearning == 0 && countRemaining != 0) {
            entries.add(new PieEntry((((float) countRemaining) / ((float) (countLearning + countRemaining))) * 100, countRemaining + "课时"));
        } else if (countLearning != 0 && countRemaining == 0) {
            entries.add(new PieEntry((((float) countLearning) / ((float) (countLearning + countRemaining))) * 100, countLearning + "课时"));
        } else {
            // Dividing by countTeaching matches the other branches because countLearning plus
            // countRemaining equals the teaching count.
            entries.add(new PieEntry((((float) countLearning) / Integer.parseInt(countTeaching)) * 100, countLearning + "课时"));
            entries.add(new PieEntry((((float) countRemaining) / Integer.parseInt(countTeaching)) * 100, countRemaining + "课时"));
        }

        // setPieData must run before animateY so the animation has data to play.
        setPieData(entries);

        pcPersonalLearning.getLegend().setEnabled(false);

        pcPersonalLearning.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcPersonalLearning.setEntryLabelColor(Color.WHITE);
        pcPersonalLearning.setEntryLabelTextSize(14);
    }

    /**
     * The colour branches repeat the conditions in showPieChart, so there is exactly one colour
     * per slice and in the same order: colorFFCD36 for learned and colorEC7951 for remaining.
     */
    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        if (countLearning == 0 && countRemaining != 0) {
            colors.add(getResources().getColor(R.color.colorEC7951));
        } else if (countLearning != 0 && countRemaining == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }
        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The entry values are already scaled by 100, so the formatter only adds the percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14);
        data.setValueTextColor(Color.WHITE);
        pcPersonalLearning.setData(data);
        // Passing null clears any highlighted slice left from earlier data.
        pcPersonalLearning.highlightValues(null);

        for (IDataSet dataSetI : pcPersonalLearning.getData().getDataSets()) {
            // Turns value drawing on for each data set so the percentage labels appear.
            dataSetI.setDrawValues(true);
        }

        // Triggers a redraw so the new data shows without waiting for another layout pass.
        pcPersonalLearning.invalidate();
    }
}
