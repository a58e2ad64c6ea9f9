/*
 * Shows course-learning statistics for one area as a ring view with one aggregate rate and a
 * horizontal bar chart with one bar per unit. Three scope tabs (all, manage, production) choose
 * which unit-type list each request carries. Three metric tabs choose which cached rate the ring
 * shows and which list endpoint fills the chart. Each load method sends a request from a matching
 * build method on an IO thread and handles the reply on the main thread, storing parsed values in
 * shared fields that the chart setup methods read. The selection state of the metric tabs also
 * decides whether a chart reply that arrives late is still used.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaMemberHalfLearningBean;
import com.yh.learningclan.foodmanagement.chart.StringAxisFormatter;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaMemberHalfLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 从业人员课程学习统计的fragment
 */

public class EmployedCourseFragment extends Fragment {

    /**
     * Bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView, so these views
     * can only be used between those two calls.
     */
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_manage)
    TextView tvManage;
    @BindView(R.id.tv_production)
    TextView tvProduction;
    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;
    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    private Unbinder unbinder;

    /**
     * Created in onCreateView, and every load method dereferences it, so no load may run before
     * the view is created.
     */
    private FoodManagementApi learningApi;
    // 各单位的管理员数量
    private int adminCount;
    // 柱状图X轴的各单位名称
    private List<String> adminNames;
    // 各单位的完课数值，用于填充“人均学习时长”的横向柱状图LearningStatistical
    private List<String> finishTeachingValues;
    // 各单位管理员的半程学习人数百分占比集合，用于填充“学习过半人数占比”的横向柱状图LearningStatistical
    private List<String> halfLearningValues;
    // 各单位管理员的答题正确率集合，用于填充“人均答题正确率”的横向柱状图LearningStatistical
    private List<String> correctPercentages;
    // 学习过半人数占比总的百分比
    private String learningRateText;
    // 人均答题正确率的百分比
    private String correctRateText;
    // 人均学习时长的百分比
    private String learningTimeText;
    // 人均完课数，用于人均学习时长的圆环显示
    private int finishTeachingCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_employed_course, container, false);
        // Binding must come before any view field is touched below; until then those fields are
        // null.
        unbinder = ButterKnife.bind(this, rootView);

        learningApi = HttpMethod.getInstance(getActivity())
                .create(FoodManagementApi.class);

        // 默认选中“全部”和“学习过半人数占比”
        tvAll.setSelected(true);
        // tvCompletion has to be selected before loadHalfLearning runs, because the half-learning
        // handler drops any reply unless this tab is selected.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        // The two requests run independently, so the ring and the chart fill in whichever order
        // their replies arrive.
        loadLearning(buildLearningEntity());
        loadHalfLearning(buildHalfLearningEntity());

        return rootView;
    }

    /**
     * Request for the all scope: area "130700" with unit types "1", "2" and "3". The Manage and
     * Production variants below send subsets of this list, and each metric has its own builder
     * family with the same three lists.
     */
    private GetMsaMemberLearningEntity buildLearningEntity() {
        GetMsaMemberLearningEntity learningEntity = new GetMsaMemberLearningEntity();
        learningEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        learningEntity.setUnitTypeList(unitTypeList);
        return learningEntity;
    }

    /**
     * Same area with unit types "2" and "3", used while tvManage is selected.
     */
    private GetMsaMemberLearningEntity buildLearningEntityManage() {
        GetMsaMemberLearningEntity learningEntity = new GetMsaMemberLearningEntity();
        learningEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        learningEntity.setUnitTypeList(unitTypeList);
        return learningEntity;
    }

    /**
     * Same area with unit type "1" only, used while tvProduction is selected.
     */
    private GetMsaMemberLearningEntity buildLearningEntityProduction() {
        GetMsaMemberLearningEntity learningEntity = new GetMsaMemberLearningEntity();
        learningEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        learningEntity.setUnitTypeList(unitTypeList);
        return learningEntity;
    }

    // 获取学习统计GetMsaMemberLearning，计算三项人均指标，
    // 并以学习过半人数占比更新圆环
    private void loadLearning(GetMsaMemberLearningEntity learningEntity) {
        // The request runs on the IO scheduler and the subscriber runs on the main thread, so the
        // handler can update views and fields directly. The subscription is then added to the host
        // activity's subscriptions, so the host must be a BaseActivity or the cast throws.
        Subscription subscribe = learningApi
                .getMsaMemberLearning(learningEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        // The parameter takes this endpoint's emission type. Responses whose result
                        // code is not "00" are ignored, and so are errors, because onError is
                        // empty. In either case the fields keep their previous values.
                        handleLearningResponse(bean);
                    }

                    // All three rates read only the first MsaAdminVo entry and divide by its
                    // certMember. Example with halfLearning 37, correctPercentage 9000,
                    // finishTeaching 1200 and certMember 120: 37/120*100 = 30.83, truncated to 30,
                    // then /100 gives "0.30". 9000/120 = 75, /100 gives "0.75". 1200/120/40 = 0.25
                    // gives "0.25". The trailing /1f changes nothing.
                    public void handleLearningResponse(GetMsaMemberLearningBean learningBean) {
                        // An empty MsaAdminVo list or a non-numeric field throws inside onNext.
                        // RxJava passes that to the empty onError, so none of the fields below
                        // change.
                        if ("00".equals(learningBean.getResultCd())) {
                            // US symbols keep the decimal separator a dot, which Float.parseFloat
                            // needs when these strings are read back for the ring here and in the
                            // metric tab handlers.
                            DecimalFormat decimalFormat = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // 过半人数占比
                            learningRateText = decimalFormat.format(((int)((float) Integer.parseInt(learningBean.getMsaAdminVo().get(0).getHalfLearning())
                                    / Integer.parseInt(learningBean.getMsaAdminVo().get(0).getCertMember()) * 100f) / 100f) / 1f);
                            // 人均答题正确率
                            correctRateText = decimalFormat.format(((int) ((float) Integer.parseInt(learningBean.getMsaAdminVo().get(0).getCorrectPercentage())
                                    / Integer.parseInt(learningBean.getMsaAdminVo().get(0).getCertMember())) / 100f) / 1f);
                            // 人均学习时长
                            learningTimeText = decimalFormat.format(((float) Integer.parseInt(learningBean.getMsaAdminVo().get(0).getFinishTeaching())
                                    / Integer.parseInt(learningBean.getMsaAdminVo().get(0).getCertMember()) / 40f));
                            // Integer division, so the remainder is dropped: 1200/60 = 20, and
                            // 1210/60 is also 20. A certMember of "0" gives 0 here. The float
                            // divisions above do not throw on zero.
                            finishTeachingCount = "0".equals(learningBean.getMsaAdminVo().get(0).getCertMember()) ? 0 : Integer.parseInt(learningBean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(learningBean.getMsaAdminVo().get(0).getCertMember());
                            // Unlike the chart handlers, this makes no tab check, so every
                            // accepted reply repaints the ring green with the half-learning rate.
                            // With "0.30" from the example, the value passed is 0.30 * 360 = 108.
                            clvLearning.setColor(getResources().getColor(R.color.color7ED321));
                            clvLearning.setValue(Float.parseFloat(learningRateText) * 360f);
                            clvLearning.setRedrawText(true);
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    // 构建学习过半人数占比的请求实体对象
    private ListMsaMemberHalfLearningEntity buildHalfLearningEntity() {
        // Sends the same area and unit types as buildLearningEntity, so the chart covers the units
        // that the ring summarises.
        ListMsaMemberHalfLearningEntity halfLearningEntity = new ListMsaMemberHalfLearningEntity();
        halfLearningEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        halfLearningEntity.setUnitTypeList(unitTypeList);
        return halfLearningEntity;
    }

    /**
     * Manage-scope counterpart, with unit types "2" and "3".
     */
    private ListMsaMemberHalfLearningEntity buildHalfLearningEntityManage() {
        ListMsaMemberHalfLearningEntity halfLearningEntity = new ListMsaMemberHalfLearningEntity();
        halfLearningEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        halfLearningEntity.setUnitTypeList(unitTypeList);
        return halfLearningEntity;
    }

    /**
     * Production-scope counterpart, with unit type "1".
     */
    private ListMsaMemberHalfLearningEntity buildHalfLearningEntityProduction() {
        ListMsaMemberHalfLearningEntity halfLearningEntity = new ListMsaMemberHalfLearningEntity();
        halfLearningEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        halfLearningEntity.setUnitTypeList(unitTypeList);
        return halfLearningEntity;
    }

    // 获取各单位管理员的学习过半人数占比ListMsaMemberHalfLearning（填充“学习过半人数占比”的横向柱状图表LearningStatistical）
    private void loadHalfLearning(ListMsaMemberHalfLearningEntity halfLearningEntity) {
        // Called from onCreateView, the scope tabs and the completion tab, and each of them
        // selects tvCompletion before calling.
        Subscription subscribe = learningApi
                .listMsaMemberHalfLearning(halfLearningEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaMemberHalfLearningBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberHalfLearningBean bean) {
                        handleHalfLearningResponse(bean);
                    }

                    public void handleHalfLearningResponse(ListMsaMemberHalfLearningBean halfLearningBean) {
                        // The tvCompletion check drops a reply that arrives after the user has
                        // switched to another metric tab, so a slow reply cannot overwrite the
                        // chart now shown. adminCount, adminNames and halfLearningValues are all
                        // rebuilt from this one reply, so their sizes match for the fill loop.
                        if ("00".equals(halfLearningBean.getResultCd()) && tvCompletion.isSelected()) {
                            // 各单位的管理员数量
                            adminCount = halfLearningBean.getMsaAdminVo().size();
                            // 单位名称集合
                            adminNames = new ArrayList<>();
                            // 百分比集合
                            halfLearningValues = new ArrayList<>();
                            // Names and values are taken from the same list in the same order, so
                            // adminNames index i labels the bar built from halfLearningValues
                            // index i.
                            for (ListMsaMemberHalfLearningBean.MsaAdminVoBean msaAdminVo : halfLearningBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVo.getAdminName());
                            }
                            for (ListMsaMemberHalfLearningBean.MsaAdminVoBean msaAdminVo : halfLearningBean.getMsaAdminVo()) {
                                halfLearningValues.add(msaAdminVo.getPercentage());
                            }
                            // 填充学习过半人数占比的横向柱状图，并以动画效果展示
                            setupHalfLearningChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    // 构建人均答题正确率的请求实体对象
    private ListMsaMemberCorrectPercentageEntity buildCorrectPercentageEntity() {
        // Same all-scope unit types as the other metrics' builders.
        ListMsaMemberCorrectPercentageEntity correctPercentageEntity = new ListMsaMemberCorrectPercentageEntity();
        correctPercentageEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        correctPercentageEntity.setUnitTypeList(unitTypeList);
        return correctPercentageEntity;
    }

    /**
     * Manage-scope counterpart, with unit types "2" and "3".
     */
    private ListMsaMemberCorrectPercentageEntity buildCorrectPercentageEntityManage() {
        ListMsaMemberCorrectPercentageEntity correctPercentageEntity = new ListMsaMemberCorrectPercentageEntity();
        correctPercentageEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        correctPercentageEntity.setUnitTypeList(unitTypeList);
        return correctPercentageEntity;
    }

    /**
     * Production-scope counterpart, with unit type "1".
     */
    private ListMsaMemberCorrectPercentageEntity buildCorrectPercentageEntityProduction() {
        ListMsaMemberCorrectPercentageEntity correctPercentageEntity = new ListMsaMemberCorrectPercentageEntity();
        correctPercentageEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        correctPercentageEntity.setUnitTypeList(unitTypeList);
        return correctPercentageEntity;
    }

    // 获取各单位管理员的答题正确率ListMsaMemberCorrectPercentage（填充“人均答题正确率”的横向柱状图表LearningStatistical）
    private void loadCorrectPercentage(ListMsaMemberCorrectPercentageEntity correctPercentageEntity) {
        // Follows the same flow as loadHalfLearning, but the reply is gated on tvCorrect and fills
        // correctPercentages.
        Subscription subscribe = learningApi
                .listMsaMemberCorrectPercentage(correctPercentageEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaMemberCorrectPercentageBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberCorrectPercentageBean bean) {
                        handleCorrectPercentageResponse(bean);
                    }

                    public void handleCorrectPercentageResponse(ListMsaMemberCorrectPercentageBean correctPercentageBean) {
                        // Overwrites the shared adminCount and adminNames that the other handlers
                        // also write, so the axis labels always come from the last reply that
                        // passed its tab check.
                        if ("00".equals(correctPercentageBean.getResultCd()) && tvCorrect.isSelected()) {
                            // 各单位的管理员数量
                            adminCount = correctPercentageBean.getMsaAdminVo().size();
                            // 单位名称集合
                            adminNames = new ArrayList<>();
                            // 百分比集合
                            correctPercentages = new ArrayList<>();
                            // Same parallel-order rule as the half-learning handler: label i goes
                            // with correctPercentages index i.
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVo : correctPercentageBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVo.getAdminName());
                            }
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVo : correctPercentageBean.getMsaAdminVo()) {
                                correctPercentages.add(msaAdminVo.getCorrectPercentage());
                            }
                            // 填充人均答题正确率的横向柱状图，并以动画效果展示
                            setupCorrectChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    // 构建人均学习时长的请求实体对象
    private ListMsaMemberFinishTeachingEntity buildFinishTeachingEntity() {
        // Same all-scope unit types as the other metrics' builders.
        ListMsaMemberFinishTeachingEntity finishTeachingEntity = new ListMsaMemberFinishTeachingEntity();
        finishTeachingEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        finishTeachingEntity.setUnitTypeList(unitTypeList);
        return finishTeachingEntity;
    }

    /**
     * Manage-scope counterpart, with unit types "2" and "3".
     */
    private ListMsaMemberFinishTeachingEntity buildFinishTeachingEntityManage() {
        ListMsaMemberFinishTeachingEntity finishTeachingEntity = new ListMsaMemberFinishTeachingEntity();
        finishTeachingEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        finishTeachingEntity.setUnitTypeList(unitTypeList);
        return finishTeachingEntity;
    }

    /**
     * Production-scope counterpart, with unit type "1".
     */
    private ListMsaMemberFinishTeachingEntity buildFinishTeachingEntityProduction() {
        ListMsaMemberFinishTeachingEntity finishTeachingEntity = new ListMsaMemberFinishTeachingEntity();
        finishTeachingEntity.setAreaCode("130700");
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        finishTeachingEntity.setUnitTypeList(unitTypeList);
        return finishTeachingEntity;
    }

    // 获取各单位的完课数ListMsaMemberFinishTeaching（填充“人均学习时长”的横向柱状图表LearningStatistical）
    private void loadFinishTeaching(ListMsaMemberFinishTeachingEntity finishTeachingEntity) {
        // Follows the same flow again, gated on tvLearningTime and filling finishTeachingValues.
        Subscription subscribe = learningApi
                .listMsaMemberFinishTeaching(finishTeachingEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaMemberFinishTeachingBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaMemberFinishTeachingBean bean) {
                        handleFinishTeachingResponse(bean);
                    }

                    public void handleFinishTeachingResponse(ListMsaMemberFinishTeachingBean finishTeachingBean) {
                        // If the user picks another scope while this request is pending, the scope
                        // handler reselects tvCompletion, so this reply is dropped when it
                        // arrives.
                        if ("00".equals(finishTeachingBean.getResultCd()) && tvLearningTime.isSelected()) {
                            // 各单位的管理员数量
                            adminCount = finishTeachingBean.getMsaAdminVo().size();
                            // 单位名称集合
                            adminNames = new ArrayList<>();
                            // 完课数集合
                            finishTeachingValues = new ArrayList<>();
                            // Same parallel-order rule: label i goes with finishTeachingValues
                            // index i.
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean msaAdminVo : finishTeachingBean.getMsaAdminVo()) {
                                adminNames.add(msaAdminVo.getAdminName());
                            }
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean msaAdminVo : finishTeachingBean.getMsaAdminVo()) {
                                finishTeachingValues.add(msaAdminVo.getFinishTeaching());
                            }
                            // 填充完课数的横向柱状图，并以动画效果展示
                            setupFinishTeachingChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    // 初始化横向柱状图（学习过半人数占比）
    private void setupHalfLearningChart() {
        // Reconfigures the one shared chart each time it runs, so the metric that replied last
        // decides how the chart looks. It reads adminNames and adminCount and must run only after
        // a handler has just filled them.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        // This text appears only while the chart holds no data.
        hbcLearningStatistical.setNoDataText("正在加载");
        // 禁用双指缩放
        hbcLearningStatistical.setPinchZoom(false);
        // 不绘制网格背景
        hbcLearningStatistical.setDrawGridBackground(false);
        // 禁止缩放图表
        hbcLearningStatistical.setScaleEnabled(false);
        // Only the left value axis is drawn, because the right one is switched off.
        YAxis rightAxis_h = hbcLearningStatistical.getAxisRight();
        rightAxis_h.setEnabled(false);

        // 设置底部横坐标标签
        XAxis xAxis_h = hbcLearningStatistical.getXAxis();
        // The formatter gets the current adminNames list so that each x position is labelled with
        // a unit name.
        xAxis_h.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis_h.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis_h.setDrawAxisLine(true);
        xAxis_h.setDrawGridLines(false);// 不绘制网格线
        xAxis_h.setCenterAxisLabels(false);// 标签不居中
        xAxis_h.setGranularity(1f);// 标签最小间隔
        // Bars sit at x = 0, 1, 2 and so on with width 0.8, so the first bar spans -0.4 to 0.4.
        // Starting the axis at -0.5 keeps that bar whole.
        xAxis_h.setAxisMinimum(-0.5f);// 轴左边距离，负值往左边增加偏差
        xAxis_h.setLabelCount(adminCount);// 标签数与单位数一致

        YAxis leftAxis_h = hbcLearningStatistical.getAxisLeft();
        leftAxis_h.setDrawAxisLine(true);// 是否绘制轴线
        leftAxis_h.setDrawGridLines(true);// 是否绘制水平网格线
        // Bars start at zero, so their lengths can be compared directly.
        leftAxis_h.setAxisMinimum(0f);// 最小值为0
        // 设置柱状图数据
        fillHalfLearningChart(adminCount);// 参数是条形的总数量，即集合的大小

        hbcLearningStatistical.setFitBars(true);// 使条形不要切割

        // XY方向动画效果
        hbcLearningStatistical.animateXY(2000, 2000);
        // 获取左下角图例
        hbcLearningStatistical.getLegend()
                // 不显示图例
                .setEnabled(false);
    }

    // 设置横向柱状图数据（学习过半人数占比）
    private void fillHalfLearningChart(int count) {
        // Builds one entry per unit, with its x equal to the list index so that it matches the
        // label formatter.
        ArrayList<BarEntry> yValues = new ArrayList<>();
        // count is adminCount, and the handler built halfLearningValues from the same reply, so
        // get(i) stays in range. A value string that is not a number throws NumberFormatException
        // here.
        for (int i = 0; i < count; i++) {
            // 柱图数值（当前集合中的百分比，用浮点小数表示）
            float val = Float.parseFloat(halfLearningValues.get(i));
            yValues.add(new BarEntry(i * 1f, val));
        }

        // 设置柱状图样式
        BarDataSet barDataSet;
        // The label is empty because setupHalfLearningChart turns the legend off.
        barDataSet = new BarDataSet(yValues, "");
        // 设置柱体上方文字的大小
        barDataSet.setValueTextSize(12f);
        // 设置柱体颜色
        barDataSet.setColor(getResources().getColor(R.color.color7ED321));
        // 设置柱体上方文本颜色
        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));
        // 设置数值格式
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The cast truncates toward zero, so a value of 37.9 is labelled "37%" while the
                // bar keeps its full length of 37.9.
                int i = (int) value;
                return i + "%";
            }
        });

        // 将数据集加入集合
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        // A single data set, so every bar shares this colour and formatter.
        sets.add(barDataSet);
        // 最后整理一下数据，就可以都到柱状图表中了
        BarData data = new BarData(sets);
        data.setValueTextSize(10f);// 文字大小
        data.setBarWidth(0.8f);// 宽度大小
        // setData replaces whatever data an earlier metric left in the chart.
        hbcLearningStatistical.setData(data);
    }

    // 初始化横向柱状图（人均答题正确率）
    private void setupCorrectChart() {
        // Same configuration as setupHalfLearningChart; only the data source and the bar colour
        // differ.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        // 禁用双指缩放
        hbcLearningStatistical.setPinchZoom(false);
        // 不绘制网格背景
        hbcLearningStatistical.setDrawGridBackground(false);
        // 禁止缩放图表
        hbcLearningStatistical.setScaleEnabled(false);
        YAxis rightAxis_h = hbcLearningStatistical.getAxisRight();
        rightAxis_h.setEnabled(false);

        // 设置底部横坐标标签
        XAxis xAxis_h = hbcLearningStatistical.getXAxis();
        // Uses the adminNames list that handleCorrectPercentageResponse has just rebuilt.
        xAxis_h.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis_h.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis_h.setDrawAxisLine(true);
        xAxis_h.setDrawGridLines(false);// 不绘制网格线
        xAxis_h.setCenterAxisLabels(false);// 标签不居中
        xAxis_h.setGranularity(1f);// 标签最小间隔
        xAxis_h.setAxisMinimum(-0.5f);// 轴左边距离，负值往左边增加偏差
        xAxis_h.setLabelCount(adminCount);// 标签数与单位数一致

        YAxis leftAxis_h = hbcLearningStatistical.getAxisLeft();
        leftAxis_h.setDrawAxisLine(true);// 是否绘制轴线
        leftAxis_h.setDrawGridLines(true);// 是否绘制水平网格线
        leftAxis_h.setAxisMinimum(0f);// 最小值为0
        // 设置柱状图数据
        fillCorrectChart(adminCount);// 参数是条形的总数量，即集合的大小

        hbcLearningStatistical.setFitBars(true);// 使条形不要切割

        // XY方向动画效果
        hbcLearningStatistical.animateXY(2000, 2000);
        // 获取左下角图例
        hbcLearningStatistical.getLegend()
                // 不显示图例
                .setEnabled(false);
    }

    // 设置横向柱状图数据（人均答题正确率）
    private void fillCorrectChart(int count) {
        // One entry per unit at x equal to its index, as in the half-learning chart.
        ArrayList<BarEntry> yValues = new ArrayList<>();
        // count and correctPercentages come from the same reply, so the indices line up.
        for (int i = 0; i < count; i++) {
            // 柱图数值（当前集合中的百分比，用浮点小数表示）
            float val = Float.parseFloat(correctPercentages.get(i));
            yValues.add(new BarEntry(i * 1f, val));
        }

        // 设置柱状图样式
        BarDataSet barDataSet;
        // The label is empty because the legend is disabled.
        barDataSet = new BarDataSet(yValues, "");
        // 设置柱体上方文字的大小
        barDataSet.setValueTextSize(12f);
        // 设置柱体颜色
        barDataSet.setColor(getResources().getColor(R.color.colorFFCD36));
        // 设置柱体上方文本颜色
        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));
        // 设置数值格式
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncated as in the half-learning chart: 82.5 is labelled "82%".
                int i = (int) value;
                return i + "%";
            }
        });

        // 将数据集加入集合
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(barDataSet);
        // 最后整理一下数据，就可以都到柱状图表中了
        BarData data = new BarData(sets);
        data.setValueTextSize(10f);// 文字大小
        data.setBarWidth(0.8f);// 宽度大小
        // Replaces the data left by any other metric.
        hbcLearningStatistical.setData(data);
    }

    // 初始化横向柱状图（人均学习时长）
    private void setupFinishTeachingChart() {
        // Same configuration as the other two setup methods, plus a left-axis granularity of 1.
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        // 禁用双指缩放
        hbcLearningStatistical.setPinchZoom(false);
        // 不绘制网格背景
        hbcLearningStatistical.setDrawGridBackground(false);
        // 禁止缩放图表
        hbcLearningStatistical.setScaleEnabled(false);
        YAxis rightAxis_h = hbcLearningStatistical.getAxisRight();
        rightAxis_h.setEnabled(false);

        // 设置底部横坐标标签
        XAxis xAxis_h = hbcLearningStatistical.getXAxis();
        // Uses the adminNames list that handleFinishTeachingResponse has just rebuilt.
        xAxis_h.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis_h.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis_h.setDrawAxisLine(true);
        xAxis_h.setDrawGridLines(false);// 不绘制网格线
        xAxis_h.setCenterAxisLabels(false);// 标签不居中
        xAxis_h.setGranularity(1f);// 标签最小间隔
        xAxis_h.setAxisMinimum(-0.5f);// 轴左边距离，负值往左边增加偏差
        xAxis_h.setLabelCount(adminCount);// 标签数与单位数一致

        YAxis leftAxis_h = hbcLearningStatistical.getAxisLeft();
        leftAxis_h.setDrawAxisLine(true);// 是否绘制轴线
        leftAxis_h.setDrawGridLines(true);// 是否绘制水平网格线
        leftAxis_h.setAxisMinimum(0f);// 最小值为0
        // Keeps the left-axis steps at whole numbers, matching the whole-number value labels that
        // this metric draws.
        leftAxis_h.setGranularity(1f);
        // 参数是条形的总数量，即集合的大小
        fillFinishTeachingChart(adminCount);

        hbcLearningStatistical.setFitBars(true);// 使条形不要切割

        // XY方向动画效果
        hbcLearningStatistical.animateXY(2000, 2000);
        // 获取左下角图例
        hbcLearningStatistical.getLegend()
                // 不显示图例
                .setEnabled(false);
    }

    // 设置横向柱状图数据（人均学习时长）
    private void fillFinishTeachingChart(int count) {
        // One entry per unit at x equal to its index.
        ArrayList<BarEntry> yValues = new ArrayList<>();
        // count and finishTeachingValues come from the same reply, so get(i) stays in range.
        for (int i = 0; i < count; i++) {
            // 柱图数值（当前集合中的数值）
            float val = Float.parseFloat(finishTeachingValues.get(i));
            yValues.add(new BarEntry(i * 1f, val));
        }

        // 设置柱状图样式
        BarDataSet barDataSet;
        // The label is empty because the legend is disabled.
        barDataSet = new BarDataSet(yValues, "");
        // 设置柱体上方文字的大小
        barDataSet.setValueTextSize(12f);
        // 设置柱体颜色
        barDataSet.setColor(getResources().getColor(R.color.color4AAFEA));
        // 设置柱体上方文本颜色
        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));
        // 设置数值格式
        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Same truncation as the other charts.
                int i = (int) value;
                // No percent sign for this metric, so 12.6 is labelled "12".
                return i + "";
            }
        });

        // 将数据集加入集合
        ArrayList<IBarDataSet> sets = new ArrayList<>();
        sets.add(barDataSet);
        // 最后整理一下数据，就可以都到柱状图表中了
        BarData data = new BarData(sets);
        data.setValueTextSize(10f);// 文字大小
        data.setBarWidth(0.8f);// 宽度大小
        // Replaces the data left by any other metric.
        hbcLearningStatistical.setData(data);
    }

    /**
     * Each scope tab clears the other two, resets the metric tabs to the half-learning one and
     * refetches both the ring summary and the chart for its unit types. Resetting to tvCompletion
     * also means that a pending correct-rate or learning-time reply is dropped when it arrives.
     */
    @OnClick(R.id.tv_all)
    public void onTvAllClicked() {

        tvAll.setSelected(true);
        tvManage.setSelected(false);
        tvProduction.setSelected(false);

        resetMetricTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习过半人数占比");
        loadLearning(buildLearningEntity());
        loadHalfLearning(buildHalfLearningEntity());
    }

    /**
     * Same steps as onTvAllClicked, with the manage-scope builders.
     */
    @OnClick(R.id.tv_manage)
    public void onTvManageClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(true);
        tvProduction.setSelected(false);

        resetMetricTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习过半人数占比");
        loadLearning(buildLearningEntityManage());
        loadHalfLearning(buildHalfLearningEntityManage());
    }

    /**
     * Same steps as onTvAllClicked, with the production-scope builders.
     */
    @OnClick(R.id.tv_production)
    public void onTvProductionClicked() {
        tvAll.setSelected(false);
        tvManage.setSelected(false);
        tvProduction.setSelected(true);

        resetMetricTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习过半人数占比");
        loadLearning(buildLearningEntityProduction());
        loadHalfLearning(buildHalfLearningEntityProduction());
    }

    /**
     * Repaints the ring from the learningRateText cached by the last accepted summary and
     * refetches only the chart, because the summary is refetched when the scope changes.
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        resetMetricTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习过半人数占比");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // learningRateText is only set once a "00" learning response has arrived. Before that it
        // is null and the ring shows empty. The same holds for the correct-rate and learning-time
        // tabs.
        clvLearning.setValue(learningRateText == null ? 0f : Float.parseFloat(learningRateText) * 360f);
        clvLearning.setRedrawText(true);

        // The scope handlers each select one tab and clear the other two, and onCreateView starts
        // with tvAll, so this chain picks the builder that matches the scope now shown.
        if (tvAll.isSelected()) {
            loadHalfLearning(buildHalfLearningEntity());
        } else if (tvManage.isSelected()) {
            loadHalfLearning(buildHalfLearningEntityManage());
        } else if (tvProduction.isSelected()) {
            loadHalfLearning(buildHalfLearningEntityProduction());
        }
    }

    /**
     * Same pattern for the correct-rate tab. With "0.75" from the worked example, the ring value
     * is 0.75 * 360 = 270.
     */
    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        resetMetricTabs();
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        clvLearning.setValue(correctRateText == null ? 0f : Float.parseFloat(correctRateText) * 360f);
        clvLearning.setRedrawText(true);

        // The chart is reloaded for the current scope, and only a reply that arrives while
        // tvCorrect is still selected gets drawn.
        if (tvAll.isSelected()) {
            loadCorrectPercentage(buildCorrectPercentageEntity());
        } else if (tvManage.isSelected()) {
            loadCorrectPercentage(buildCorrectPercentageEntityManage());
        } else if (tvProduction.isSelected()) {
            loadCorrectPercentage(buildCorrectPercentageEntityProduction());
        }
    }

    /**
     * Same pattern for the learning-time tab. With "0.25", the ring value is 0.25 * 360 = 90.
     */
    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        resetMetricTabs();
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        clvLearning.setValue(learningTimeText == null ? 0f : Float.parseFloat(learningTimeText) * 360f);
        // For this tab the ring is told not to redraw its text and instead receives
        // finishTeachingCount, the whole-number per-member value from loadLearning.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingCount);

        // The chart is reloaded for the current scope and kept only if tvLearningTime is still
        // selected when the reply arrives.
        if (tvAll.isSelected()) {
            loadFinishTeaching(buildFinishTeachingEntity());
        } else if (tvManage.isSelected()) {
            loadFinishTeaching(buildFinishTeachingEntityManage());
        } else if (tvProduction.isSelected()) {
            loadFinishTeaching(buildFinishTeachingEntityProduction());
        }
    }

    /**
     * Clears the selection and the white text on all three metric tabs. Each caller then selects
     * exactly one, and that choice also decides which chart reply is accepted.
     */
    private void resetMetricTabs() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);

        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @Override
    public void onDestroyView() {
        // unbind then clears the bound view fields, so nothing may use them after this call.
        super.onDestroyView();
        // 解绑视图
        unbinder.unbind();
    }
}
