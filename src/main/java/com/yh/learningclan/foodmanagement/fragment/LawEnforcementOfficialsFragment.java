/*
 * Shows how many enforcement-staff permissions each admin unit holds. It binds two views, requests
 * the permission list for a fixed area code and type, and on a successful reply writes the summed
 * total into a text view and draws one horizontal bar per admin. The response handler fills
 * adminNames, memberCounts and adminCount, which setupChart and bindBarData then read, so the
 * chart can only be built after those are filled. The request subscription is added to the hosting
 * BaseActivity's subscriptions, and the view bindings are released in onDestroyView.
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
import butterknife.Unbinder;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 执法人员
 */

public class LawEnforcementOfficialsFragment extends Fragment {


    @BindView(R.id.tv_permissions_number)
    TextView tvPermissionsNumber;
    @BindView(R.id.hbc_permissions_number)
    HorizontalBarChart hbcPermissionsNumber;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView to clear the bound
     * views.
     */
    Unbinder unbinder;

    private FoodManagementApi apiService;

    /**
     * Bar labels indexed by bar position; rebuilt on each successful response and read by the
     * X-axis formatter.
     */
    private List<String> adminNames;

    /**
     * Number of admins in the last successful response; used as the X-axis label count and the
     * number of bars.
     */
    private int adminCount;

    /**
     * Reset at the start of each successful response, then summed from that response alone.
     */
    private int totalMembers;

    /**
     * Member counts as strings, in the same order as adminNames, parsed to floats for bar heights.
     */
    private List<String> memberCounts;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_law_enforcement_ffficials, container, false);
        unbinder = ButterKnife.bind(LawEnforcementOfficialsFragment.this, inflate);
        // The service must exist before loadPermissions subscribes to its call.
        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        loadPermissions(buildQueryEntity());
        return inflate;
    }

    private ListMsaAdminMemberPrivilegeEntity buildQueryEntity() {
        ListMsaAdminMemberPrivilegeEntity entity = new ListMsaAdminMemberPrivilegeEntity();
        entity.setAreaCode("130700");
        entity.setType("1");
        return entity;
    }

    private void loadPermissions(ListMsaAdminMemberPrivilegeEntity entity) {
        // The request runs on the IO scheduler and its result is delivered on the main thread,
        // where the views may be touched.
        Subscription subscription = apiService.listMsaAdminMemberPrivilege(entity).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<ListMsaAdminMemberPrivilegeBean>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ListMsaAdminMemberPrivilegeBean listMsaAdminMemberPrivilegeBean) {
                bindPermissions(listMsaAdminMemberPrivilegeBean);
            }

            public void bindPermissions(ListMsaAdminMemberPrivilegeBean listMsaAdminMemberPrivilegeBean) {
                // Only a result code of "00" updates the text and the chart; any other code leaves
                // them as they were.
                if ("00".equals(listMsaAdminMemberPrivilegeBean.getResultCd())) {
                    adminCount = listMsaAdminMemberPrivilegeBean.getMsaAdminVo().size();
                    adminNames = new ArrayList<>();
                    memberCounts = new ArrayList<>();
                    // Reset first so a repeated response does not add to the previous total; for
                    // example, counts "3" and "5" give 8.
                    totalMembers = 0;
                    for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean msaAdminVo : listMsaAdminMemberPrivilegeBean.getMsaAdminVo()) {
                        totalMembers = totalMembers+Integer.parseInt(msaAdminVo.getCountMember());
                    }
                    tvPermissionsNumber.setText("执法人员权限总数：" + totalMembers);
                    // Names and counts are appended in the same iteration order, so index i in
                    // both lists describes the same admin.
                    for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean msaAdminVo : listMsaAdminMemberPrivilegeBean.getMsaAdminVo()) {
                        adminNames.add(msaAdminVo.getAdminName());
                    }
                    for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean msaAdminVo : listMsaAdminMemberPrivilegeBean.getMsaAdminVo()) {
                        memberCounts.add(msaAdminVo.getCountMember());
                    }
                    setupChart();
                }
            }
        });
        // The host activity is cast to BaseActivity so the subscription can join its subscriptions
        // collection.
        BaseActivity activity = (BaseActivity) getActivity();
        activity.subscriptions.add(subscription);
    }

    private void setupChart() {
        hbcPermissionsNumber.setDrawBarShadow(false);
        hbcPermissionsNumber.setDrawValueAboveBar(true);
        hbcPermissionsNumber.getDescription().setEnabled(false);
        hbcPermissionsNumber.setNoDataText("正在加载");
        hbcPermissionsNumber.setPinchZoom(false);
        hbcPermissionsNumber.setDrawGridBackground(false);
        hbcPermissionsNumber.setScaleEnabled(false);
        YAxis rightAxis = hbcPermissionsNumber.getAxisRight();
        rightAxis.setEnabled(false);
        XAxis xAxis = hbcPermissionsNumber.getXAxis();
        // Maps each bar's x position back to its admin name; with bars at x = 0, 1, 2, a value of
        // 1.0 yields adminNames.get(1).
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return adminNames.get((int) value);
            }
        });
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // Granularity 1 keeps labels on whole-number positions, and the minimum of -0.5 leaves
        // half a bar of space before the first bar at x = 0.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        // One label per admin.
        xAxis.setLabelCount(adminCount);

        YAxis leftAxis = hbcPermissionsNumber.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // Bars start at zero and the value axis steps in whole numbers, matching integer counts.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);
        // Builds the bar data from memberCounts, one entry per admin.
        bindBarData(adminCount);
        hbcPermissionsNumber.setFitBars(true);
        hbcPermissionsNumber.animateXY(2000, 2000);
        Legend legend = hbcPermissionsNumber.getLegend();

        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setFormSize(8f);
        legend.setTextSize(12f);
        legend.setXEntrySpace(4f);
    }

    /**
     * Creates one bar entry per admin, with x = index and height = parsed count; count must not
     * exceed memberCounts.size().
     */
    private void bindBarData(int count) {
        ArrayList<BarEntry> values = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            float val = Float.parseFloat(memberCounts.get(i));
            values.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1;
        set1 = new BarDataSet(values, "监管局执法人员的权限总数");
        set1.setColor(getResources().getColor(R.color.color4AAFEA));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        // Values are drawn as truncated integers; for example, 12.0 is shown as "12".
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return "" + (int) value;
            }
        });
        ArrayList<IBarDataSet> datasets = new ArrayList<>();
        datasets.add(set1);
        BarData data = new BarData(datasets);
        data.setValueTextSize(10f);
        // A bar width of 0.8 in x units leaves a 0.2 gap between bars that are spaced 1 apart.
        data.setBarWidth(0.8f);
        hbcPermissionsNumber.setData(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields when the view is destroyed, because the fragment instance
        // can outlive its views.
        unbinder.unbind();
    }
}
