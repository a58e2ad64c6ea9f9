/*
 * Shows one person's learning figures for the current year. The avatar, name, phone and
 * supervising office come straight from intent extras, and two independent network requests fill
 * in the rest. onCreate binds the views, reads the extras and builds the adapter, then starts both
 * requests; each response is delivered on the main thread and passed to its handler. handleStats
 * turns the counts into three progress rings and stores learningCount, remainingCount and
 * teachingCount, which setupPieChart and setPieData then read to draw a one- or two-slice chart.
 * handleTeachingGather rebuilds the shared pending-course list that the adapter displays, and sets
 * the unfinished-hour total.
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
 * 类描述：部门详情
 */
public class AdmiraltyDetailsActivity extends BaseActivity {
    @BindView(R.id.tl_title)
    Toolbar tlTitle; // 标题
    @BindView(R.id.civ_unit_personnel_head)
    CircleImageView civUnitPersonnelHead; // 部门人员头像
    @BindView(R.id.tv_people_name)
    TextView tvPeopleName; // 部门人员姓名
    @BindView(R.id.tv_people_phone)
    TextView tvPeoplePhone; // 部门人员电话
    @BindView(R.id.tv_admiralty_name)
    TextView tvAdmiraltyName; // 监管所名称
    @BindView(R.id.rl_admiralty_name)
    RelativeLayout rlAdmiraltyName;
    @BindView(R.id.pc_personal_learning)
    PieChart pcPersonalLearning; // 饼状图
    @BindView(R.id.tv_has_complete)
    TextView tvHasComplete; // 已经完成课时
    @BindView(R.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(R.id.rv_unfinished_class)
    RecyclerView rvUnfinishedClass; //待学课程
    @BindView(R.id.tv_teaching_gather_count)
    TextView tvTeachingGatherCount; // 待学课程总时间

    /**
     * Read from the "adminId" extra and sent as the id of the stats request only.
     */
    private String adminId;
    /**
     * Set once in onCreate from the device calendar and sent, as a string, in both requests.
     */
    private int statsYear; // 统计年份
    private String memberRoleId; // 职务id
    /**
     * finishedPercent and timePercent are formatted to two decimals, e.g. "25.00"; answerPercent
     * is the server's string as it came. handleStats parses all three back to float and truncates
     * them to int for the rings.
     */
    private String finishedPercent,answerPercent,timePercent; // 课时占比 小数
    private FoodManagementApi apiService;
    private LinearLayoutManager layoutManager;
    /**
     * learningCount and remainingCount are written only by handleStats and read by both chart
     * methods, which choose their slice layout by which of the two is zero.
     */
    private int learningCount; // 已经完成的课时
    private int remainingCount; // 剩余课时 （总课时减去已经完成的）
    /**
     * Kept as the server's string; setupPieChart shows it in the centre text and parses it again
     * to size the two-slice case.
     */
    private String teachingCount; // 课时数
    private String unitId; // 组织id
    /**
     * This one instance is passed to the adapter's setItems after every change, and it is cleared
     * and refilled in place rather than replaced.
     */
    private List<ListGatherAndTeachingRefBean.TeachingGatherVoListBean> teachingGatherList = new ArrayList<>(); // 待学课程列表
    private String admiraltyName; // 监管所名称
    /**
     * Reset to 0 by every handled list response except result code "91", so a repeated response
     * never adds to the previous count.
     */
    private int unfinishedClassCount = 0; // 未完成课程数
    private String unitName; // 对应的监管所
    private String personName; // 负责人名称
    private String personPhone; // 负责人电话
    private String imageId; // 部门人员头像
    private TeachingGatherVoListAdapter teachingAdapter;

    /**
     * Order matters here: views must be bound before any setText, and the adapter must exist
     * before the two requests start, because their handlers write to it on the main thread.
     */
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admiralty_details);
        ButterKnife.bind(this);
        tlTitle.setTitle("单位详情");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both request methods call through this service object.
        apiService = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        // A missing extra comes back as null and is passed on as it is.
        adminId = getIntent().getStringExtra("adminId");
        admiraltyName = getIntent().getStringExtra("admiraltyName");
        unitId = getIntent().getStringExtra("unitId");
        memberRoleId = getIntent().getStringExtra("memberRoleId");
        unitName = getIntent().getStringExtra("unitName");
        imageId = getIntent().getStringExtra("imageId");
        personName = getIntent().getStringExtra("name");
        personPhone = getIntent().getStringExtra("phone");

        Calendar calendar = Calendar.getInstance();
        // Year of the device clock when the screen is created; both requests use this same value.
        statsYear = calendar.get(Calendar.YEAR);

        // Replaces the fixed title set above with the supervising office name that was passed in.
        tlTitle.setTitle(admiraltyName); // 显示当前部门 所在的监管所
        // 加载部门负责人头像
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.icon_head).centerCrop();
        // The placeholder shows until the avatar loads, and centerCrop fills the circular view. A
        // fixed query suffix is appended to the image address before loading.
        Glide.with(this).load(imageId + "?x-oss-process=image/resize,w_280").apply(options).into(civUnitPersonnelHead);

        tvPeopleName.setText(personName); // 人员姓名
        tvPeoplePhone.setText(personPhone); // 人员电话

        tvAdmiraltyName.setText( "所属监管所：" + admiraltyName );

        teachingAdapter = new TeachingGatherVoListAdapter<ListGatherAndTeachingRefBean.TeachingGatherVoListBean>(this);
        layoutManager = new LinearLayoutManager(this);
        rvUnfinishedClass.setAdapter(teachingAdapter);
        rvUnfinishedClass.setLayoutManager(layoutManager);
        // The chart shows this text while it has no data. That remains the case when the total
        // hour count is "0", because setupPieChart is then never called.
        pcPersonalLearning.setNoDataText("暂无数据");

        // The two requests run independently and write to separate views, so their responses may
        // arrive in either order.
        loadStats(buildStatsEntity()); // 部门各项比例
        loadTeachingGather(buildTeachingEntity()); // 待学课程列表
    }

    /**
     * 返回统计部门各项比例实体
     */
    private StatsAdminMemberTeachingByIdV2Entity buildStatsEntity() {
        // Combines the passed-in id and role id with the current year. The class admin id is a
        // fixed "1", which buildTeachingEntity also sends as a one-element list.
        StatsAdminMemberTeachingByIdV2Entity statsEntity = new StatsAdminMemberTeachingByIdV2Entity();
        statsEntity.setId(adminId);
        statsEntity.setMemberRoleId(memberRoleId);
        statsEntity.setStatsYear(String.valueOf(statsYear));
        statsEntity.setClassAdminId("1");
        return statsEntity;
    }

    /**
     * 加载部门各项比例
     */
    private void loadStats(StatsAdminMemberTeachingByIdV2Entity entity) {
        // The call runs on the io scheduler and results arrive on the main thread, so handleStats
        // may touch views directly. An error only shows a short toast and leaves the views as they
        // were.
        Subscription subscription = apiService.statsAdminMemberTeachingByIdV2(entity)
                .subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<StatsAdminMemberTeachingByIdV2Bean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败");
                    }

                    @Override
                    public void onNext( StatsAdminMemberTeachingByIdV2Bean o ) {
                        handleStats( o );
                    }
                });
        // Kept in the inherited subscriptions collection rather than dropped.
        subscriptions.add(subscription);
    }

    /**
     * Only result code "00" updates anything; any other code leaves the text, rings and chart
     * untouched. Example: finished 3, teaching 12, learning 9 gives the text "已完成课时：3",
     * remainingCount 12 - 9 = 3, and ring values of 25 for both the first and the third ring.
     */
    private void handleStats(StatsAdminMemberTeachingByIdV2Bean bean) {
        if ("00".equals(bean.getResultCd())) {
            // 已经完成课程
            tvHasComplete.setText("已完成课时：" + bean.getCountFinished());
            teachingCount = bean.getCountTeaching(); // 拿到课时数
            // The label above shows the finished count, while the chart uses the learning count,
            // which is a separate field of the response.
            learningCount = Integer.parseInt(bean.getCountLearning()); // 拿到已经完成的课时
            // Example: 12 teaching hours with 9 learned gives 3; the pie chart splits this pair.
            remainingCount = Integer.parseInt(teachingCount) - learningCount; // 用课时总数减已经完成课时数 拿到剩余课时数

            // US symbols keep the decimal separator a dot in any device locale, so
            // Float.parseFloat below can read the formatted string back.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            int countFinished = Integer.parseInt(bean.getCountFinished());
            int countTeaching = Integer.parseInt(bean.getCountTeaching());
            // Example: finished 3 of 12 gives 3 / 12 * 100 = 25.00. The float casts keep the
            // division from truncating to 0. A teaching count of 0 gives "0.00".
            finishedPercent = countTeaching == 0 ? "0.00" : df.format( ( float ) countFinished / ( float ) countTeaching * 100 );
            // Used as the server sent it; it must parse as a float for the ring below.
            answerPercent = bean.getPercentage();
            timePercent = countTeaching == 0 ? "0.00" : df.format( ( float ) countFinished / ( float ) countTeaching * 100 );
            // 完成课时占比
            avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
            // The int cast drops the fraction, so "25.00" becomes 25 and "66.67" would become 66.
            avPractitionersHalf.setProgress((int) Float.parseFloat(finishedPercent));
            // 答题占比
            avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
            avPractitionersAnswer.setProgress((int) Float.parseFloat(answerPercent));
            avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
            avPractitionersTime.setProgress((int) Float.parseFloat(timePercent));
            // The third ring also receives the raw finished and teaching counts, not only its
            // percentage.
            avPractitionersTime.setText(false);

            avPractitionersTime.setFinishTeaching( Integer.parseInt(bean.getCountFinished()));
            avPractitionersTime.setCountTeaching( Integer.parseInt(bean.getCountTeaching()));

            // A total of "0" skips the chart, which then keeps its no-data text.
            if (!"0".equals(teachingCount)) {
                setupPieChart();
            }
        }
    }

    /**
     * 设置查询实体
     */
    private ListGatherAndTeachingRefAdminEntity buildTeachingEntity() {
        // Uses the same year and role id as the stats request but no admin id; the class admin id
        // goes in as a one-element list.
        ListGatherAndTeachingRefAdminEntity entity = new ListGatherAndTeachingRefAdminEntity();
        entity.setStatsYear(String.valueOf(statsYear));
        entity.setMemberRoleId(memberRoleId);
        List<String> classAdminIdList = new ArrayList<>();
        classAdminIdList.add("1");
        entity.setClassAdminIdList(classAdminIdList);
        return entity;
    }

    /**
     * 加载课程
     */
    private void loadTeachingGather(ListGatherAndTeachingRefAdminEntity entity) {
        // Same threading as loadStats: io for the call, main thread for handleTeachingGather. An
        // error only shows a toast.
        Subscription subscription = apiService.listGatherAndTeachingRefAdmin(entity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListGatherAndTeachingRefBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.showShortToast("加载失败");
                    }

                    @Override
                    public void onNext(ListGatherAndTeachingRefBean o) {
                        handleTeachingGather(o);
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * Three outcomes. Code "00" with courses rebuilds the list. Code "00" with a null or empty
     * list, or any code other than "00" and "91", empties the list and shows the all-done text.
     * Code "91" calls ReLoginUtil.reLogin() and changes nothing on screen.
     */
    private void handleTeachingGather(ListGatherAndTeachingRefBean bean) {
        if ("00".equals(bean.getResultCd())) {
            if (bean.getTeachingGatherVoList() != null && !bean.getTeachingGatherVoList().isEmpty()) {
                // Count and list are cleared before the loop so a second response replaces the
                // first instead of adding to it.
                unfinishedClassCount = 0;
                teachingGatherList.clear();
                // A course is pending when its learning count is null or "0". Example: a gather
                // whose courses have counts null, "0" and "2" is added once and adds 2 to the
                // total.
                for (ListGatherAndTeachingRefBean.TeachingGatherVoListBean resultsBean : bean.getTeachingGatherVoList()) {
                    // 返回聚合集合中课程集合
                    for ( ListGatherAndTeachingRefBean.TeachingGatherVoListBean.TeachingVoListBean listBean : resultsBean.getTeachingVoList()) {
                        if ((listBean.getCountLearning() == null ||
                                "0".equals(listBean.getCountLearning())) ){
                            // 如果待学课程列表中不包含该聚合课程则添加进去
                            if (!teachingGatherList.contains(resultsBean)) {
                                // The contains check stops a gather with several pending courses
                                // from appearing more than once. Gathers with no pending course
                                // are left out.
                                teachingGatherList.add(resultsBean);
                            }
                            // 每循环一次 就拥有一门课程
                            unfinishedClassCount += 1;
                        }
                    }
                }
                // The adapter receives the gathers in the order the server returned them.
                teachingAdapter.setItems(teachingGatherList);
                tvTeachingGatherCount.setText("未完成课时统计：" + unfinishedClassCount + "课时");
            } else {
                unfinishedClassCount = 0;
                teachingGatherList.clear();
                teachingAdapter.setItems(teachingGatherList);
                tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>已经学完所有课程</font>"));
            }
        } else if ("91".equals(bean.getResultCd())) {
            ReLoginUtil.reLogin();
        }else {
            unfinishedClassCount = 0;
            teachingGatherList.clear();
            teachingAdapter.setItems(teachingGatherList);
            tvTeachingGatherCount.setText(Html.fromHtml("<font color='" + getResources().getColor(R.color.colorAccent) + "'>已经学完所有课程</font>"));
        }
    }

    /**
     * Called only from handleStats, when the total isn't "0" and after learningCount and
     * remainingCount are set. setPieData uses the same branch tests, so each colour lines up with
     * its slice.
     */
    private void setupPieChart() {
        pcPersonalLearning.getDescription().setEnabled(false);
        pcPersonalLearning.setDragDecelerationFrictionCoef(0.9f);
        pcPersonalLearning.setDrawCenterText(true);
        pcPersonalLearning.setCenterText("共" + teachingCount + "个课时");
        pcPersonalLearning.setDrawHoleEnabled(true);
        pcPersonalLearning.setHoleColor(Color.WHITE);
        pcPersonalLearning.setCenterTextSize(14f);
        pcPersonalLearning.setCenterTextColor(getResources().getColor(R.color.colorText3));
        pcPersonalLearning.setTransparentCircleRadius(40f);
        // The hole and the transparent circle both take 40 percent of the radius, so no
        // translucent ring shows around the hole.
        pcPersonalLearning.setHoleRadius(40f);

        // The first slice starts at 270 degrees, which is the top of the circle.
        pcPersonalLearning.setRotationAngle(270);
        pcPersonalLearning.setRotationEnabled(true);
        pcPersonalLearning.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // Slice values are percentages from 0 to 100. Only learned, e.g. learning 12 and remaining
        // 0, gives one slice of 100 labelled "12课时"; only remaining works the same way. Otherwise
        // there are two slices over the total: 9 and 3 of 12 give 75 and 25, with the learned
        // slice first.
        if (learningCount == 0 && remainingCount != 0) {
            // 如果学习课时数为零 而剩余课时数不为0 则显示剩余课时 加百分号
            entries.add(new PieEntry((float) remainingCount / (float) (learningCount + remainingCount) * 100, remainingCount + "课时"));
        } else if (learningCount != 0 && remainingCount == 0) {
            // 如果剩余课时为0 而学习课时不为0 则显示学习课时
            entries.add(new PieEntry((float) learningCount / (float) (learningCount + remainingCount) * 100, learningCount + "课时"));
        } else { // 到这一步说明都不为零 直接显示两者的个数
            entries.add(new PieEntry((float) learningCount / Integer.parseInt(teachingCount) * 100, learningCount + "课时"));
            entries.add(new PieEntry((float) remainingCount / Integer.parseInt(teachingCount) * 100, remainingCount + "课时"));
        }
        // Data is set before the legend, animation and label styling below are applied; animateY
        // plays the slices in over 1400 ms.
        setPieData(entries);

        pcPersonalLearning.getLegend().setEnabled(false);
        pcPersonalLearning.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcPersonalLearning.setEntryLabelColor(Color.WHITE);
        pcPersonalLearning.setEntryLabelTextSize(14f);
    }

    /**
     * 设置数据源
     */
    private void setPieData(ArrayList<PieEntry> entries) {
        // The label is empty; setupPieChart turns the legend off.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();

        // Colours follow the order of the entries built in setupPieChart: a remaining slice uses
        // EC7951 and a learned slice uses FFCD36, so with two slices the learned colour comes
        // first.
        if (learningCount == 0 && remainingCount != 0) {
            colors.add(getResources().getColor(R.color.colorEC7951));
        } else if (learningCount != 0 && remainingCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }

        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // Entries already hold values from 0 to 100, so PercentFormatter only adds the percent
        // sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonalLearning.setData(data);
        // Clears any slice highlighted under earlier data.
        pcPersonalLearning.highlightValues(null);
        List<? extends IDataSet<?>> dataSets = pcPersonalLearning.getData().getDataSets();
        for (IDataSet<?> iSet : dataSets) {
            // This turns on each data set's draw-values flag so the percentage labels show.
            iSet.setDrawValues(true);
        }
        // Forces a redraw with the new data.
        pcPersonalLearning.invalidate();
    }
}
