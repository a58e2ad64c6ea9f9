/*
 * Shows one member's learning record within a unit. The header (photo, name, phone, category,
 * admin badge, unit) comes straight from intent extras. Two independent requests then run on an IO
 * thread and deliver on the main thread. The statistics request fills the three progress views and
 * stores the hour counts in fields; it then calls setupPieChart, which reads those fields and
 * passes the slices to setPieData. The second request keeps only the course groups that contain
 * items not yet started, and feeds them to the list adapter with a count.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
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
import com.yh.learningclan.foodmanagement.bean.StatsMemberTeachingByIdV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListGatherAndTeachingRefEntity;
import com.yh.learningclan.foodmanagement.entity.StatsMemberTeachingByIdV2Entity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * description ：单位人员
 */

public class UnitPersonnelActivity extends BaseActivity {


    /**
     * Each bound view stays null until ButterKnife.bind runs in onCreate, after setContentView, so
     * no view may be touched before that call.
     */
    @BindView(R.id.tl_title)
    android.support.v7.widget.Toolbar tlTitle;
    @BindView(R.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead;
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName;
    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone;
    @BindView(R.id.tv_people_type)
    TextView tvPeopleType;
    @BindView(R.id.iv_people_administrator)
    ImageView ivPeopleAdministrator;
    @BindView(R.id.tv_affiliated_unit)
    TextView tvAffiliatedUnit;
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
    @BindView(R.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount;
    /**
     * Sent as the id in both requests, together with memberRoleId and year.
     */
    private String unitId ;//单位id
    private String memberRoleId ;//人员单位身份
    private int year ;//年
    private FoodManagementApi statsApi;
    private String unitName ;
    private String imageId ;
    private String personName ;
    private String phone ;
    private String personType ;
    /**
     * Unboxed at the visibility check; getBooleanExtra returns a primitive with false as its
     * default, so it is never null there.
     */
    private Boolean isRoleType;
    /**
     * The three hour counts are written only in the statistics onNext and read by setupPieChart
     * and setPieData. remainingHours is teachingHours minus learningHours, so teaching 12 and
     * learning 5 give 7.
     */
    private int teachingHours ;
    private int learningHours ;
    private int remainingHours ;
    /**
     * The percentages are kept as two-decimal strings and parsed back to floats for the progress
     * views.
     */
    private String halfPercent ;
    private String answerPercent ;
    private String timePercent ;
    private TeachingGatherVoListAdapter adapter ;
    private LinearLayoutManager layoutManager;
    /**
     * One list instance is cleared and refilled on every gather response, and the same instance is
     * handed to the adapter each time.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>();
    /**
     * Counts unstarted teaching items across all groups, not groups, so it can exceed the number
     * of rows shown.
     */
    private int unfinishedCount = 0 ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unit_personnel);
        ButterKnife.bind(this);
        // A fixed title is set before setSupportActionBar; it is replaced by the unit name once
        // the extras have been read.
        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Shared by both requests below.
        statsApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        unitId = getIntent().getStringExtra("unitId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        unitName = getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        personName = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        personType = getIntent().getStringExtra("personType");
        isRoleType = getIntent().getBooleanExtra("isRoleType",false);
        Calendar cale = Calendar.getInstance();
        // Only the current calendar year is queried; it is sent as a decimal string.
        year = cale.get(Calendar.YEAR);

        tlTitle.setTitle(unitName);
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_head).centerCrop();
        // A resize query asking the image host for a 280-pixel-wide version is appended to the
        // stored image address; the placeholder shows until the load completes.
        Glide.with(this).load(imageId+"?x-oss-process=image/resize,w_280").apply(options).into(civUnitPersonnelHead);
        tvPeopleName.setText(personName);
        tvPeoplePhone.setText(phone);
        // Only the codes "0", "1", "2" and "4" map to a label; any other value, null included,
        // leaves the view's layout text unchanged.
        if("0".equals(personType)){
            tvPeopleType.setText("A类：食品安全管理员");
        }else if("1".equals(personType)){
            tvPeopleType.setText("B类：负责人/业主/店长");
        }else if("2".equals(personType)){
            tvPeopleType.setText("C类：关键环节操作人员及其他相关从业人员");
        }else if("4".equals(personType)){
            tvPeopleType.setText("D类：网络运输");
        }
        if(isRoleType){
            ivPeopleAdministrator.setVisibility(View.VISIBLE);
        }else{
            ivPeopleAdministrator.setVisibility(View.GONE);
        }
        tvAffiliatedUnit.setText("所属单位："+unitName);

        // The adapter starts empty and is filled only by loadGatherList.
        adapter = new TeachingGatherVoListAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(adapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);
        // Both requests are fired without ordering between them; they write to separate views, so
        // either may finish first.
        loadStats(buildStatsEntity());
        loadGatherList(buildGatherEntity());


    }
    /**
     * Builds the statistics query from unitId, memberRoleId and the current year.
     */
    private StatsMemberTeachingByIdV2Entity buildStatsEntity() {
        StatsMemberTeachingByIdV2Entity entity = new StatsMemberTeachingByIdV2Entity();
        entity.setId(unitId);
        entity.setMemberRoleId(memberRoleId);
        entity.setStatsYear(year+"");
        return entity;
    }
    /**
     * A failed request shows a toast and leaves every statistic view at its layout default.
     */
    private void loadStats(StatsMemberTeachingByIdV2Entity entity) {
        // Work is subscribed on the IO scheduler and observed on the main thread, so onNext and
        // onError may update views directly.
        Subscription subscription = statsApi.statsMemberTeachingByIdV2(entity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsMemberTeachingByIdV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败");
                    }
                    @Override
                    public void onNext(final StatsMemberTeachingByIdV2Bean bean) {
                        tvHasComplete.setText("已完成学习："+bean.getCountFinished()+"课时");
                        // Counts arrive as strings and are parsed to ints before any arithmetic.
                        teachingHours = Integer.parseInt(bean.getCountTeaching());
                        learningHours = Integer.parseInt(bean.getCountLearning());
                        remainingHours = teachingHours - learningHours;
                        // The Locale.US symbols force '.' as the decimal separator, so
                        // Float.parseFloat can read the formatted strings back below whatever the
                        // device locale is.
                        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数
                        // Finished over teaching, times 100, to two decimals: 5 of 12 gives
                        // "41.67". A teaching count of 0 gives "0.00".
                        halfPercent = df.format(teachingHours == 0 ? 0 : (float) Integer.parseInt(bean.getCountFinished())/teachingHours*100);
                        // Taken as the server sends it, with no rounding or zero check here.
                        answerPercent = bean.getPercentage();
                        // Computed with the same formula as halfPercent.
                        timePercent = df.format(teachingHours == 0 ? 0 : (float) Integer.parseInt(bean.getCountFinished())/teachingHours*100);
                        avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                        // The progress value is truncated, not rounded: "41.67" becomes 41.
                        avPractitionersHalf.setProgress((int) Float.parseFloat(halfPercent));

                        avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                        avPractitionersAnswer.setProgress((int) Float.parseFloat(answerPercent));

                        avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                        avPractitionersTime.setProgress((int) Float.parseFloat(timePercent));
                        avPractitionersTime.setText(false);
                        // Besides its percentage, the time view also receives the raw finished and
                        // teaching counts.
                        avPractitionersTime.setFinishTeaching(Integer.parseInt(bean.getCountFinished()));
                        avPractitionersTime.setCountTeaching(Integer.parseInt(bean.getCountTeaching()));
                        // This call must follow the assignments above, because the chart reads
                        // teachingHours, learningHours and remainingHours.
                        setupPieChart();
                    }
                });
        compositeSubscription.add(subscription);

    }
    /**
     * Uses the same unit id, year and role as the statistics query.
     */
    private ListGatherAndTeachingRefEntity buildGatherEntity() {
        ListGatherAndTeachingRefEntity entity = new ListGatherAndTeachingRefEntity();
        entity.setId(unitId);
        entity.setStatsYear(year + "");
        entity.setMemberRoleId(memberRoleId);
        return entity;
    }
    private void loadGatherList(ListGatherAndTeachingRefEntity entity) {

        Subscription subscription = statsApi.listGatherAndTeachingRef(entity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        tvTeachingGatherCount.setText("未完成课时加载失败");
                    }

                    @Override
                    public void onNext(final ListGatherAndTeachingRefBean bean) {
                        // "00" fills the list. "91" triggers a re-login and leaves the views as
                        // they are. Any other code is shown the same way as an empty list.
                        if ("00".equals(bean.getResultCd())) {
                            if(bean.getTeachingGatherVoList()!=null&&!bean.getTeachingGatherVoList().isEmpty()){
                                // The count and list are reset before refilling, so a repeated
                                // response cannot add to earlier totals.
                                unfinishedCount=0;
                                teachingGatherList.clear();
                                //未开始学习的课时计入未完成统计
                                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean teachingGatherB: bean.getTeachingGatherVoList()){
                                    // An item counts as unstarted when its countLearning is null
                                    // or "0". Its group is added only once, but the count grows
                                    // once per such item: a group whose items have "0", null and
                                    // "3" adds one row and 2 to the count.
                                    for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean teachingVoListB: teachingGatherB.getTeachingVoList()){
                                        if(teachingVoListB.getCountLearning() == null || "0".equals(teachingVoListB.getCountLearning())){
                                            if(! teachingGatherList.contains(teachingGatherB)){
                                                teachingGatherList.add(teachingGatherB);
                                            }
                                            unfinishedCount++;
                                        }
                                    }
                                }
                                // Groups whose items have all been started never reach the list.
                                adapter.setItems(teachingGatherList);
                                tvTeachingGatherCount.setText("未完成课时统计："+unfinishedCount+"课时");
                            }else {
                                // A null or empty group list clears the rows and shows the
                                // all-finished message in the accent colour instead of a count.
                                unfinishedCount=0;
                                teachingGatherList.clear();
                                adapter.setItems(teachingGatherList);
                                tvTeachingGatherCount.setText(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorAccent)+"'>已经学完所有课程</font>"));
                            }

                        } else if ("91".equals(bean.getResultCd())) {
                            // The count text and the list are not updated on this path.
                            ReLoginUtil.reLogin();
                        } else {
                            unfinishedCount=0;
                            teachingGatherList.clear();
                            adapter.setItems(teachingGatherList);
                            tvTeachingGatherCount.setText(Html.fromHtml("<font color='"+getResources().getColor(R.color.colorAccent)+"'>已经学完所有课程</font>"));
                        }
                    }
                });
        compositeSubscription.add(subscription);
    }
    /**
     * Reconfigures the whole chart on each call; the centre text shows the total teaching hours.
     */
    private void setupPieChart() {
        pcPersonalLearning.getDescription().setEnabled(false);
        pcPersonalLearning.setDragDecelerationFrictionCoef(0.9f);
        pcPersonalLearning.setDrawCenterText(true);
        pcPersonalLearning.setCenterText("共"+teachingHours+"课时");
        pcPersonalLearning.setDrawHoleEnabled(true);
        pcPersonalLearning.setHoleColor(Color.WHITE);
        pcPersonalLearning.setCenterTextSize(14);//设置中间文字的大小
        pcPersonalLearning.setCenterTextColor(getResources().getColor(R.color.colorText3));//设置中间文字颜色
        pcPersonalLearning.setTransparentCircleRadius(40f);//设置透明圆半径
        pcPersonalLearning.setHoleRadius(40f);//设置中心孔半径
        // A rotation of 270 degrees puts the start of the first slice at the top of the circle.
        pcPersonalLearning.setRotationAngle(270);
        // enable rotation of the chart by touch
        pcPersonalLearning.setRotationEnabled(true);
        pcPersonalLearning.setHighlightPerTapEnabled(true);
        ArrayList<PieEntry> entries = new ArrayList<>();

        // Slices are percentages of learned plus remaining. Learning 5 and remaining 7 give two
        // slices, 41.67 and 58.33. When only one count is nonzero, a single 100 slice is drawn.
        // When both are zero, no entry is added and the chart gets an empty data set.
        if(learningHours == 0 && remainingHours !=0){
            entries.add(new PieEntry((float) remainingHours/(learningHours+remainingHours)*100, remainingHours + "课时"));
        }else if(learningHours != 0 && remainingHours ==0){
            entries.add(new PieEntry((float) learningHours/(learningHours+remainingHours)*100, learningHours + "课时"));
        }else if(learningHours + remainingHours != 0){

            entries.add(new PieEntry((float) learningHours/(learningHours+remainingHours)*100, learningHours + "课时"));
            entries.add(new PieEntry((float) remainingHours/(learningHours+remainingHours)*100, remainingHours + "课时"));
        }
        // Data is set before the legend and animation are configured, and animateY replays the
        // reveal on every call.
        setPieData(entries);
        Legend l = pcPersonalLearning.getLegend();
        l.setEnabled(false);
        pcPersonalLearning.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // entry label styling
        pcPersonalLearning.setEntryLabelColor(Color.WHITE);
        pcPersonalLearning.setEntryLabelTextSize(14);
    }
    /**
     * Colours are matched to entries by position, so these branches must mirror setupPieChart's:
     * colorFFCD36 for learned, colorEC7951 for remaining. The both-zero case falls into the else
     * branch with two colours and no entries.
     */
    private void setPieData(ArrayList<PieEntry> entries){
        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();
        if(learningHours == 0 && remainingHours !=0){
            colors.add(getResources().getColor(R.color.colorEC7951));
        }else if(learningHours != 0 && remainingHours ==0){
            colors.add(getResources().getColor(R.color.colorFFCD36));
        }else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign, which fits because the entry values are already
        // scaled to 0–100.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonalLearning.setData(data);
        // Clears any highlight left over from the previous data set.
        pcPersonalLearning.highlightValues(null);
        // Value labels are turned on so the percentages show on the slices.
        for (IDataSet set : pcPersonalLearning.getData().getDataSets())
            set.setDrawValues(true);
        // Forces a redraw with the new data and styling.
        pcPersonalLearning.invalidate();

    }
}
