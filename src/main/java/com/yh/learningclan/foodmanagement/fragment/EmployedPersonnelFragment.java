/*
 * Shows practitioner statistics for one fixed area code as text labels, a pie chart, a horizontal
 * bar chart and a line chart, with two image tabs switching between the bar and line views.
 * onCreateView binds the views, builds the API service and starts two independent requests. Each
 * response is handled on the main thread and fills fields before drawing its own chart. The count
 * response feeds the labels and the pie chart, and the privilege response fills parallel
 * per-department lists and draws the bar chart. The line chart is built only when its tab is
 * clicked, from those same lists, so it shows its no-data text until the privilege response has
 * succeeded.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.chart.StringAxisFormatter;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.view.BarMarkerView;
import com.yh.learningclan.foodmanagement.view.CoverageMarkerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 从业人员
 */

public class EmployedPersonnelFragment extends Fragment implements OnChartValueSelectedListener {
    @BindView(R.id.pc_personnel)
    PieChart pcPersonnel;
    @BindView(R.id.tv_personnel_statistics)
    TextView tvPersonnelStatistics;
    /**
     * Holds the ButterKnife binding made in onCreateView; onDestroyView releases it.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_expense)
    LinearLayout llExpense;
    @BindView(R.id.tv_public_expense)
    TextView tvPublicExpense;
    @BindView(R.id.hbc_expense)
    HorizontalBarChart hbcExpense;
    @BindView(R.id.ll_coverage)
    LinearLayout llCoverage;
    @BindView(R.id.lc_coverage)
    LineChart lcCoverage;
    @BindView(R.id.ll_entry)
    LinearLayout llEntry;
    @BindView(R.id.tv_oneself_expense)
    TextView tvOneselfExpense;
    @BindView(R.id.tv_permissions_title)
    TextView tvPermissionsTitle;
    @BindView(R.id.ll_permissions)
    LinearLayout llPermissions;
    @BindView(R.id.tv_permissions_number)
    TextView tvPermissionsNumber;
    @BindView(R.id.tv_use_number)
    TextView tvUseNumber;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.tv_unused_number)
    TextView tvUnusedNumber;
    @BindView(R.id.rl_permissions)
    RelativeLayout rlPermissions;
    @BindView(R.id.ll_activation)
    LinearLayout llActivation;
    @BindView(R.id.iv_bar_graph)
    ImageView ivBarGraph;
    @BindView(R.id.iv_some_figure)
    ImageView ivSomeFigure;

    private List<String> unitTypeList;
    /**
     * Department names in response order. Every other per-department list uses the same indexing,
     * and the bar-chart axis formatter turns a bar position into an index of this list.
     */
    private List<String> adminNames;
    /**
     * Per-department learning counts kept as strings; setBarData parses them with
     * Float.parseFloat, which throws on a non-numeric string.
     */
    private List<String> startLearningList;
    /**
     * Per-department privilege totals as strings, parsed in setBarData and drawn as the first bar
     * data set.
     */
    private List<String> assignedPrivileges;
    /**
     * Per-department coverage strings, drawn by setupLineChart. While this is null, that method
     * leaves the line chart empty.
     */
    private List<String> coverages;
    private List<String> adminShortNames; // 监管部门缩写名
    /**
     * Number of departments in the last successful privilege response. It is the count of bars and
     * the label count on both x axes.
     */
    private int adminCount;
    /**
     * Sum of count slots 0 and 1. Together with otherCount it decides how many pie slices are
     * drawn and which colours they get.
     */
    private int employedCount;
    private int otherCount;
    /**
     * Created in onCreateView before either request is made; both request methods call it.
     */
    private FoodManagementApi apiService;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employed_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // The bar chart is the view shown at start, so its tab is marked selected before any
        // click.
        ivBarGraph.setSelected(true);
        // The two requests are independent and may finish in either order, since each response
        // only draws its own chart.
        requestCount(buildCountEntity());
        requestPrivileges(buildPrivilegeEntity());

        return view;
    }

    private CountMsaUnitMemberEntity buildCountEntity() {
        CountMsaUnitMemberEntity entity = new CountMsaUnitMemberEntity();
        entity.setAreaCode("130700");  // 行政区域代码
        return entity;
    }

    private void requestCount(CountMsaUnitMemberEntity entity) {
        // The call runs on the IO scheduler and its result is delivered on the main thread, which
        // onNext needs because it writes to views.
        Subscription subscribe = apiService.countMsaUnitMember(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitMemberBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CountMsaUnitMemberBean bean) {
                        // Only result code "00" is acted on. Any other code, and any error
                        // (onError is empty), leaves the labels and the pie chart as they were.
                        if ("00".equals(bean.getResultCd())) {
                            // Count list entries are read as fixed slots: 3 is the self-paid
                            // count, 4 is both the public-paid count and the used privileges, and
                            // 5 is the privilege total.
                            tvOneselfExpense.setText("自费数量：" + bean.getCountList().get(3) + "人");
                            tvPublicExpense.setText("公费数量：" + bean.getCountList().get(4) + "人");
                            tvPermissionsNumber.setText("嘉定区权限总数：" + bean.getCountList().get(5));
                            tvUseNumber.setText("已使用权限总数：" + bean.getCountList().get(4));
                            // Unused is slot 5 minus slot 4, both parsed as integers. For example,
                            // a total of 120 with 80 used shows 40. A non-integer string throws
                            // NumberFormatException inside onNext.
                            tvUnusedNumber.setText("未使用权限总数：" + (Integer.parseInt(bean.getCountList().get(5)) - Integer.parseInt(bean.getCountList().get(4))));

                            // Both pie counts must be set before setupPieChart runs, because it
                            // and setPieData read them from the fields.
                            employedCount = Integer.parseInt(bean.getCountList().get(0)) + Integer.parseInt(bean.getCountList().get(1));
                            otherCount = Integer.parseInt(bean.getCountList().get(2));
                            setupPieChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe); // 订阅事件
    }

    /**
     * Configures the donut chart, then adds a slice only for each non-zero group, so a zero group
     * gets no empty slice or label.
     */
    private void setupPieChart() {
        pcPersonnel.getDescription().setEnabled(false);
        pcPersonnel.setDragDecelerationFrictionCoef(0.9f);
        pcPersonnel.setDrawCenterText(true);
        // The centre text shows the total; for example, 30 employed and 10 other give "共40人".
        pcPersonnel.setCenterText("共" + (employedCount + otherCount) + "人");
        pcPersonnel.setDrawHoleEnabled(true);
        pcPersonnel.setHoleColor(Color.WHITE);
        pcPersonnel.setCenterTextSize(14);
        pcPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));
        // The transparent circle and the hole share a 40 percent radius, so the translucent ring
        // around the hole has no width.
        pcPersonnel.setTransparentCircleRadius(40f);
        pcPersonnel.setHoleRadius(40f);
        pcPersonnel.setRotationAngle(270);
        //设置是否可以通过手势进行旋转
        pcPersonnel.setRotationEnabled(true);
        pcPersonnel.setHighlightPerTapEnabled(true);
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();
        // Slice values are percentages of the total. For example, 30 employed and 10 other give
        // slices of 75 and 25, labelled "30人" and "10人", in that order.
        if (employedCount == 0 && otherCount != 0) {
            entries.add(new PieEntry((otherCount / (float) (otherCount + employedCount)) * 100, otherCount + "人"));
        } else if (employedCount != 0 && otherCount == 0) {
            entries.add(new PieEntry((employedCount / (float) (otherCount + employedCount)) * 100, employedCount + "人"));
        } else {
            entries.add(new PieEntry((employedCount / (float) (otherCount + employedCount)) * 100, employedCount + "人"));
            entries.add(new PieEntry((otherCount / (float) (otherCount + employedCount)) * 100, otherCount + "人"));
        }
        // setPieData repeats this branch test on the same fields, which keeps the colour list
        // aligned slice for slice.
        setPieData(entries);
        pcPersonnel.getLegend().setEnabled(false);
        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcPersonnel.setEntryLabelColor(Color.WHITE);
        pcPersonnel.setEntryLabelTextSize(14);
    }

    /**
     * 设置饼状图数据
     */
    private void setPieData(ArrayList<PieEntry> values) {
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<Integer>();
        // These branches must mirror those in setupPieChart. A lone other slice gets color4AAFEA
        // and a lone employed slice gets colorFFCD36, so each group keeps its colour whether or
        // not the other group is present.
        if (employedCount == 0 && otherCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (employedCount != 0 && otherCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // PercentFormatter prints each percentage value with one decimal and a percent sign, so 75
        // shows as "75.0 %".
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonnel.setData(data);
        // undo all highlights
        pcPersonnel.highlightValues(null);
        // This turns on the draw-values flag on each data set, so the values show.
        for (IDataSet<?> set : pcPersonnel.getData().getDataSets())
            set.setDrawValues(true);
        pcPersonnel.invalidate();
    }

    // 查询特权从业人员数量、权限、启用学习数量
    private ListMsaUnitMemberPrivilegeEntity buildPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("130700");  // 行政区域代码
        // The field and the request entity share this one list of unit types 1, 2 and 3.
        unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private void requestPrivileges(ListMsaUnitMemberPrivilegeEntity entity) {
        Subscription subscribe = apiService.listMsaUnitMemberPrivilege(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaUnitMemberPrivilegeBean>() {

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaUnitMemberPrivilegeBean bean) {
                        // On success every per-department list is created anew, so a later
                        // response replaces the earlier data rather than adding to it.
                        if ("00".equals(bean.getResultCd())) {
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            adminShortNames = new ArrayList<>();
                            startLearningList = new ArrayList<>();
                            assignedPrivileges = new ArrayList<>();
                            coverages = new ArrayList<>();
                            // These loops all walk the same response list in the same order. As a
                            // result, index i in adminNames, adminShortNames, startLearningList,
                            // assignedPrivileges and coverages always describes the same
                            // department, and each list has adminCount entries.
                            for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                adminNames.add(adminVoBean.getAdminName());
                            }
                            // 监管部门缩写名
                            for (int i = 0; i < adminNames.size(); i++) {
                                // This one exact name gets a fixed short form. Every other name
                                // has the suffix removed, so "X市场监督管理所" becomes "X", and a name
                                // without the suffix stays unchanged.
                                if ("嘉定区执法大队".equals(adminNames.get(i))) {
                                    adminShortNames.add("嘉定执法");
                                } else {
                                    // 去掉名称后缀
                                    adminShortNames.add(adminNames.get(i).replaceAll("市场监督管理所", ""));
                                }
                            }
                            for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                startLearningList.add(adminVoBean.getStartLearning());
                            }
                            for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                assignedPrivileges.add(adminVoBean.getAssignedPrivilege());
                            }
                            for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                coverages.add(adminVoBean.getCoverage());
                            }
                            // The bar chart is drawn only after all the lists are filled, because
                            // its formatter, data and marker read them.
                            setupBarChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe); // 订阅事件
    }

    /**
     * 设置条形图
     */
    private void setupBarChart() {
        // 取消条形图的阴影
        hbcExpense.setDrawBarShadow(false);
        // 设置条形图上方的数值显示
        hbcExpense.setDrawValueAboveBar(true);
        hbcExpense.setNoDataText("正在加载");
        //禁止双指缩放
        hbcExpense.setPinchZoom(false);
        // 不绘制网格背景
        hbcExpense.setDrawGridBackground(false);
        hbcExpense.setScaleEnabled(false);
        YAxis rightYAxis = hbcExpense.getAxisRight();
        rightYAxis.setEnabled(false);//设置禁用
        //禁用描述
        hbcExpense.getDescription().setEnabled(false);
        // 设置横坐标显示位置
        XAxis xAxis = hbcExpense.getXAxis();
        // The formatter truncates an axis position to an int and uses it as an index into
        // adminNames. Position -0.5, the axis minimum, truncates to 0, and granularity 1 keeps the
        // labels on whole positions 0 to adminCount-1.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // "value" represents the position of the label on the axis (x or y)
                return adminNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // 标签不居中显示
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1.0f);
        xAxis.setAxisMinimum(-0.5f);
        // One label per department; with granularity 1, each bar gets its own label.
        xAxis.setLabelCount(adminCount);
        // 设置竖坐标显示位置
        YAxis yAxisLeft = hbcExpense.getAxisLeft();
        yAxisLeft.setDrawAxisLine(true);
        yAxisLeft.setDrawGridLines(true);
        yAxisLeft.setAxisMinimum(0f); // 设置起点从0开始
        yAxisLeft.setGranularity(1.0f);
        // 设置数据
        setBarData(adminCount);
        // setFitBars pads the x range by half a bar width at each end, so the outer 0.8-wide bars
        // are not cut off.
        hbcExpense.setFitBars(true);
        // 设置执行动画
        hbcExpense.animateXY(2000, 2000);
        Legend legend = hbcExpense.getLegend();
        // 隐藏图例
        legend.setEnabled(false);
        // The marker is given the learning counts and the full department names built from the
        // privilege response.
        BarMarkerView mv = new BarMarkerView(getActivity(), R.layout.custom_marker_view, startLearningList, adminNames);
        mv.setChartView(hbcExpense);
        hbcExpense.setMarker(mv); // 设置自定义视图
    }

    /**
     * 设置柱状图数据
     *
     * @param count     数据数量
     */
    private void setBarData(int count) {
        // For each department i, both data sets place an entry at x = i. With a bar width of 0.8,
        // the privilege bar and the learning bar overlap at the same position instead of standing
        // side by side. count must not exceed the list sizes, or get(i) throws.
        ArrayList<BarEntry> privilegeEntries = new ArrayList<>();
        ArrayList<BarEntry> startLearningEntries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(this.assignedPrivileges.get(i));
            privilegeEntries.add(new BarEntry(i * 1f, val));
            float startLearningVal = Float.parseFloat(this.startLearningList.get(i));
            startLearningEntries.add(new BarEntry(i * 1f, startLearningVal));
        }
        BarDataSet barDataSet1 = new BarDataSet(privilegeEntries, "企业拥有来自监管局的权限总数");
        barDataSet1.setColor(getResources().getColor(R.color.colorTextC));
        barDataSet1.setValueTextColor(getResources().getColor(R.color.colorTextC));
        // No values are drawn on the bars of either set; the same holds for barDataSet2 below.
        barDataSet1.setDrawValues(false);
        BarDataSet barDataSet2 = new BarDataSet(startLearningEntries, "已激活并学习的人数");
        barDataSet2.setColor(getResources().getColor(R.color.color018DFE));
        barDataSet2.setValueTextColor(getResources().getColor(R.color.color018DFE));
        barDataSet2.setDrawValues(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<IBarDataSet>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcExpense.setData(data);

    }

    /**
     * 设置折线图
     */
    private void setupLineChart() {
        // The no-data text and its colour are set before the null check, so they also apply when
        // the method returns early.
        lcCoverage.setNoDataText("没有数据");
        lcCoverage.setNoDataTextColor(Color.BLUE);
        // Before the privilege request has succeeded there are no coverages: the text for no data
        // shows.
        if (coverages == null) {
            return;
        }
        // 图表的范围之外是否绘制灰色背景
        lcCoverage.setDrawGridBackground(false);
        // 图表是否应该绘制边界
        lcCoverage.setDrawBorders(false);
        //禁用描述
        lcCoverage.getDescription().setEnabled(false);
        lcCoverage.setScaleEnabled(false);
        lcCoverage.getAxisRight().setEnabled(false);
        // 设置横坐标的位置
        XAxis xAxis = lcCoverage.getXAxis();
        // 坐标轴位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The x axis is labelled with the short names, while the marker below gets the full
        // adminNames.
        xAxis.setValueFormatter(new StringAxisFormatter(adminShortNames));
        // 设置x值是否画线
        xAxis.setDrawGridLines(false);
        // 标签不居中显示
        xAxis.setCenterAxisLabels(false);
        // As on the bar chart, -0.5 leaves half a step before the first point at x = 0.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f);
        xAxis.setLabelRotationAngle(-50f);
        xAxis.setLabelCount(adminCount);
        // 设置竖坐标显示位置
        YAxis yAxisLeft = lcCoverage.getAxisLeft();
        yAxisLeft.setTextSize(12f);
        yAxisLeft.setDrawGridLines(false);
        // 绘制y轴线
        yAxisLeft.setDrawAxisLine(true);
        // Coverage is plotted on a fixed scale from 0 to 100, so a coverage string "85.5" sits at
        // 85.5.
        yAxisLeft.setAxisMinimum(0f);
        yAxisLeft.setGranularity(1.0f);
        // 设置y轴最大的值
        yAxisLeft.setAxisMaximum(100f);
        yAxisLeft.setLabelCount(10);

        Legend legend = lcCoverage.getLegend();
        legend.setEnabled(false);

        CoverageMarkerView mv = new CoverageMarkerView(getActivity(), R.layout.coverage_marker_view, adminNames);
        mv.setChartView(lcCoverage);
        lcCoverage.setMarker(mv); // 设置自定义视图
        // Data and marker are rebuilt from the current lists on every call, so the chart follows
        // the latest successful privilege response.
        ArrayList<Entry> values = new ArrayList<>();
        // One point per coverage string at x = i, matching the index of its short-name label.
        // Float.parseFloat throws on a non-numeric string.
        for (int i = 0; i < coverages.size(); i++) {
            float val = Float.parseFloat(coverages.get(i));
            values.add(new Entry(i, val));
        }
        // 创建LineDataSet
        LineDataSet lineDataSet = new LineDataSet(values, "覆盖率");
        lineDataSet.setColor(getResources().getColor(R.color.color1E9FFF));
        lineDataSet.setValueTextSize(12f);
        lineDataSet.setDrawCircleHole(true);
        lineDataSet.setValueTextColor(getResources().getColor(R.color.color1E9FFF));
        lineDataSet.setCircleColor(getResources().getColor(R.color.color1E9FFF));
        lineDataSet.setLineWidth(0f);
        lineDataSet.setDrawValues(false);
        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(lineDataSet);
        LineData lineData = new LineData(dataSets);
        lineData.setValueTextSize(10f);
        lcCoverage.setData(lineData);
    }
    @Override
    public void onValueSelected( Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Shows the bar chart with its permission and activation panels and hides the line chart and
     * the coverage panel. Both tabs are cleared first, so only this one ends up selected.
     */
    @OnClick(R.id.iv_bar_graph)
    public void onIvBarGraphClicked() {
        hbcExpense.setVisibility(View.VISIBLE);
        lcCoverage.setVisibility(View.GONE);
        resetTabSelection();
        ivBarGraph.setSelected(true);
        llPermissions.setVisibility(View.VISIBLE);
        llActivation.setVisibility(View.VISIBLE);
        llCoverage.setVisibility(View.GONE);
    }

    /**
     * Mirrors the bar tab, then calls setupLineChart on every click. This way data that arrives
     * after the first click appears on the next one.
     */
    @OnClick(R.id.iv_some_figure)
    public void onIvSomeFigureClicked() {
        hbcExpense.setVisibility(View.GONE);
        lcCoverage.setVisibility(View.VISIBLE);
        resetTabSelection();
        ivSomeFigure.setSelected(true);
        llPermissions.setVisibility(View.GONE);
        llActivation.setVisibility(View.GONE);
        llCoverage.setVisibility(View.VISIBLE);
        setupLineChart();
    }

    /**
     * Clears both tab states; each click handler then selects its own tab.
     */
    private void resetTabSelection() {
        ivBarGraph.setSelected(false);
        ivSomeFigure.setSelected(false);
    }

    /**
     * Releases the view references bound in onCreateView once the view is torn down.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
