/*
 * Shows two charts for a fixed area code: a pie chart that splits a total into an enterprise count
 * and a person count, and a horizontal bar chart with two values per unit. onCreateView binds the
 * chart views and starts two independent requests. Each request runs on an I/O thread and delivers
 * its result on the main thread, and the two results can arrive in either order. A result with
 * code "00" fills fields that only its own chart path reads: the two counts feed updatePieChart
 * and setPieData, and the three parallel lists feed updateBarChart and setBarData. onDestroyView
 * cancels both requests before it unbinds the chart views.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.chart.StringAxisFormatter;
import com.yh.learningclan.foodmanagement.view.CustomMarkerView;

import java.util.ArrayList;
import java.util.List;

public class EmployedEnterpriseFragment extends Fragment {
    @BindView(R.id.pc_enterprise)
    PieChart pcEnterprise;
    @BindView(R.id.hbc_enterprise_type)
    HorizontalBarChart hbcEnterpriseType;
    Unbinder unbinder;

    private FoodManagementApi msaUnitApi;
    /**
     * Sum of the first two entries of the count result. The pie chart uses it for the total, for a
     * slice and to choose colours.
     */
    private int enterpriseCount;
    private int personCount;
    /**
     * Number of units in the list result. The bar chart uses it as both its label count and its
     * bar count, so it must equal the size of each of the three lists.
     */
    private int adminUnitCount;
    /**
     * adminNames and cateringCounts are filled in unit order, so index i in each list refers to
     * the same unit and to bar x position i.
     */
    private List<String> adminNames;
    private List<String> cateringCounts;
    /**
     * Holds each unit's production value, which setBarData parses as a number.
     */
    private List<String> productionCounts;
    /**
     * Kept so onDestroyView can cancel a request that is still in flight. Each subscription is
     * also added to the activity's subscription list.
     */
    private Subscription countSubscription;
    private Subscription unitSubscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_employed_enterprise, container, false);
        // The unbinder is released in onDestroyView(), so the bound chart fields are valid only while the view
        // exists.
        unbinder = ButterKnife.bind(this, root);

        // The API object must exist before either request starts. Neither request waits for the
        // other.
        msaUnitApi = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        requestCount(buildCountEntity());
        requestMsaUnits(buildListEntity());

        return root;
    }

    private CountMsaUnitTypeEntity buildCountEntity() {
        CountMsaUnitTypeEntity entity = new CountMsaUnitTypeEntity();
        // Both requests send the same area code, so both charts describe one area.
        entity.setAreaCode("130700");
        return entity;
    }

    private void requestCount(final CountMsaUnitTypeEntity entity) {
        // The network call runs on an I/O thread and onNext runs on the main thread, which the
        // chart updates require.
        Subscription subscription = msaUnitApi.countMsaUnitType(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                              .subscribe(new Subscriber<CountMsaUnitTypeBean>() {
                                                  @Override
                                                  public void onCompleted() {

                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      // On failure only a short toast appears, and the pie
                                                      // chart keeps whatever it already showed.
                                                      ToastUtil.showShortToast("加载失败");
                                                  }

                                                  @Override
                                                  public void onNext(CountMsaUnitTypeBean o) {
                                                      onCountLoaded(o);
                                                  }
                                              });

        // The cast on the next line requires the host activity to be a BaseActivity. With any
        // other activity it throws ClassCastException after the request has already started.
        countSubscription = subscription;
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    private void onCountLoaded(CountMsaUnitTypeBean bean) {
        // Any result code other than "00" is ignored without notice, and the chart stays
        // unchanged.
        if ("00".equals(bean.getResultCd())) {
            // Expects at least three numeric strings. Entries 0 and 1 are summed as enterprises
            // and entry 2 is the person count, so ["4","6","5"] gives 10 and 5. Fewer entries or
            // non-numeric text throw inside onNext, and RxJava passes that exception to onError,
            // which shows the failure toast.
            enterpriseCount = Integer.parseInt(bean.getCountList().get(0)) + Integer.parseInt(bean.getCountList().get(1));
            personCount = Integer.parseInt(bean.getCountList().get(2));
            updatePieChart();
        }
    }

    private void updatePieChart() {
        pcEnterprise.getDescription().setEnabled(false);
        pcEnterprise.setDragDecelerationFrictionCoef(0.9f);

        pcEnterprise.setDrawCenterText(true);
        // The centre text shows the combined total, e.g. 10 enterprises plus 5 persons gives 15.
        pcEnterprise.setCenterText("\u5171" + (enterpriseCount + personCount) + "\u4e2a");
        pcEnterprise.setDrawHoleEnabled(true);
        pcEnterprise.setHoleColor(Color.WHITE);

        pcEnterprise.setCenterTextSize(14);
        pcEnterprise.setCenterTextColor(getResources().getColor(R.color.colorText3));

        // The hole and the transparent circle share one radius, so no translucent ring shows
        // around the hole.
        pcEnterprise.setTransparentCircleRadius(40f);
        pcEnterprise.setHoleRadius(40f);

        // A start angle of 270 degrees makes the first slice begin at the top of the chart.
        pcEnterprise.setRotationAngle(270);
        pcEnterprise.setRotationEnabled(true);
        pcEnterprise.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // When one count is zero, only the other slice is added, so no empty slice or label is
        // drawn. When both are zero, no slice is added.
        if (enterpriseCount == 0 && personCount != 0) {
            // In this branch the sum equals personCount, so the slice value is always 100.
            entries.add(new PieEntry((float) personCount / (enterpriseCount + personCount) * 100, personCount + "\u4eba"));
        } else if (enterpriseCount != 0 && personCount == 0) {
            entries.add(new PieEntry((float) enterpriseCount / (enterpriseCount + personCount) * 100, enterpriseCount + "\u4e2a"));
        } else if (enterpriseCount + personCount != 0) {
            // Values are percentages of the sum: 10 enterprises and 5 persons give about 66.67 and
            // 33.33.
            entries.add(new PieEntry((float) enterpriseCount / (enterpriseCount + personCount) * 100, enterpriseCount + "\u4e2a"));
            entries.add(new PieEntry((float) personCount / (enterpriseCount + personCount) * 100, personCount + "\u4e2a"));
        }

        // setPieData tests the same two counts to choose colours, so its branches mirror the ones
        // above and each colour lines up with the slice at the same position.
        setPieData(entries);

        pcEnterprise.getLegend().setEnabled(false);

        pcEnterprise.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcEnterprise.setEntryLabelColor(Color.WHITE);
        pcEnterprise.setEntryLabelTextSize(14);
    }

    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // Colour order follows entry order. A lone person slice gets color4AAFEA and a lone
        // enterprise slice gets colorFFCD36. With both slices, enterprise takes colorFFCD36 and
        // person takes color4AAFEA.
        if (enterpriseCount == 0 && personCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (enterpriseCount != 0 && personCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }
        dataSet.setColors(colors);


        PieData data = new PieData(dataSet);
        // The entry values are already scaled to 0–100, so the percent formatter shows them as
        // they are, with a percent sign added.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14);
        data.setValueTextColor(Color.WHITE);
        pcEnterprise.setData(data);

        // Clearing highlights removes any selection left over from earlier data before the redraw.
        pcEnterprise.highlightValues(null);

        // Enable value drawing on every data set
        for (IDataSet<?> set : pcEnterprise.getData().getDataSets())
            set.setDrawValues(true);

        pcEnterprise.invalidate();
    }

    private ListMsaUnitTypeEntity buildListEntity() {
        ListMsaUnitTypeEntity entity = new ListMsaUnitTypeEntity();
        entity.setAreaCode("130700");
        return entity;
    }

    private void requestMsaUnits(final ListMsaUnitTypeEntity entity) {
        Subscription subscription = msaUnitApi.listMsaUnitType(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                                              .subscribe(new Subscriber<ListMsaUnitTypeBean>() {
                                                  @Override
                                                  public void onCompleted() {

                                                  }

                                                  @Override
                                                  public void onError(Throwable e) {
                                                      ToastUtil.showShortToast("加载失败");
                                                  }

                                                  @Override
                                                  public void onNext(ListMsaUnitTypeBean o) {
                                                      onUnitTypesLoaded(o);
                                                  }
                                              });

        unitSubscription = subscription;
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    private void onUnitTypesLoaded(ListMsaUnitTypeBean bean) {
        // As with the count result, any code other than "00" leaves the bar chart untouched.
        if ("00".equals(bean.getResultCd())) {
            // The three lists are rebuilt on every successful result, each with one entry per unit
            // in the order of the response.
            adminUnitCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            cateringCounts = new ArrayList<>();
            productionCounts = new ArrayList<>();
            for (ListMsaUnitTypeBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                adminNames.add(msaAdminVoBean.getAdminName());
            }
            for (ListMsaUnitTypeBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                // The integer addition runs before the string concatenation, so catering "4" and
                // circulation "6" give "10", not "46". A non-numeric value throws
                // NumberFormatException.
                cateringCounts.add(Integer.parseInt(msaAdminVoBean.getCatering()) + Integer.parseInt(msaAdminVoBean.getCirculation()) + "");
            }
            for (ListMsaUnitTypeBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                // Production values are stored exactly as received and are parsed only later, in
                // setBarData.
                productionCounts.add(msaAdminVoBean.getProduction());
            }
            updateBarChart();
        }
    }

    private void updateBarChart() {
        hbcEnterpriseType.setDrawBarShadow(false);
        hbcEnterpriseType.setDrawValueAboveBar(true);

        hbcEnterpriseType.getDescription().setEnabled(false);
        hbcEnterpriseType.setNoDataText("\u6b63\u5728\u52a0\u8f7d");

        hbcEnterpriseType.setPinchZoom(false);
        hbcEnterpriseType.setDrawGridBackground(false);
        hbcEnterpriseType.setScaleEnabled(false);
        hbcEnterpriseType.getAxisRight().setEnabled(false);

        XAxis xAxis = hbcEnterpriseType.getXAxis();
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setTextSize(12f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Bars sit at x = 0, 1, 2 and so on, so casting the axis value to int picks the
                // name of the unit drawn at that position.
                return adminNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);

        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // Granularity 1 keeps labels on whole positions, one per unit. The minimum of -0.5 leaves
        // half a slot before the first bar at 0, so that bar is not cut off.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminUnitCount);

        YAxis leftAxis = hbcEnterpriseType.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // The value axis starts at zero, so bar lengths stay proportional to their values.
        leftAxis.setAxisMinimum(0f);

        // setBarData must run after the lists are filled, because it reads indexes 0 to count-1 of
        // both value lists.
        setBarData(adminUnitCount);

        hbcEnterpriseType.setFitBars(true);
        hbcEnterpriseType.animateXY(2000, 2000);
        hbcEnterpriseType.getLegend().setEnabled(false);

        // The marker gets the same production and name lists, indexed the same way as the bars.
        CustomMarkerView markerView = new CustomMarkerView(getActivity(), R.layout.custom_marker_view, productionCounts, adminNames);
        markerView.setChartView(hbcEnterpriseType);
        hbcEnterpriseType.setMarker(markerView);
    }

    private void setBarData(int count) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        ArrayList<BarEntry> yVals2 = new ArrayList<>();

        for (int i = 0; i < count; i++) {
            // Both sets use the unit index i as x, so the catering-plus-circulation value and the
            // production value of one unit share a position. For example, "10" parses to 10.0.
            float val1 = Float.parseFloat(cateringCounts.get(i));
            yVals1.add(new BarEntry(i, val1));

            float val2 = Float.parseFloat(productionCounts.get(i));
            yVals2.add(new BarEntry(i, val2));
        }

        BarDataSet set1 = new BarDataSet(yVals1, "\u7ecf\u8425");
        set1.setColor(getResources().getColor(R.color.colorFFCD36));
        set1.setValueTextColor(getResources().getColor(R.color.colorText3));
        set1.setDrawValues(false);
        BarDataSet set2 = new BarDataSet(yVals2, "\u751f\u4ea7");
        set2.setColor(getResources().getColor(R.color.color4AAFEA));
        set2.setValueTextColor(getResources().getColor(R.color.colorText3));
        set2.setDrawValues(false);

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // A bar 0.8 x-units wide centred on position i spans i-0.4 to i+0.4, which leaves a gap of
        // 0.2 between neighbouring units.
        data.setBarWidth(0.8f);

        hbcEnterpriseType.setData(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind happens after super.onDestroyView(), and it clears the chart fields. A request that is
        // still running is cancelled first, so none reaches a null chart.
        if (countSubscription != null) countSubscription.unsubscribe();
        if (unitSubscription != null) unitSubscription.unsubscribe();
        unbinder.unbind();
    }
}
