/*
 * Shows area personnel statistics in a pie chart, a horizontal bar chart and several text labels,
 * and is registered as a routable fragment. onCreateView binds the views, builds the API client,
 * starts two asynchronous requests and then configures the bar chart at once. The count response
 * arrives on the main thread and fills the labels and the two counts that setupPieChart reads, so
 * the pie is only drawn after a successful count. Both request subscriptions are added to the host
 * activity's composite subscription, so the host must be a BaseActivity. The views are unbound in
 * onDestroyView.
 */
package com.yh.learningclan.foodmanagement.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import rx.Subscriber;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;
import com.yh.learningclan.foodmanagement.chart.StringAxisFormatter;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Route path under which this fragment can be looked up through ARouter.
 */
@Route(path = "/food/EnforcementPersonnelFragment")
public class EnforcementPersonnelFragment extends Fragment implements OnChartValueSelectedListener {

    @BindView(R.id.pc_personnel)
    PieChart pcPersonnel;
    @BindView(R.id.tv_permissions_number)
    TextView tvPermissionsNumber;
    @BindView(R.id.tv_use_number)
    TextView tvUseNumber;
    @BindView(R.id.tv_unused_number)
    TextView tvUnusedNumber;
    @BindView(R.id.hbc_expense)
    HorizontalBarChart hbcExpense;
    @BindView(R.id.tv_oneself_expense)
    TextView tvOneselfExpense;
    @BindView(R.id.tv_public_expense)
    TextView tvPublicExpense;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Sum of the first two count list entries; set by handleCount and read by setupPieChart.
     */
    private int enforcementCount;
    /**
     * Third count list entry; together with enforcementCount it forms the pie total.
     */
    private int reserveCount;

    /**
     * Unit type codes sent with the privilege request; this field is rebuilt each time
     * buildPrivilegeEntity runs.
     */
    private List<String> unitTypes;
    private FoodManagementApi personnelApi;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_employed_personnel, container, false);
        // Binding has to come first, because the chart setup and the response handlers below write
        // to the bound views.
        unbinder = ButterKnife.bind(this, view);

        // The API client must exist before either load call, because both subscribe through it
        // right away.
        personnelApi = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        loadCount(buildCountEntity());
        loadPrivileges(buildPrivilegeEntity());
        // Runs synchronously, so the bar chart is filled before either network response arrives.
        setupBarChart();

        return view;
    }

    private CountMsaUnitMemberEntity buildCountEntity() {
        CountMsaUnitMemberEntity entity = new CountMsaUnitMemberEntity();
        // Every count request is sent with this fixed area code.
        entity.setAreaCode("130700");
        return entity;
    }

    private void loadCount(CountMsaUnitMemberEntity entity) {
        // The request runs on the IO scheduler, and results are delivered on the main thread
        // because handleCount updates views.
        Subscription subscription = personnelApi
                .countMsaUnitMember(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable err) {

                    }

                    @Override
                    public void onNext(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                        handleCount(countMsaUnitMemberBean);
                    }

                    // Acts only when the result code is "00" and expects countList to hold at
                    // least six numeric strings at indices 0 to 5. Index 4 is shown in two labels.
                    public void handleCount(CountMsaUnitMemberBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            tvOneselfExpense.setText("自费数量：" + bean.getCountList().get(3) + "人");
                            tvPublicExpense.setText("公费数量：" + bean.getCountList().get(4) + "人");
                            tvPermissionsNumber.setText("青浦区权限总数：" + bean.getCountList().get(5) + "人");
                            tvUseNumber.setText("已使用权限总数：" + bean.getCountList().get(4) + "人");
                            // The unused total is entry 5 minus entry 4, so entries "120" and "80"
                            // show 40.
                            tvUnusedNumber.setText("未使用权限总数：" + (Integer.parseInt(bean.getCountList().get(5)) - Integer.parseInt(bean.getCountList().get(4))) + "人");
                            // For example, entries "30", "12" and "8" give enforcementCount 42 and
                            // reserveCount 8, and the pie centre then reads a total of 50.
                            enforcementCount = Integer.parseInt(bean.getCountList().get(0)) + Integer.parseInt(bean.getCountList().get(1));
                            reserveCount = Integer.parseInt(bean.getCountList().get(2));
                            // Called only here, so the pie stays empty until a count response
                            // succeeds.
                            setupPieChart();
                        }
                    }

                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * Configures the pie as a ring with its total in the centre and two slices, which are fed to
     * setPieData. It depends on both counts having been set.
     */
    private void setupPieChart() {
        pcPersonnel.getDescription().setEnabled(false);
        pcPersonnel.setDragDecelerationFrictionCoef(0.9f);
        pcPersonnel.setDrawCenterText(true);
        pcPersonnel.setCenterText("共" + (enforcementCount + reserveCount) + "人");
        pcPersonnel.setDrawHoleEnabled(true);
        pcPersonnel.setHoleColor(Color.WHITE);

        pcPersonnel.setCenterTextSize(14);
        pcPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));

        // Hole and transparent circle share a 40 radius, so no translucent band shows around the
        // hole.
        pcPersonnel.setTransparentCircleRadius(40f);
        pcPersonnel.setHoleRadius(40f);

        // A 270 degree rotation starts the first slice at the top of the circle.
        pcPersonnel.setRotationAngle(270f);
        pcPersonnel.setRotationEnabled(true);
        pcPersonnel.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> values = new ArrayList<>();
        // Slice values are percentages of the total: 42 of 50 gives 84 and 8 of 50 gives 16. The
        // labels show the raw counts with a person suffix.
        values.add(new PieEntry((float) enforcementCount / (enforcementCount + reserveCount) * 100f, enforcementCount + "人"));
        values.add(new PieEntry((float) reserveCount / (enforcementCount + reserveCount) * 100f, reserveCount + "人"));
        setPieData(values);

        Legend legend = pcPersonnel.getLegend();
        legend.setEnabled(false);

        pcPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // entry label styling
        pcPersonnel.setEntryLabelColor(Color.WHITE);
        pcPersonnel.setEntryLabelTextSize(14f);
    }

    /**
     * Wraps the entries in one data set with two colours and percent-formatted values, then sets
     * it on the pie, clears highlights and redraws.
     */
    private void setPieData(ArrayList<PieEntry> values) {
        PieDataSet dataSet = new PieDataSet(values, "");

        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();

        // Colours apply in entry order, so the first colour is the enforcement slice and the
        // second the reserve slice.
        colors.add(getResources().getColor(R.color.colorFFCD36));
        colors.add(getResources().getColor(R.color.color4AAFEA));

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign, which fits because the slice values are already
        // percentages.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcPersonnel.setData(data);

        // undo all highlights
        pcPersonnel.highlightValues(null);

        // Value drawing is switched on for every data set of the pie, so each slice shows its
        // percentage.
        for (IDataSet set : pcPersonnel.getData().getDataSets()) {
            // This turns on the drawValues flag on each set, so the values show.
            set.setDrawValues(true);
        }

        // Forces a redraw so the new data appears without waiting for another layout pass.
        pcPersonnel.invalidate();
    }

    /**
     * Sets up the horizontal bar chart's axes, legend and data. It registers this fragment as the
     * value-selection listener, whose callbacks below do nothing.
     */
    private void setupBarChart() {
        hbcExpense.setOnChartValueSelectedListener(this);

        hbcExpense.setDrawBarShadow(false);
        hbcExpense.setDrawValueAboveBar(true);

        hbcExpense.getDescription().setEnabled(false);

        // if more than 60 entries are displayed in the chart, no values will be
        // drawn
        hbcExpense.setMaxVisibleValueCount(60);

        // scaling can now only be done on x- and y-axis separately
        hbcExpense.setPinchZoom(false);

        hbcExpense.setDrawGridBackground(false);

        // Ten category labels "ca1" to "ca10" are handed to StringAxisFormatter for the x axis.
        ArrayList<String> xVals = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            xVals.add("ca" + (i + 1));
        }
        XAxis xAxis = hbcExpense.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new StringAxisFormatter(xVals));
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);

        // Granularity 10 matches the x spacing of the bar entries, which loadBarData places at
        // multiples of 10.
        xAxis.setGranularity(10f);
        xAxis.setLabelCount(10);

        YAxis leftAxis = hbcExpense.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // Both value axes start at zero, so bars grow from a common baseline.
        leftAxis.setAxisMinimum(0f);

        YAxis rightAxis = hbcExpense.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);

        // Twelve bars with values in [0, 50).
        loadBarData(12, 50);

        hbcExpense.setFitBars(true);
        hbcExpense.animateY(2500);

        Legend l = hbcExpense.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setXEntrySpace(4f);
    }

    /**
     * Builds count entries at x = 0, 10, 20 and so on, each with a random value in [0, range). It
     * refreshes the existing first data set if there is one, otherwise it creates new chart data.
     */
    private void loadBarData(int count, float range) {
        ArrayList<BarEntry> yVals = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            float val = (float) (Math.random() * range);
            yVals.add(new BarEntry(i * 10, val));
        }

        // If chart data already exists, the first set's values are replaced and both the data and
        // the chart are notified, so a repeated call updates the chart in place instead of
        // stacking sets.
        if (hbcExpense.getData() != null && hbcExpense.getData().getDataSetCount() > 0) {
            BarDataSet set = (BarDataSet) hbcExpense.getData().getDataSetByIndex(0);
            set.setValues(yVals);
            hbcExpense.getData().notifyDataChanged();
            hbcExpense.notifyDataSetChanged();
        } else {
            BarDataSet set = new BarDataSet(yVals, "DataSet 1");

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set);

            BarData data = new BarData(dataSets);
            data.setValueTextSize(10f);
            // A bar width of 9 against an entry spacing of 10 leaves a gap of 1 between adjacent
            // bars.
            data.setBarWidth(9f);

            hbcExpense.setData(data);
        }
    }

    /**
     * Builds the privilege request with the same area code and the unit type codes "4", "5" and
     * "7". It also stores that list in unitTypes.
     */
    private ListMsaUnitMemberPrivilegeEntity buildPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("130700");
        unitTypes = new ArrayList<>();
        unitTypes.add("4");
        unitTypes.add("5");
        unitTypes.add("7");
        entity.setUnitTypeList(unitTypes);
        return entity;
    }

    /**
     * Same threading and lifecycle pattern as loadCount, with the subscription added to the host's
     * composite subscription.
     */
    private void loadPrivileges(ListMsaUnitMemberPrivilegeEntity entity) {
        Subscription subscription = personnelApi
                .listMsaUnitMemberPrivilege(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable err) {

                    }

                    @Override
                    public void onNext(ListMsaUnitMemberPrivilegeBean listMsaUnitMemberPrivilegeBean) {
                        handlePrivileges(listMsaUnitMemberPrivilegeBean);
                    }

                    public void handlePrivileges(ListMsaUnitMemberPrivilegeBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                        }
                    }

                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * The views are released after super.onDestroyView, and unbinder is only non-null if
     * onCreateView has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
