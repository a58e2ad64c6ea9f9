/*
 * Shows learning statistics in a ring view and a horizontal bar chart, switched by three tab
 * labels. On creation it selects the first tab and requests both the summary and the first tab's
 * per-admin list. The summary response fills three rate strings and one integer, which the tab
 * clicks later push into the ring. Each tab click clears all tabs, selects one, updates the ring
 * from the stored summary values and requests its own per-admin list. A list response is drawn
 * only if its tab is still selected; it then fills the shared name list and count and replaces the
 * data of the one shared chart.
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
import com.yh.learningclan.foodmanagement.R2;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberCorrectPercentageBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberFinishTeachingBean;
import com.yh.learningclan.foodmanagement.bean.ListMsaAdminMemberHalfLearningBean;
import com.yh.learningclan.foodmanagement.chart.StringAxisFormatter;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberCorrectPercentageEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberFinishTeachingEntity;
import com.yh.learningclan.foodmanagement.entity.ListMsaAdminMemberHalfLearningEntity;
import com.yh.learningclan.foodmanagement.view.CourseLearningView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LawEnforcementCourseFragment extends Fragment {

    /**
     * Created in onCreateView from HttpMethod. Every load method calls through it, so no request
     * may be issued before onCreateView has run.
     */
    private FoodManagementApi service;

    /**
     * Kept so onDestroyView can release the bindings made in onCreateView.
     */
    Unbinder unbinder;
    @BindView(R2.id.tv_learning_time)
    TextView tvLearningTime;
    @BindView(R2.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;
    @BindView(R2.id.clv_learning)
    CourseLearningView clvLearning;
    @BindView(R2.id.tv_round_meaning)
    TextView tvRoundMeaning;
    @BindView(R2.id.tv_correct)
    TextView tvCorrect;
    @BindView(R2.id.tv_completion)
    TextView tvCompletion;

    /**
     * Summary ratios kept as two-decimal strings with a '.' separator. The tab click handlers
     * parse them back and multiply by 360 for the ring. They stay null until a summary response
     * with code "00" arrives.
     */
    private String halfLearningRate;
    private String correctRate;
    private String learningTime;
    /**
     * Whole quotient finishTeaching / countMember from the summary, handed to the ring only by the
     * learning-time tab; 0 until the summary arrives.
     */
    private int finishTeaching;
    /**
     * Shared by all three tabs. Whichever list response is drawn last overwrites adminCount and
     * adminNames, and the chart setup reads them when it runs.
     */
    private int adminCount;
    private List<String> adminNames;
    /**
     * One value list per tab, each in the same order as adminNames. Float.parseFloat reads every
     * element when the bars are built, so each element must hold a numeric string.
     */
    private List<String> percentages;
    private List<String> correctPercentages;
    private List<String> finishTeachingValues;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_law_enforcement_course, container, false);
        // The ButterKnife binding is released in onDestroyView(). Any view field used after that is no longer
        // bound.
        unbinder = ButterKnife.bind(this, view);
        //helpers
        service = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        //UI events
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        //load data
        loadCompletion(createCompletionEntity());
        // Both requests run at the same time, and their responses can arrive in either order. A
        // tab click before the summary arrives shows the ring empty.
        loadHalfLearning(createHalfLearningEntity());
        return view;
    }

    //学习概况
    private GetMsaAdminMemberLearningEntity createCompletionEntity() {
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        // Every request in this fragment is built with these same fixed area code and type values;
        // the four create methods differ only in the entity class.
        entity.setAreaCode("130700");
        entity.setType("1");
        return entity;
    }
    private void loadCompletion(GetMsaAdminMemberLearningEntity entity) {
        // The subscription is registered with the host activity's subscriptions so its lifetime is
        // tied to that activity. getActivity() is cast to BaseActivity, so hosting this fragment in any
        // other activity throws ClassCastException.
        Subscription subscription = service.getMsaAdminMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningBean o) {
                        // observeOn delivers this on the main thread, so handleLearning may touch
                        // views directly. onError is empty, so a failed request leaves the summary
                        // fields as they were, null if none has succeeded.
                        handleLearning(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }
    private void handleLearning(GetMsaAdminMemberLearningBean bean) {
        // Only result code "00" updates the fields and the ring. For any other code the rate
        // strings stay null, and a tab click shows the ring empty. The element at index 0 of
        // getMsaAdminVo() is read without a size check.
        if ("00".equals(bean.getResultCd())) {
            // Locale.US symbols force '.' as the decimal separator. Float.parseFloat, used on
            // these strings here and in the click handlers, accepts only '.', so a locale with ','
            // would make it throw.
            DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

            // Ratio truncated to two decimals. Example: halfLearning 37 and countMember 50 give
            // 0.74 * 100 = 74, then 74 / 100 = "0.74". With 2 and 3 it gives 66.66, truncated to
            // 66, so "0.66" rather than 0.67.
            halfLearningRate = format.format((int) (Integer.parseInt(bean.getMsaAdminVo().get(0).getHalfLearning()) / (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) * 100.0f) / 100.0f / 1.0f);
            // Unlike the line above, there is no * 100 before the cast. Example: correctPercentage
            // 4250 and countMember 50 give 85.0, then int 85, then 85 / 100 = "0.85".
            correctRate = format.format((int) (Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember())) / 100.0f / 1.0f);
            // No truncation here, only rounding by the format. Example: finishTeaching 1000 and
            // countMember 50 give 20 / 40 = "0.50", which the learning-time tab turns into a ring
            // value of 180.
            learningTime = format.format(Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) / 40.0f);
            // This is integer division, so the remainder is dropped (1000/50 = 20, 1010/50 = 20),
            // and a countMember of "0" gives 0. The other three values use float division and do
            // not throw.
            finishTeaching = "0".equals(bean.getMsaAdminVo().get(0).getCountMember()) ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());
            // The ring is drawn as the first tab even if another tab was selected before this
            // response arrived, because no isSelected check is made here.
            clvLearning.setColor(getResources().getColor(R.color.color7ED321));
            // Example: "0.74" becomes 0.74 * 360 = 266.4.
            clvLearning.setValue(Float.parseFloat(halfLearningRate) * 360);
            clvLearning.setRedrawText(true);
        }
    }

    //学习过半人数
    private ListMsaAdminMemberHalfLearningEntity createHalfLearningEntity() {
        ListMsaAdminMemberHalfLearningEntity entity = new ListMsaAdminMemberHalfLearningEntity();
        entity.setAreaCode("130700");
        entity.setType("1");
        return entity;
    }
    private void loadHalfLearning(ListMsaAdminMemberHalfLearningEntity entity) {
        Subscription subscription = service.listMsaAdminMemberHalfLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberHalfLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberHalfLearningBean o) {
                        handleHalfLearning(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }
    private void handleHalfLearning(ListMsaAdminMemberHalfLearningBean bean) {
        if ("00".equals(bean.getResultCd()) && tvCompletion.isSelected()) {
            // Both lists below are filled in the response's list order, so bar i and name label i
            // refer to the same entry.
            adminCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            percentages = new ArrayList<>();
            for(ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean adminVo : bean.getMsaAdminVo()) {
                adminNames.add(adminVo.getAdminName());
            }
            for(ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean adminVo : bean.getMsaAdminVo()) {
                percentages.add(adminVo.getPercentage());
            }
            // Runs only after adminNames, percentages and adminCount are all set, because the
            // chart setup and the data builder read them.
            showHalfLearningChart();
        }
    }
    /**
     * Configures the shared chart and then loads the data. The other two show methods repeat this
     * setup exactly and differ only in the builder they call, so a setup change usually has to be
     * made in all three.
     */
    private void showHalfLearningChart() {
        //chart
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        // This text appears only while the chart holds no data.
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);
        //left and right label
        hbcLearningStatistical.getAxisRight().setEnabled(false);
        //x-axis
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // The formatter gets this response's name list. Granularity 1 keeps labels at whole x
        // values, which are the bar indices set in buildHalfLearningData.
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        // -0.5 leaves room for the first bar at x = 0, which with bar width 0.8 spans -0.4 to 0.4.
        xAxis.setAxisMinimum(-0.5f);
        // One label per bar, so every name is shown.
        xAxis.setLabelCount(adminCount);
        //y-axis
        YAxis axisLeft = hbcLearningStatistical.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        // Bars grow from 0, so their lengths can be compared directly.
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);
        //data
        buildHalfLearningData(adminCount);
        // Called after setData so the axis range is padded to fit whole bars.
        hbcLearningStatistical.setFitBars(true);
        // Both axes animate over 2000 ms, and this replays on every redraw of a tab.
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }
    /**
     * count must not exceed the size of percentages. Bar i is placed at x = i to match the label
     * positions.
     */
    private void buildHalfLearningData(int count) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        for (int i=0; i< count; i++) {
            // A null element throws NullPointerException and a non-numeric one throws
            // NumberFormatException.
            float val = Float.parseFloat(percentages.get(i));
            values.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color7ED321));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // The cast truncates, so 66.7 is shown as "66%".
                return (int) value + "%";
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        // setData replaces whatever data the shared chart held before. All three tabs draw into
        // this one chart, and each handler draws only while its own tab is selected.
        hbcLearningStatistical.setData(data);
    }

    //答题正确率
    private ListMsaAdminMemberCorrectPercentageEntity createCorrectPercentageEntity() {
        ListMsaAdminMemberCorrectPercentageEntity entity = new ListMsaAdminMemberCorrectPercentageEntity();
        entity.setAreaCode("130700");
        entity.setType("1");
        return entity;
    }
    private void loadCorrectPercentage(ListMsaAdminMemberCorrectPercentageEntity entity) {
        Subscription subscription = service.listMsaAdminMemberCorrectPercentage(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberCorrectPercentageBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberCorrectPercentageBean o) {
                        handleCorrectPercentage(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }
    private void handleCorrectPercentage(ListMsaAdminMemberCorrectPercentageBean bean) {
        if ("00".equals(bean.getResultCd()) && tvCorrect.isSelected()) {
            // Overwrites the shared adminCount and adminNames that the previous tab's chart used.
            adminCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            correctPercentages = new ArrayList<>();
            for(ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean adminVo : bean.getMsaAdminVo()) {
                adminNames.add(adminVo.getAdminName());
            }
            for(ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean adminVo : bean.getMsaAdminVo()) {
                correctPercentages.add(adminVo.getCorrectPercentage());
            }
            showCorrectPercentageChart();
        }
    }
    private void showCorrectPercentageChart() {
        //chart
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);
        //left and right label
        hbcLearningStatistical.getAxisRight().setEnabled(false);
        //x-axis
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);
        //y-axis
        YAxis axisLeft = hbcLearningStatistical.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);
        //data
        buildCorrectPercentageData(adminCount);
        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }
    private void buildCorrectPercentageData(int count) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        for (int i=0; i< count; i++) {
            // Reads correctPercentages, which handleCorrectPercentage filled just before.
            float val = Float.parseFloat(correctPercentages.get(i));
            values.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12f);
        // Same color that onTvCorrectClicked gives the ring, so chart and ring match for this tab.
        set1.setColor(getResources().getColor(R.color.colorFFCD36));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "%";
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    //学习时长
    private ListMsaAdminMemberFinishTeachingEntity createFinishTeachingEntity() {
        ListMsaAdminMemberFinishTeachingEntity entity = new ListMsaAdminMemberFinishTeachingEntity();
        entity.setAreaCode("130700");
        entity.setType("1");
        return entity;
    }
    private void loadFinishTeaching(ListMsaAdminMemberFinishTeachingEntity entity) {
        Subscription subscription = service.listMsaAdminMemberFinishTeaching(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMsaAdminMemberFinishTeachingBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListMsaAdminMemberFinishTeachingBean o) {
                       handleFinishTeaching(o);
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }
    private void handleFinishTeaching(ListMsaAdminMemberFinishTeachingBean bean) {
        if ("00".equals(bean.getResultCd()) && tvLearningTime.isSelected()) {
            // Overwrites the shared adminCount and adminNames with this response's entries.
            adminCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            finishTeachingValues = new ArrayList<>();
            for(ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean adminVo : bean.getMsaAdminVo()) {
                adminNames.add(adminVo.getAdminName());
            }
            for(ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean adminVo : bean.getMsaAdminVo()) {
                finishTeachingValues.add(adminVo.getFinishTeaching());
            }
            showFinishTeachingChart();
        }
    }
    private void showFinishTeachingChart() {
        //chart
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);
        hbcLearningStatistical.getDescription().setEnabled(false);
        hbcLearningStatistical.setNoDataText("正在加载");
        hbcLearningStatistical.setPinchZoom(false);
        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);
        //left and right label
        hbcLearningStatistical.getAxisRight().setEnabled(false);
        //x-axis
        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);
        //y-axis
        YAxis axisLeft = hbcLearningStatistical.getAxisLeft();
        axisLeft.setDrawAxisLine(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setAxisMinimum(0f);
        axisLeft.setGranularity(1f);
        //data
        buildFinishTeachingData(adminCount);
        hbcLearningStatistical.setFitBars(true);
        hbcLearningStatistical.animateXY(2000, 2000);
        hbcLearningStatistical.getLegend().setEnabled(false);
    }
    private void buildFinishTeachingData(int count) {
        ArrayList<BarEntry> values = new ArrayList<BarEntry>();
        for (int i=0; i< count; i++) {
            // Reads finishTeachingValues, which handleFinishTeaching filled just before.
            float val = Float.parseFloat(finishTeachingValues.get(i));
            values.add(new BarEntry(i * 1f, val));
        }
        BarDataSet set1 = new BarDataSet(values, "");
        set1.setValueTextSize(12f);
        // Same color that onTvLearningTimeClicked gives the ring.
        set1.setColor(getResources().getColor(R.color.color4AAFEA));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // No percent sign here. The cast truncates, so 12.9 is shown as "12".
                return "" + (int) value;
            }
        });
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.8f);
        hbcLearningStatistical.setData(data);
    }

    @OnClick(R2.id.tv_completion)
    public void onTvCompletionClicked() {
        // Clears all tabs first so that exactly one is selected. The three list handlers rely on
        // this to decide which response may draw.
        resetTabSelection();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习过半人数占比");
        // The ring color matches the green of this tab's bars.
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // halfLearningRate is only set once the learning summary response has arrived with code
        // "00". Before that it is null and the ring shows empty. The same applies to correctRate
        // and learningTime in the other tab handlers.
        clvLearning.setValue(halfLearningRate == null ? 0f : Float.parseFloat(halfLearningRate) * 360);
        clvLearning.setRedrawText(true);
        // Each click issues a fresh request. A response for a tab that is no longer selected is
        // not drawn, so an earlier tab's late response leaves the chart alone.
        loadHalfLearning(createHalfLearningEntity());
    }
    @OnClick(R2.id.tv_correct)
    public void onTvCorrectClicked() {
        resetTabSelection();
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        // Example: "0.85" becomes 0.85 * 360 = 306.
        clvLearning.setValue(correctRate == null ? 0f : Float.parseFloat(correctRate) * 360);
        clvLearning.setRedrawText(true);
        loadCorrectPercentage(createCorrectPercentageEntity());
    }
    @OnClick(R2.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        resetTabSelection();
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        // Example: "0.50" becomes 180.
        clvLearning.setValue(learningTime == null ? 0f : Float.parseFloat(learningTime) * 360);
        // Unlike the other two tabs, this one turns text redraw off and passes the whole
        // finishTeaching quotient to the ring instead.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeaching);
        loadFinishTeaching(createFinishTeachingEntity());
    }

    /**
     * Returns all three labels to the unselected state, with colorText3 text.
     */
    private void resetTabSelection() {
        tvCompletion.setSelected(false);
        tvCorrect.setSelected(false);
        tvLearningTime.setSelected(false);
        tvCompletion.setTextColor(getResources().getColor(R.color.colorText3));
        tvCorrect.setTextColor(getResources().getColor(R.color.colorText3));
        tvLearningTime.setTextColor(getResources().getColor(R.color.colorText3));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds after the superclass call. Bound views must not be used after this point.
        unbinder.unbind();
    }
}
