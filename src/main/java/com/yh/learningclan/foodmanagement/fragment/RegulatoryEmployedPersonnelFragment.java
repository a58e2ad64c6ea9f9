/*
 * Shows two charts about unit members for the admin id passed in the fragment arguments. A count
 * request fills two labels and a two-group pie chart. A privilege request fills a three-series bar
 * chart, and it is sent again with a different unit-type list whenever one of three tabs is
 * clicked. Both requests run on the io scheduler, deliver on the main thread, and are added to the
 * host BaseActivity's subscription list. Chart inputs pass through fields: the response handlers
 * write the counts and strings that the chart setup methods then read.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitMemberBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaUnitMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitMemberEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaUnitMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryEmployedPersonnelFragment extends Fragment {
    @BindView(R.id.pc_Admiralty_personnel)
    PieChart pcAdmiraltyPersonnel;
    @BindView(R.id.tv_oneself_expense)
    TextView tvOneselfExpense;
    @BindView(R.id.tv_public_expense)
    TextView tvPublicExpense;
    @BindView(R.id.tv_total_access)
    TextView tvTotalAccess;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    @BindView(R.id.tv_production)
    TextView tvProduction;
    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.bc_permissions)
    BarChart bcPermissions;
    private FoodManagementApi api;
    private String adminId;
    /**
     * Sum of countList entries 0 and 1 from the last successful count response, read by both
     * setupPieChart and setPieData.
     */
    private int primaryCount;
    /**
     * countList entry 2 from the same response.
     */
    private int secondaryCount;
    /**
     * These three numeric strings come from the first element of msaAdminVo, or are "0" when that
     * list is null or empty; setupBarData parses them as floats.
     */
    private String totalPrivilege;
    private String activatedLearning;
    private String paidCount;
    /**
     * Built by setupBarData and consumed by setupBarChart; it stays null until the first
     * successful privilege response.
     */
    private BarData barData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_regulatory_employed_personnel, container, false);
        // Binding must happen before any of the annotated view fields below are touched.
        unbinder = ButterKnife.bind(this, root);
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // Needs an arguments bundle: without one, getArguments() yields null and this line throws.
        // adminId must be set here, before the request builders below read it.
        adminId = getArguments().getString("adminId");
        // Starts with the all-units tab marked selected, matching the first privilege request sent
        // below.
        tvTotalAccess.setSelected(true);
        tvTotalAccess.setTextColor(getResources().getColor(R.color.white));
        // The two requests are independent, and each fills its own chart, so their responses may
        // arrive in either order.
        CountMsaUnitMemberEntity countMsaUnitMemberEntity = createCountEntity();
        loadCount(countMsaUnitMemberEntity);

        ListMsaUnitMemberPrivilegeEntity allPrivilegeEntity = createAllPrivilegeEntity();
        loadPrivilege(allPrivilegeEntity);
        return root;
    }

    private CountMsaUnitMemberEntity createCountEntity() {
        CountMsaUnitMemberEntity countMsaUnitMemberEntity = new CountMsaUnitMemberEntity();
        countMsaUnitMemberEntity.setAreaCode("130700");
        countMsaUnitMemberEntity.setAdminId(adminId);

        return countMsaUnitMemberEntity;
    }

    private void loadCount(CountMsaUnitMemberEntity entity) {
        Subscription subscription;
        // Network work runs on the io scheduler and the callbacks run on the main thread, where
        // changing the views is allowed.
        subscription = api.countMsaUnitMember(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitMemberBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(CountMsaUnitMemberBean response) {
                        showCount(response);
                    }


                    // Updates only when the result code is "00". countList must hold at least five
                    // numeric strings: entries 3 and 4 become the two label texts, entries 0 and 1
                    // are summed into primaryCount, and entry 2 becomes secondaryCount. For
                    // example, ["2","1","4","5","2"] gives primaryCount 3, secondaryCount 4 and
                    // centre text total 7.
                    public void showCount(CountMsaUnitMemberBean countMsaUnitMemberBean) {
                        if ("00".equals(countMsaUnitMemberBean.getResultCd())) {
                            tvOneselfExpense.setText("自费数量：" + countMsaUnitMemberBean.getCountList().get(3) + "人");
                            tvPublicExpense.setText("公费数量：" + countMsaUnitMemberBean.getCountList().get(4) + "人");
                            primaryCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(0)) +
                                    Integer.parseInt(countMsaUnitMemberBean.getCountList().get(1));
                            secondaryCount = Integer.parseInt(countMsaUnitMemberBean.getCountList().get(2));
                            setupPieChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Draws a donut whose centre text is the total of both counts. It must run after showCount has
     * written primaryCount and secondaryCount.
     */
    private void setupPieChart() {
        pcAdmiraltyPersonnel.getDescription().setEnabled(false);
        pcAdmiraltyPersonnel.setDragDecelerationFrictionCoef(0.9f);
        pcAdmiraltyPersonnel.setDrawCenterText(true);
        pcAdmiraltyPersonnel.setCenterText("共" + (primaryCount + secondaryCount) + "人");
        pcAdmiraltyPersonnel.setDrawHoleEnabled(true);
        pcAdmiraltyPersonnel.setHoleColor(Color.WHITE);
        pcAdmiraltyPersonnel.setCenterTextSize(14f);
        pcAdmiraltyPersonnel.setCenterTextColor(getResources().getColor(R.color.colorText3));
        pcAdmiraltyPersonnel.setTransparentCircleRadius(40f);
        pcAdmiraltyPersonnel.setHoleRadius(40f);
        // An angle of 270 degrees starts the first slice at the top of the circle.
        pcAdmiraltyPersonnel.setRotationAngle(270f);
        pcAdmiraltyPersonnel.setRotationEnabled(true);
        pcAdmiraltyPersonnel.setHighlightPerTapEnabled(true);
        // A count of zero gets no slice of its own
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Each slice's value is its percentage share of the total, and its label is the raw count.
        // With primaryCount 3 and secondaryCount 1, the slices are 75 labelled "3人" and 25
        // labelled "1人".
        if (primaryCount == 0 && secondaryCount != 0) {
            entries.add(new PieEntry((float) secondaryCount / (primaryCount + secondaryCount) * 100, secondaryCount + "人"));
        } else if (primaryCount != 0 && secondaryCount == 0) {
            entries.add(new PieEntry((float) primaryCount / (primaryCount + secondaryCount) * 100, primaryCount + "人"));
        } else {
            entries.add(new PieEntry((float) primaryCount / (primaryCount + secondaryCount) * 100, primaryCount + "人"));
            entries.add(new PieEntry((float) secondaryCount / (primaryCount + secondaryCount) * 100, secondaryCount + "人"));
        }

        // setPieData receives the entries in this same order, primary before secondary.
        setPieData(entries);
        pcAdmiraltyPersonnel.getLegend().setEnabled(false);

        pcAdmiraltyPersonnel.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        pcAdmiraltyPersonnel.setEntryLabelColor(Color.WHITE);
        pcAdmiraltyPersonnel.setEntryLabelTextSize(14f);
    }

    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // These branches mirror those in setupPieChart so the n-th colour goes to the n-th entry.
        // colorFFCD36 marks the primary slice and color4AAFEA the secondary one, and a one-slice
        // chart gets only the colour of the group present.
        if (primaryCount == 0 && secondaryCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (primaryCount != 0 && secondaryCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The entry values are already percentages, so PercentFormatter only formats them and
        // appends a percent sign.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcAdmiraltyPersonnel.setData(data);
        // Passing null clears any slice highlighted on the earlier data.
        pcAdmiraltyPersonnel.highlightValues(null);
        // Enable value labels on every data set
        for (IDataSet<?> set : pcAdmiraltyPersonnel.getData().getDataSets()) {
            set.setDrawValues(true);
        }
        pcAdmiraltyPersonnel.invalidate();
    }

    /**
     * Each tab handler clears all three tabs, marks its own tab selected with white text, and
     * reloads the bar chart with that tab's unit-type list.
     */
    @OnClick(R.id.tv_total_access)
    public void onTvTotalAccessClicked() {
        resetTabs();
        tvTotalAccess.setSelected(true);
        tvTotalAccess.setTextColor(getResources().getColor(R.color.white));
        ListMsaUnitMemberPrivilegeEntity allPrivilegeEntity = createAllPrivilegeEntity();
        loadPrivilege(allPrivilegeEntity);
    }

    @OnClick(R.id.tv_business)
    public void onTvBusinessClicked() {
        resetTabs();
        tvBusiness.setSelected(true);
        tvBusiness.setTextColor(getResources().getColor(R.color.white));
        ListMsaUnitMemberPrivilegeEntity businessPrivilegeEntity = createBusinessPrivilegeEntity();
        loadPrivilege(businessPrivilegeEntity);
    }

    @OnClick(R.id.tv_production)
    public void ontvProductionClicked() {
        resetTabs();
        tvProduction.setSelected(true);
        tvProduction.setTextColor(getResources().getColor(R.color.white));
        ListMsaUnitMemberPrivilegeEntity productionPrivilegeEntity = createProductionPrivilegeEntity();
        loadPrivilege(productionPrivilegeEntity);
    }

    /**
     * Returns every tab to unselected with colorText3 text, so that exactly one tab is highlighted
     * after a handler runs.
     */
    private void resetTabs() {
        tvTotalAccess.setSelected(false);
        tvBusiness.setSelected(false);
        tvProduction.setSelected(false);
        tvTotalAccess.setTextColor(getResources().getColor(R.color.colorText3));
        tvBusiness.setTextColor(getResources().getColor(R.color.colorText3));
        tvProduction.setTextColor(getResources().getColor(R.color.colorText3));
    }


    /**
     * The three builders differ only in unitTypeList. This one sends 1, 2 and 3, the union of the
     * business list (2, 3) and the production list (1).
     */
    private ListMsaUnitMemberPrivilegeEntity createAllPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("130700");
        entity.setAdminId(adminId);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaUnitMemberPrivilegeEntity createBusinessPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("130700");
        entity.setAdminId(adminId);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    private ListMsaUnitMemberPrivilegeEntity createProductionPrivilegeEntity() {
        ListMsaUnitMemberPrivilegeEntity entity = new ListMsaUnitMemberPrivilegeEntity();
        entity.setAreaCode("130700");
        entity.setAdminId(adminId);
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);
        return entity;
    }

    /**
     * Every tab click starts a new request, and each response overwrites the same three fields and
     * redraws. The chart therefore shows whichever response is delivered last.
     */
    private void loadPrivilege(ListMsaUnitMemberPrivilegeEntity entity) {
        Subscription subscription;
        subscription = api.listMsaUnitMemberPrivilege(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaUnitMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ListMsaUnitMemberPrivilegeBean response) {
                        showPrivilege(response);
                    }


                    public void showPrivilege(ListMsaUnitMemberPrivilegeBean listMsaUnitMemberPrivilegeBean) {
                        // Only a "00" result updates the chart, and only the first element of
                        // msaAdminVo is read.
                        if ("00".equals(listMsaUnitMemberPrivilegeBean.getResultCd())) {
                            if (listMsaUnitMemberPrivilegeBean.getMsaAdminVo() == null
                                    || listMsaUnitMemberPrivilegeBean.getMsaAdminVo().isEmpty()) {
                                totalPrivilege = "0";
                                activatedLearning = "0";
                                paidCount = "0";
                            } else {
                                totalPrivilege = listMsaUnitMemberPrivilegeBean.getMsaAdminVo().get(0).getAssignedPrivilege();
                                activatedLearning = listMsaUnitMemberPrivilegeBean.getMsaAdminVo().get(0).getStartLearning();
                                paidCount = listMsaUnitMemberPrivilegeBean.getMsaAdminVo().get(0).getPaidMember();
                            }
                            // setupBarData must come first, because setupBarChart reads the
                            // barData it builds.
                            setupBarData();
                            setupBarChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**
     * Hides the description, all axes and the grid background, disables zooming, and places a
     * vertical legend at the right, centred.
     */
    private void setupBarChart() {
        bcPermissions.setDrawGridBackground(false);
        bcPermissions.setNoDataText("正在加载");
        Description description = new Description();
        description.setEnabled(false);
        bcPermissions.setDescription(description);

        bcPermissions.setScaleEnabled(false);

        Legend legend = bcPermissions.getLegend();
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.VERTICAL);
        legend.setTextSize(12f);
        bcPermissions.getXAxis().setEnabled(false);
        bcPermissions.getAxisRight().setEnabled(false);
        bcPermissions.getAxisLeft().setEnabled(false);

        // groupBars lays the three sets side by side from x = 0. Each group is 3 × (0.36 + 0.12) +
        // 0.04 = 1.48 x-units wide, so the two groups span 0 to 1.48 and 1.48 to 2.96.
        float groupSpace = 0.04f;
        float barSpace = 0.12f;
        float barWidth = 0.36f;
        barData.setBarWidth(barWidth);
        barData.groupBars(0f, groupSpace, barSpace);

        bcPermissions.setData(barData);
        bcPermissions.invalidate();
    }

    private void setupBarData() {
        ArrayList<BarEntry> total = new ArrayList<>();
        ArrayList<BarEntry> activated = new ArrayList<>();
        ArrayList<BarEntry> paid = new ArrayList<>();
        total.clear();
        activated.clear();
        paid.clear();
        // Both passes parse the same three strings, so each series gets two entries of equal
        // value, at x 0 and x 1. Any non-numeric string makes parseFloat throw.
        for (int i = 0; i < 2; i++) {
            float totalValue = Float.parseFloat(totalPrivilege);
            total.add(new BarEntry(i, totalValue));

            float activatedValue = Float.parseFloat(activatedLearning);
            activated.add(new BarEntry(i, activatedValue));

            float paidValue = Float.parseFloat(paidCount);
            paid.add(new BarEntry(i, paidValue));
        }
        // These calls act on the chart's current data; the new BarData is handed over, and drawn,
        // by setupBarChart.
        bcPermissions.notifyDataSetChanged();
        bcPermissions.invalidate();
        BarDataSet totalSet = new BarDataSet(total, "权限总数");
        totalSet.setColor(getResources().getColor(R.color.colorTextC));
        totalSet.setValueTextSize(14f);
        // Casting to int drops any fraction, so 12.0 is drawn as "12".
        totalSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                return (int) value + "";
            }
        });
        BarDataSet activatedSet = new BarDataSet(activated, "已激活并学习的人数");
        activatedSet.setColor(getResources().getColor(R.color.color018DFE));
        activatedSet.setValueTextSize(14f);
        activatedSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                return (int) value + "";
            }
        });
        BarDataSet paidSet = new BarDataSet(paid, "自费人数");
        paidSet.setColor(getResources().getColor(R.color.colorFFCD36));
        paidSet.setValueTextSize(14f);
        paidSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                return (int) value + "";
            }
        });
        // The argument order fixes the order of the bars within each group and of the legend rows.
        barData = new BarData(totalSet, activatedSet, paidSet);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView; from here on, those fields are null.
        unbinder.unbind();
    }
}
