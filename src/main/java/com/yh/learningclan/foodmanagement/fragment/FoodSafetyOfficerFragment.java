/*
 * Shows each administrator's permission count as a horizontal bar chart. onCreateView binds the
 * views, creates the API service and starts one request with a fixed area code and type, adding
 * the subscription to the host activity's subscriptions, which needs the host to be a
 * BaseActivity. The response arrives on the main thread, where handleResponse fills adminNames,
 * memberCounts, totalPermissions and adminCount from the same list. Only then does setupBarChart
 * read those fields. setBarData turns each count string into one bar whose x is its list index,
 * and the axis formatter gets adminNames in that same order, so labels line up with bars.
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
import com.github.mikephil.charting.components.Legend;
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
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberPrivilegeBean;
import com.yh.learningclan.foodmanagement.chart.StringAxisFormatter;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberPrivilegeEntity;

import java.util.ArrayList;
import java.util.List;

/**食安办一站三员*/
public class FoodSafetyOfficerFragment extends Fragment {
    /**
     * API proxy created in onCreateView; loadPermissions uses it, so it must be set first.
     */
    private FoodManagementApi foodSafetyService;
    Unbinder unbinder;
    @BindView(R.id.tv_permissions_number)
    TextView tvPermissionsNumber;
    @BindView(R.id.hbc_food_safety)
    HorizontalBarChart hbcFoodSafety;

    /**
     * Filled together by handleResponse and read by setupBarChart and setBarData. adminNames[i]
     * and memberCounts[i] describe the same administrator, and adminCount equals the size of both.
     */
    private List<String> adminNames;
    private List<String> memberCounts;
    private int totalPermissions;
    private int adminCount;

    public FoodSafetyOfficerFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_safety_officer, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Must exist before loadPermissions below, which subscribes through it.
        foodSafetyService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        loadPermissions(buildQueryEntity());
        return view;
    }

    /**查询成员详情实体整合*/
    private ListMsaAdminMemberPrivilegeEntity buildQueryEntity() {
        ListMsaAdminMemberPrivilegeEntity entity = new ListMsaAdminMemberPrivilegeEntity();
        // The request always uses this area code and type; no argument or bundle changes them.
        entity.setAreaCode("130700");
        entity.setType("11");
        return entity;
    }

    /** 根据地区获取一站三员办公室信息 */
    private void loadPermissions(ListMsaAdminMemberPrivilegeEntity entity) {
        //指定线程并订阅结果
        Subscription subscription = foodSafetyService.listMsaAdminMemberPrivilege(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberPrivilegeBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The response can arrive after onDestroyView, when unbind() has nulled
                        // the chart. Otherwise the chart is given a failure message and any data
                        // it held is dropped.
                        if (hbcFoodSafety != null) {
                            hbcFoodSafety.setNoDataText("加载失败");
                            hbcFoodSafety.clear();
                        }
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberPrivilegeBean o) {
                        handleResponse(o);
                    }

                    public void handleResponse(ListMsaAdminMemberPrivilegeBean bean) {
                        // Only result code "00" updates the views; any other code is ignored.
                        if ("00".equals(bean.getResultCd())) {
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            memberCounts = new ArrayList<>();
                            // Reset before summing. Each countMember must be an integer string, or
                            // NumberFormatException is thrown here. Example: counts "3", "5" and
                            // "2" give a total of 10.
                            totalPermissions = 0;
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean listMsaAdminPrivilegeBean : bean.getMsaAdminVo()) {
                                totalPermissions = totalPermissions + Integer.parseInt(listMsaAdminPrivilegeBean.getCountMember());
                            }
                            tvPermissionsNumber.setText("一站三员权限总数：" + totalPermissions);
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean listMsaAdminPrivilegeBean : bean.getMsaAdminVo()) {
                                adminNames.add(listMsaAdminPrivilegeBean.getAdminName());
                            }
                            for (ListMsaAdminMemberPrivilegeBean.MsaAdminVoBean listMsaAdminPrivilegeBean : bean.getMsaAdminVo()) {
                                memberCounts.add(listMsaAdminPrivilegeBean.getCountMember());
                            }
                            // Runs after all three lists and counts are filled, because the chart
                            // reads them.
                            setupBarChart();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);

    }


    private void setupBarChart() {
        hbcFoodSafety.setDrawBarShadow(false);
        hbcFoodSafety.setDrawValueAboveBar(true);
        hbcFoodSafety.getDescription().setEnabled(false);
        hbcFoodSafety.setNoDataText("正在加载");
        hbcFoodSafety.setPinchZoom(false);
        hbcFoodSafety.setDrawGridBackground(false);
        hbcFoodSafety.setScaleEnabled(false);
        YAxis rightAxis = hbcFoodSafety.getAxisRight();
        rightAxis.setEnabled(false);

        XAxis xl = hbcFoodSafety.getXAxis();
        // The label formatter gets adminNames, whose order matches the bar x positions 0, 1, 2…
        // set in setBarData.
        xl.setValueFormatter(new StringAxisFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);
        xl.setDrawAxisLine(true);
        xl.setDrawGridLines(false);
        xl.setCenterAxisLabels(false);
        // A granularity of 1 keeps labels on whole indices, one per bar, so no label falls between
        // two administrators.
        xl.setGranularity(1f);
        // Bars are centred on whole-number x values with width 0.8, so the first bar spans -0.4 to
        // 0.4. Starting the axis at -0.5 leaves room for its left half.
        xl.setAxisMinimum(-0.5f);
        /**x轴标签数目与数据条数一致*/
        xl.setLabelCount(adminCount);

        YAxis leftAxis = hbcFoodSafety.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(true);
        // Counts start at zero and step in whole numbers.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setGranularity(1f);   //设置y轴纵向间隔为1

        // Builds one bar per administrator. adminCount equals the size of memberCounts, so the
        // loop stays in range.
        setBarData(adminCount);

        hbcFoodSafety.setFitBars(true);
        hbcFoodSafety.animateXY(2000, 2000);

        /**设置图例*/
        Legend l = hbcFoodSafety.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setFormSize(8f);
        l.setTextSize(12f);
        l.setXEntrySpace(4f);
    }

    private void setBarData(int count) {
        ArrayList<BarEntry> values = new ArrayList<>();
        float val1;
        for (int i = 0; i < count; i++) {
            // Each count string is parsed again, this time as a float. Example: memberCounts
            // ["4","7"] gives bars (0,4) and (1,7).
            val1 = Float.parseFloat(memberCounts.get(i));
            values.add(new BarEntry(i * 1.0f, val1));
        }
        BarDataSet set1 = new BarDataSet(values, "食安办一站三员权限总数");
        set1.setColor(getResources().getColor(R.color.color4AAFEA));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Drops the fraction from bar labels, so 7.0 shows as "7".
                return (int) value + "";
            }
        });

        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        // With bars 1 unit apart, a width of 0.8 leaves a 0.2 gap between neighbours.
        data.setBarWidth(0.8f);

        hbcFoodSafety.setData(data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls both bound views. unbinder is set in onCreateView, and a second unbind would throw
        // IllegalStateException.
        unbinder.unbind();
    }
}
