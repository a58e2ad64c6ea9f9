/*
 * Shows staff statistics for either production or circulation enterprises, chosen by the
 * "personnelType" argument. When the view is created it sends two independent Rx requests, a
 * member count and a privilege list, which run on the io scheduler and deliver on the main thread.
 * The count response fills the text views and a pie chart of self-paid against public-paid staff.
 * The privilege response fills parallel per-admin lists that feed a horizontal bar chart and,
 * later, a line chart that is only built when the line icon is tapped. Both icons switch between
 * the bar and line views, and each subscription is added to the host BaseActivity's subscriptions.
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
 * Chart data lives in fields that the network callbacks fill, so each chart setup method must run
 * only after its response has arrived.
 */
public class CateringProductionPersonnelFragment extends Fragment implements OnChartValueSelectedListener {

    Unbinder unbinder;

    private FoodManagementApi api;

    /**
     * Only "production" and "foodCirculation" are handled; any other value leaves unitTypes null
     * and no request is sent.
     */
    private String personnelType;
    /**
     * Holds "1" for production or "2" and "3" for circulation, and the same list object goes into
     * both request entities.
     */
    private List<String> unitTypes;

    @BindView(R.id.tv_personnel_statistics)
    TextView tvPersonnelStatistics;

    @BindView(R.id.pc_personnel)
    PieChart pcPersonnel;
    /**
     * Set from count list index 3 in the count response just before setupPieChart reads it, as is
     * publicCount below from index 4.
     */
    private int oneselfCount;
    private int publicCount;

    @BindView(R.id.tv_oneself_expense)
    TextView tvOneselfExpense;

    @BindView(R.id.tv_public_expense)
    TextView tvPublicExpense;

    @BindView(R.id.tv_permissions_title)
    TextView tvPermissionsTitle;

    @BindView(R.id.tv_permissions_number)
    TextView tvPermissionsNumber;

    @BindView(R.id.tv_use_number)
    TextView tvUseNumber;

    @BindView(R.id.tv_unused_number)
    TextView tvUnusedNumber;

    @BindView(R.id.v_line)
    View vLine;

    @BindView(R.id.hbc_expense)
    HorizontalBarChart hbcExpense;

    /**
     * Size of the admin list in the privilege response, used as the bar loop bound and as the
     * label count on both charts.
     */
    private int adminCount;

    /**
     * These five lists run in parallel: position i in each refers to the same admin, in the order
     * of the response, and the charts and markers rely on that alignment.
     */
    private List<String> adminNames;
    private List<String> shortNames;
    private List<String> startLearningList;
    private List<String> assignedPrivileges;
    private List<String> coverages;

    // 柱状
    @BindView(R.id.iv_bar_graph)
    ImageView ivBarGraph;

    // 线形
    @BindView(R.id.iv_some_figure)
    ImageView ivSomeFigure;

    // 覆盖率
    @BindView(R.id.lc_coverage)
    LineChart lcCoverage;

    @BindView(R.id.ll_permissions)
    LinearLayout llPermissions;

    @BindView(R.id.ll_activation)
    LinearLayout llActivation;

    @BindView(R.id.ll_coverage)
    LinearLayout llCoverage;

    @BindView(R.id.rl_permissions)
    RelativeLayout rlPermissions;

    @BindView(R.id.ll_expense)
    LinearLayout llExpense;

    @BindView(R.id.ll_entry)
    LinearLayout llEntry;

    /**
     * Requires an arguments bundle holding "personnelType"; the bindings and the api must exist
     * before the requests start because their callbacks write to the bound views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_catering_production_personnel, container, false);
        unbinder = ButterKnife.bind(this, view);
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // 显示哪种人员：生产企业还是经营企业
        personnelType = getArguments().getString("personnelType");

        // The bar view is the starting mode, so its icon starts selected, matching what
        // onIvBarGraphClicked sets later.
        ivBarGraph.setSelected(true);

        if ("production".equals(personnelType)) {
            tvPersonnelStatistics.setText("嘉定区生产企业从业人员统计");
            tvPermissionsTitle.setText("嘉定区生产企业权限使用情况分布");

            unitTypes = new ArrayList<>();
            unitTypes.add("1");

            // The two requests are independent and may complete in either order; each response
            // touches only its own views, so ordering between them does not matter.
            setupCount(buildCountEntity());
            requestPrivilege(buildPrivilegeEntity());
        } else if ("foodCirculation".equals(personnelType)) {
            tvPersonnelStatistics.setText("嘉定区经营企业从业人员统计");
            tvPermissionsTitle.setText("嘉定区经营企业权限使用情况分布");

            unitTypes = new ArrayList<>();
            // Circulation covers two unit types, so the server counts both in one request.
            unitTypes.add("2");
            unitTypes.add("3");

            setupCount(buildCountEntity());
            requestPrivilege(buildFoodCirculationPrivilegeEntity());
        }

        return view;
    }

    /**
     * 构建统计统计实体
     */
    private CountMsaUnitMemberEntity buildCountEntity() {
        CountMsaUnitMemberEntity countEntity = new CountMsaUnitMemberEntity();
        // The area code is fixed, and both entity builders send the same value.
        countEntity.setAreaCode("130700");
        countEntity.setUnitTypeList(unitTypes);
        return countEntity;
    }

    /**
     * 从业人员统计
     */
    private void setupCount(CountMsaUnitMemberEntity countEntity) {
        // The network call runs on the io scheduler, while onNext is delivered on the main thread
        // so it can write to the views directly.
        Subscription subscription = api.countMsaUnitMember(countEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<CountMsaUnitMemberBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                // Only result code "00" updates the views; any other code, and any error, leaves
                // them as they were.
                if ("00".equals(countMsaUnitMemberBean.getResultCd())) {
                    // The count list is read by position: index 3 is shown as self-paid, index 4
                    // as public-paid and as used permissions, and index 5 as total permissions.
                    tvOneselfExpense.setText("自费数量：" + countMsaUnitMemberBean.getCountList().get(3) + "人");
                    tvPublicExpense.setText("公费数量：" + countMsaUnitMemberBean.getCountList().get(4) + "人");

                    if ("production".equals(personnelType)) {
                        tvPermissionsNumber.setText("嘉定区生产企业权限总数：" + countMsaUnitMemberBean.getCountList().get(5));
                        tvUseNumber.setText("生产企业已使用权限总数：" + countMsaUnitMemberBean.getCountList().get(4));
                        // Unused is index 5 minus index 4 parsed as ints, so "120" and "45" show
                        // 75.
                        tvUnusedNumber.setText("生产企业未使用权限总数：" + (Integer.parseInt(countMsaUnitMemberBean.getCountList().get(5)) - Integer.parseInt(countMsaUnitMemberBean.getCountList().get(4))));
                    } else if ("foodCirculation".equals(personnelType)) {
                        tvPermissionsNumber.setText("嘉定区经营企业权限总数：" + countMsaUnitMemberBean.getCountList().get(5));
                        tvUseNumber.setText("经营企业已使用权限总数：" + countMsaUnitMemberBean.getCountList().get(4));
                        tvUnusedNumber.setText("经营企业未使用权限总数：" + (Integer.parseInt(countMsaUnitMemberBean.getCountList().get(5)) - Integer.parseInt(countMsaUnitMemberBean.getCountList().get(4))));
                    }

                    // These counts are stored before setupPieChart, which reads them from the
                    // fields instead of taking them as arguments.
                    oneselfCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(3));
                    publicCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(4));

                    setupPieChart();
                }
            }
        });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Configures the pie chart and builds its entries from oneselfCount and publicCount, which
     * setupCount's callback has already set.
     */
    private void setupPieChart() {
        pcPersonnel.getDescription().setEnabled(false);

        // 拖动减速摩擦系数
        pcPersonnel.setDragDecelerationFrictionCoef(0.9f);

        /** 显示饼状图中间空心圆内的文字*/
        pcPersonnel.setDrawCenterText(true);
        // The center shows the total, so 30 self-paid and 10 public-paid gives "共40人".
        pcPersonnel.setCenterText("共" + (oneselfCount + publicCount) + "人");

        /** 显示空心圆*/
        pcPersonnel.setDrawHoleEnabled(true);
        pcPersonnel.setHoleColor(Color.WHITE);

        /** 空心圆内文字的外观*/
        pcPersonnel.setCenterTextSize(14f);
        pcPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));

        // Both radii are percentages of the pie radius; setting them equal hides the translucent
        // ring around the hole.
        pcPersonnel.setTransparentCircleRadius(40f);
        pcPersonnel.setHoleRadius(40f);

        // 270 degrees starts the first slice at the top of the circle.
        pcPersonnel.setRotationAngle(270);

        /** 可否拖动调整饼装图旋转角度 */
        pcPersonnel.setRotationEnabled(true);

        /** 是否可点击*/
        pcPersonnel.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();

        // Entry values are percentages of the total and labels are head counts: 30 and 10 give 75
        // labelled "30人" and 25 labelled "10人". When one count is zero only the other gets an
        // entry, at 100, so no empty slice or label is drawn.
        if (oneselfCount == 0 && publicCount != 0) {
            entries.add(new PieEntry((float) publicCount / (oneselfCount + publicCount) * 100, publicCount + "人"));
        } else if (oneselfCount != 0 && publicCount == 0) {
            entries.add(new PieEntry((float) oneselfCount / (oneselfCount + publicCount) * 100, oneselfCount + "人"));
        } else {
            entries.add(new PieEntry((float) oneselfCount / (oneselfCount + publicCount) * 100, oneselfCount + "人"));
            entries.add(new PieEntry((float) publicCount / (oneselfCount + publicCount) * 100, publicCount + "人"));
        }

        setPieData(entries);

        pcPersonnel.getLegend().setEnabled(false);
        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        pcPersonnel.setEntryLabelColor(Color.WHITE);
        pcPersonnel.setEntryLabelTextSize(14f);

    }

    private void setPieData(ArrayList<PieEntry> entries) {

        // The set label is empty because the legend is turned off in setupPieChart.
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // These branches mirror the entry branches in setupPieChart so that colors line up with
        // entries by position: yellow for self-paid, blue for public-paid, and a single color when
        // one slice is missing.
        if (oneselfCount == 0 && publicCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA)); // 蓝色
        } else if (oneselfCount != 0 && publicCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36)); // 黄色
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36)); // 黄色
            colors.add(getResources().getColor(R.color.color4AAFEA)); // 蓝色
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // Entry values are already percentages, so the formatter only adds the percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);

        pcPersonnel.setData(data);
        // Clears any highlighted slice left over from earlier data.
        pcPersonnel.highlightValues(null);

        // This turns on each set's drawValues flag, so the values show.
        for (IDataSet<?> set : pcPersonnel.getData().getDataSets()) {
            set.setDrawValues(true);
        }
        pcPersonnel.invalidate();
    }

    /**
     * 构建权限使用实体
     */
    private ListMsaUnitMemberPrivilegeEntity buildPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity privilegeEntity = new ListMsaUnitMemberPrivilegeEntity();
        privilegeEntity.setAreaCode("130700");
        privilegeEntity.setUnitTypeList(unitTypes);
        return privilegeEntity;
    }

    /**
     * Builds the same fields as buildPrivilegeEntity; the only difference in the request comes
     * from the unitTypes list set before the call.
     */
    private ListMsaUnitMemberPrivilegeEntity buildFoodCirculationPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity privilegeEntity = new ListMsaUnitMemberPrivilegeEntity();
        privilegeEntity.setAreaCode("130700");
        privilegeEntity.setUnitTypeList(unitTypes);
        return privilegeEntity;
    }


    /**
     * 权限使用
     */
    private void requestPrivilege(ListMsaUnitMemberPrivilegeEntity privilegeEntity) {
        // Same threading as setupCount: the network call runs on io and onNext runs on the main
        // thread.
        Subscription subscription = api.listMsaUnitMemberPrivilege(privilegeEntity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListMsaUnitMemberPrivilegeBean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ListMsaUnitMemberPrivilegeBean listMsaUnitMemberPrivilegeBean) {
                if ("00".equals(listMsaUnitMemberPrivilegeBean.getResultCd())) {
                    // adminCount comes from the response list itself, so it always equals the size
                    // of every list filled below.
                    adminCount = listMsaUnitMemberPrivilegeBean.getMsaAdminVo().size();

                    // New lists replace the old ones on each successful response instead of being
                    // appended to.
                    adminNames = new ArrayList<>();
                    shortNames = new ArrayList<>();
                    startLearningList = new ArrayList<>();
                    assignedPrivileges = new ArrayList<>();
                    coverages = new ArrayList<>();

                    for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVo : listMsaUnitMemberPrivilegeBean.getMsaAdminVo()) {
                        adminNames.add(adminVo.getAdminName());
                    }

                    // Short names are used only for the line chart axis; markers and bar labels
                    // keep the full names.
                    for (int i = 0; i < adminNames.size(); i++) {

                        // This one admin name gets a fixed short form; all others have the
                        // supervision-office suffix removed.
                        if ("嘉定区执法大队".equals(adminNames.get(i))) {
                            shortNames.add("执法大队");
                        } else {
                            // replaceAll treats its first argument as a regex, but this literal
                            // has no special characters, so it acts as a plain text removal.
                            shortNames.add(adminNames.get(i).replaceAll("市场监督管理所", ""));
                        }
                    }

                    // Each loop walks the same response list in order, which keeps index i aligned
                    // across all the lists.
                    for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVo : listMsaUnitMemberPrivilegeBean.getMsaAdminVo()) {
                        startLearningList.add(adminVo.getStartLearning());
                    }

                    for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVo : listMsaUnitMemberPrivilegeBean.getMsaAdminVo()) {
                        assignedPrivileges.add(adminVo.getAssignedPrivilege());
                    }

                    for (ListMsaUnitMemberPrivilegeBean.MsaAdminVoBean adminVo : listMsaUnitMemberPrivilegeBean.getMsaAdminVo()) {
                        coverages.add(adminVo.getCoverage());
                    }

                    // The bar chart is built as soon as the data arrives; the line chart waits for
                    // a tap.
                    setupBarChart();
                }
            }
        });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Sets up the horizontal bar chart of assigned privileges against active learners for each
     * admin.
     */
    private void setupBarChart() {
        hbcExpense.setDrawBarShadow(false);
        hbcExpense.setDrawValueAboveBar(true);
        hbcExpense.setNoDataText("正在加载");
        hbcExpense.setPinchZoom(false);
        hbcExpense.setDrawGridBackground(false);

        // 禁止缩放
        hbcExpense.setScaleEnabled(false);

        // 右侧的Y轴去掉
        hbcExpense.getAxisRight().setEnabled(false);

        hbcExpense.getDescription().setEnabled(false);

        XAxis xAxis = hbcExpense.getXAxis();
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Bars sit at x values 0, 1, 2 and so on, so truncating the axis value to an int
                // gives the admin index for that row's label.
                return adminNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // A granularity of 1 keeps labels on whole positions, so each label lines up with exactly
        // one admin.
        xAxis.setGranularity(1f);
        // Starting at -0.5 leaves room for half of the first bar, whose width is 0.8 and which is
        // centered on 0.
        xAxis.setAxisMinimum(-0.5f);
        // Asks for one label per admin so none are skipped.
        xAxis.setLabelCount(adminCount);

        YAxis leftAxis = hbcExpense.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);

        setBarData(adminCount);

        // Called after setBarData so the axis range fits the data that is now set.
        hbcExpense.setFitBars(true);
        hbcExpense.animateXY(2000, 2000);
        hbcExpense.getLegend().setEnabled(false);

        // The marker gets the learner counts and full admin names so it can show details for the
        // tapped bar.
        BarMarkerView markerView = new BarMarkerView(getActivity(), R.layout.custom_marker_view, startLearningList, adminNames);
        markerView.setChartView(hbcExpense);
        hbcExpense.setMarker(markerView);
    }

    /**
     * Parses each admin's assigned privileges and learner count from strings, with bar index i
     * taken from list position i.
     */
    private void setBarData(int adminCount) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < adminCount; i++) {
            float val1 = Float.parseFloat(assignedPrivileges.get(i));
            yVals1.add(new BarEntry(i, val1));

            float val2 = Float.parseFloat(startLearningList.get(i));
            yVals2.add(new BarEntry(i, val2));
        }

        // Both sets use the same x positions and are not grouped, so each admin's two bars
        // overlap, with the learner set drawn after the privilege set.
        BarDataSet set1, set2;
        set1 = new BarDataSet(yVals1, "企业拥有来自监管局的权限总数");
        set1.setColor(getResources().getColor(R.color.colorTextC));
        set1.setValueTextColor(getResources().getColor(R.color.colorTextC));
        set1.setDrawValues(false);

        set2 = new BarDataSet(yVals2, "已激活并学习的人数");
        set2.setColor(getResources().getColor(R.color.color018DFE));
        set2.setValueTextColor(getResources().getColor(R.color.color018DFE));
        set2.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // A width of 0.8 leaves a 0.2 gap between neighboring admin rows.
        data.setBarWidth(0.8f);
        hbcExpense.setData(data);
    }

    /**
     * This is built only when the line icon is tapped, and it reads shortNames, adminNames and
     * coverages. A tap before the privilege response arrives finds them still null, and the text
     * for no data shows.
     */
    private void setupLineChart() {

        // The no-data text is set before the null check so it still applies when the method
        // returns early.
        lcCoverage.setNoDataText("没有数据");
        lcCoverage.setNoDataTextColor(Color.BLUE);
        if (coverages == null) {
            return;
        }

        lcCoverage.setDrawGridBackground(false);
        lcCoverage.setDrawBorders(false);

        lcCoverage.getDescription().setEnabled(false);

        lcCoverage.setScaleEnabled(false);

        // hide other axis
        lcCoverage.getAxisRight().setEnabled(false);

        XAxis xAxis = lcCoverage.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The axis labels come from shortNames, while the marker below receives the full
        // adminNames.
        xAxis.setValueFormatter(new StringAxisFormatter(shortNames));
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setGranularity(1f);
        // Labels are rotated so the longer names along the bottom do not overlap.
        xAxis.setLabelRotationAngle(-50f);
        xAxis.setLabelCount(adminCount);

        YAxis leftAxis = lcCoverage.getAxisLeft();
        leftAxis.setTextSize(12f);
        leftAxis.setDrawGridLines(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // The y axis is fixed from 0 to 100 with ten labels, so coverage is plotted on a percent
        // scale.
        leftAxis.setAxisMaximum(100f);
        leftAxis.setLabelCount(10);

        lcCoverage.getLegend().setEnabled(false);

        // A new marker and a new data set are built on every tap of the line icon, replacing the
        // previous ones.
        CoverageMarkerView markerView = new CoverageMarkerView(getActivity(), R.layout.coverage_marker_view, adminNames);
        markerView.setChartView(lcCoverage);
        lcCoverage.setMarker(markerView);

        ArrayList<Entry> values = new ArrayList<>();
        // Coverage strings are parsed in list order, so point i matches shortNames and adminNames
        // at index i.
        for (int i = 0; i < coverages.size(); i++) {
            float val = Float.parseFloat(coverages.get(i));
            values.add(new Entry(i, val));
        }

        LineDataSet set1;

        set1 = new LineDataSet(values, "覆盖率");
        set1.setColor(getResources().getColor(R.color.color1E9FFF));

        set1.setValueTextSize(12f);
        set1.setDrawCircleHole(true);
        set1.setValueTextColor(getResources().getColor(R.color.color1E9FFF));
        set1.setCircleColor(getResources().getColor(R.color.color1E9FFF));
        // A line width of zero leaves mostly the point circles visible.
        set1.setLineWidth(0f);

        set1.setDrawValues(false);

        ArrayList<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1); // add the data sets

        // create a data object with the data sets
        LineData data = new LineData(dataSets);

        data.setValueTextSize(10f);
        lcCoverage.setData(data);
    }

    /**
     * Shows the bar chart with its two legend rows and hides the coverage view; the bar chart data
     * itself comes from the privilege response.
     */
    @OnClick(R.id.iv_bar_graph)
    public void onIvBarGraphClicked() {
        hbcExpense.setVisibility(View.VISIBLE);
        lcCoverage.setVisibility(View.GONE);

        // Clears both icons first so that only one is ever shown as selected.
        resetSelection();
        ivBarGraph.setSelected(true);

        llPermissions.setVisibility(View.VISIBLE);
        llActivation.setVisibility(View.VISIBLE);
        llCoverage.setVisibility(View.GONE);
    }

    /**
     * Switches to the coverage view and builds the line chart from whatever privilege data is
     * available at this point.
     */
    @OnClick(R.id.iv_some_figure)
    public void onIvSomeFigureClicked() {
        hbcExpense.setVisibility(View.GONE);
        lcCoverage.setVisibility(View.VISIBLE);

        resetSelection();
        ivSomeFigure.setSelected(true);

        llPermissions.setVisibility(View.GONE);
        llActivation.setVisibility(View.GONE);
        llCoverage.setVisibility(View.VISIBLE);

        setupLineChart();
    }

    private void resetSelection() {
        ivBarGraph.setSelected(false);
        ivSomeFigure.setSelected(false);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
    }

    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, after which the bound view fields no longer refer to
        // this view.
        unbinder.unbind();
    }
}
