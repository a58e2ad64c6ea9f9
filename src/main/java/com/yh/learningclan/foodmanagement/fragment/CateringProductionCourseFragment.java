/*
 * Shows learning statistics for one personnel type, "production" or "foodCirculation", read from
 * the fragment arguments, in a ring view and a horizontal bar chart switched by three tabs.
 * onCreateView chooses the unit type codes and sends two requests at once. One fills the three
 * ring values, and the other fills the per-admin list for the default completion tab. Each tab
 * click resets the tabs, redraws the ring from the cached values and requests that tab's per-admin
 * list. Every list handler overwrites the shared adminCount and adminNames and fills its own value
 * list, but redraws the chart only while its tab is still selected. Requests run on the IO
 * scheduler, results arrive on the main thread, and each Subscription is added to the hosting
 * BaseActivity.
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
import com.github.mikephil.charting.components.Description;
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
 * 生产和经营人员学习完成情况调查
 */

public class CateringProductionCourseFragment extends Fragment {

    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound views
     * below are usable only between those two calls.
     */
    Unbinder unbinder;

    /**
     * Ring view whose color and value are set by the learning response and by each tab click.
     */
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;

    /**
     * Caption for the ring, rewritten by each tab handler to name the value the ring shows.
     */
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;

    /**
     * Heading whose text is chosen by personnelType in onCreateView.
     */
    @BindView(R.id.tv_course_statistics)
    TextView tvCourseStatistics;

    /**
     * 完成率
     */
    @BindView(R.id.tv_completion)
    TextView tvCompletion;

    /**
     * Second tab. Its selected state decides whether a correct-percentage response may redraw the
     * chart.
     */
    @BindView(R.id.tv_correct)
    TextView tvCorrect;

    /**
     * Third tab. Its selected state gates handleFinishTeachingResponse, and its ring shows
     * finishTeachingRate and finishTeachingAverage.
     */
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;

    /**
     * Chart caption, set together with tvCourseStatistics from personnelType.
     */
    @BindView(R.id.tv_histogram_meaning)
    TextView tvHistogramMeaning;

    /**
     * The single chart that all three tabs share. Whichever list response draws last replaces the
     * data and axis labels.
     */
    @BindView(R.id.hbc_learning_statistical)
    HorizontalBarChart hbcLearningStatistical;

    /**
     * Either "production" or "foodCirculation". Any other value, or null, sends no request and
     * leaves the layout's default texts.
     */
    private String personnelType;
    /**
     * Unit type codes sent with every request: ["1"] for production, ["2","3"] for
     * foodCirculation. Each click handler replaces the list with a new object instead of mutating
     * it.
     */
    private List<String> unitTypeCodes;
    private FoodManagementApi apiService;
    /**
     * Fraction of members past half their learning, formatted "0.00" (for example "0.25"). Stays
     * null until a "00" learning response arrives.
     */
    private String learningRate;
    private String correctRate;
    private String finishTeachingRate;
    /**
     * Integer average computed from the learning response. Stays 0 until that response arrives.
     */
    private int finishTeachingAverage;

    /**
     * Size of the last drawn per-admin list. The draw loops read exactly this many values from the
     * matching list.
     */
    private int adminCount;
    /**
     * Admin names from the most recent accepted list response, index-aligned with the value list
     * of the same response.
     */
    private List<String> adminNames;
    private List<String> halfLearningPercentages;
    private List<String> correctPercentages;
    private List<String> finishTeachingCounts;

    /**
     * Binds the views, creates the API service and starts both loads for the chosen personnel
     * type. Needs getArguments() to be non-null.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_catering_production_course, container, false);
        unbinder = ButterKnife.bind(this,view);

        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        personnelType = getArguments().getString("personnelType");

        // The completion tab starts selected because handleHalfLearningResponse checks
        // tvCompletion.isSelected(). Without this, the first chart would never draw.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        if ("production".equals(personnelType)){
            tvCourseStatistics.setText("嘉定区生产企业人员学习统计");
            tvHistogramMeaning.setText("嘉定区生产企业学习统计情况分布");

            // unitTypeCodes must be assigned before the entity builders run, since each builder
            // hands this list to the entity.
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("1");
            // Both requests are in flight at once and may answer in either order. They write
            // disjoint fields, the ring rates versus the list fields, so the order does not
            // matter.
            loadLearningStatistics(createLearningEntity());
            // Production uses the Alt builder and foodCirculation the plain one. The two build
            // identical entities from the current fields.
            loadHalfLearning(createHalfLearningEntityAlt());
        }else if ("foodCirculation".equals(personnelType)){
            tvCourseStatistics.setText("嘉定区经营企业人员学习统计");
            tvHistogramMeaning.setText("嘉定区经营企业学习统计情况分布");

            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("2");
            unitTypeCodes.add("3");
            loadLearningStatistics(createLearningEntity());
            loadHalfLearning(createHalfLearningEntity());
        }

        return view;
    }

    /**
     * Builds the request with the fixed area code and whatever unitTypeCodes holds at call time.
     */
    private GetMsaMemberLearningEntity createLearningEntity(){
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    /**
     * Fetches the overall figures that feed all three ring values. The request runs on the IO
     * scheduler, and observeOn the main thread lets the handler touch views.
     */
    private void loadLearningStatistics(GetMsaMemberLearningEntity entity){
        Subscription subscription = apiService.getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    // Nothing to do on completion, because all work happens in onNext.
                    @Override
                    public void onCompleted() {

                    }

                    // A failed request ends here with nothing shown. The rates keep their previous
                    // values.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean o) {
                        handleLearningResponse(o);
                    }

                    public void handleLearningResponse(GetMsaMemberLearningBean bean){
                        // Only result code "00" updates the fields. Any other code leaves the
                        // rates as they were, which is null (an empty ring) on the first load.
                        if ("00".equals(bean.getResultCd())) {
                            // Locale.US fixes '.' as the decimal separator, so the
                            // Float.parseFloat calls on these strings in this handler and in the
                            // tab clicks can read them back.
                            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            // Only element 0 of getMsaAdminVo() is used. Example: halfLearning 30,
                            // certMember 120 gives 30f/120 = 0.25, times 100 is 25.0, int 25,
                            // /100f is 0.25, formatted "0.25".
                            learningRate = df.format((int)(((float)Integer.parseInt(bean.getMsaAdminVo().get(0).getHalfLearning())/
                                    Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()))*100)/100f/1f);
                            // The quotient is truncated to int before /100f. Example:
                            // correctPercentage 9000, certMember 100 gives 90.0, then int 90, then
                            // 0.9, formatted "0.90".
                            correctRate = df.format((int)((float)Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage())/
                                    Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()))/100f/1f);
                            // Float division with no truncation. Example: finishTeaching 2000,
                            // certMember 50 gives 40.0, /40 is 1.0, formatted "1.00". Any
                            // non-numeric field makes parseInt throw NumberFormatException inside
                            // onNext.
                            finishTeachingRate = df.format(((float)Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())/
                                    Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())/40));
                            // Integer division truncates: 2000/50 gives 40, and 2010/50 also gives
                            // 40.
                            finishTeachingAverage = Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())/
                                    Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember());

                            clvLearning.setColor(getResources().getColor(R.color.color7ED321));
                            // The stored fraction is scaled by 360, so "0.25" sets the ring to 90.
                            clvLearning.setValue(Float.parseFloat(learningRate)*360);
                            clvLearning.setRedrawText(true);
                        }

                    }
                });

        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * Used on the foodCirculation path. It builds the same entity as the Alt variant below.
     */
    private ListMsaMemberHalfLearningEntity createHalfLearningEntity(){
        ListMsaMemberHalfLearningEntity entity = new ListMsaMemberHalfLearningEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    private ListMsaMemberHalfLearningEntity createHalfLearningEntityAlt(){
        ListMsaMemberHalfLearningEntity entity = new ListMsaMemberHalfLearningEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    /**
     * Fetches per-admin half-learning percentages for the chart. It is called from onCreateView
     * and from the completion tab.
     */
    private void loadHalfLearning(ListMsaMemberHalfLearningEntity entity){
        Subscription subscription = apiService.listMsaMemberHalfLearning(entity)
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
                    public void onNext(ListMsaMemberHalfLearningBean o) {
                        handleHalfLearningResponse(o);
                    }

                    public void handleHalfLearningResponse(ListMsaMemberHalfLearningBean bean){
                        // The selection check drops a response that arrives after the user
                        // switched tabs, so it cannot overwrite that tab's chart.
                        if ("00".equals(bean.getResultCd()) && tvCompletion.isSelected()) {
                            // The lists are rebuilt fresh on each accepted response, so names left
                            // by another tab's response are never mixed in.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            halfLearningPercentages = new ArrayList<>();
                            // Names and percentages are read in two passes over the same list, so
                            // index i of each refers to the same admin.
                            for (ListMsaMemberHalfLearningBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                adminNames.add(adminVoBean.getAdminName());
                            }

                            for (ListMsaMemberHalfLearningBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                halfLearningPercentages.add(adminVoBean.getPercentage());
                            }

                            showHalfLearningChart();
                        }

                    }
                });

        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * Used on the foodCirculation path for the correct-percentage tab. It is identical to the Alt
     * variant.
     */
    private ListMsaMemberCorrectPercentageEntity createCorrectPercentageEntity(){
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    private ListMsaMemberCorrectPercentageEntity createCorrectPercentageEntityAlt(){
        ListMsaMemberCorrectPercentageEntity entity = new ListMsaMemberCorrectPercentageEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    /**
     * Fetches per-admin correct percentages. It is only triggered by a click on the correct tab.
     */
    private void loadCorrectPercentage(ListMsaMemberCorrectPercentageEntity entity){
        Subscription subscription = apiService.listMsaMemberCorrectPercentage(entity)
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
                    public void onNext(ListMsaMemberCorrectPercentageBean o) {
                        handleCorrectPercentageResponse(o);
                    }

                    public void handleCorrectPercentageResponse(ListMsaMemberCorrectPercentageBean bean){
                        if ("00".equals(bean.getResultCd()) && tvCorrect.isSelected()) {
                            // This overwrites the adminCount and adminNames written by the other
                            // list handlers. The chart reflects the response for the selected tab.
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            // A new list per response keeps the values aligned by index with the
                            // names filled just above.
                            correctPercentages = new ArrayList<>();
                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                adminNames.add(adminVoBean.getAdminName());
                            }

                            for (ListMsaMemberCorrectPercentageBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                correctPercentages.add(adminVoBean.getCorrectPercentage());
                            }

                            showCorrectPercentageChart();
                        }

                    }
                });

        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * Used on the foodCirculation path for the learning-time tab. It is identical to the Alt
     * variant.
     */
    private ListMsaMemberFinishTeachingEntity createFinishTeachingEntity(){
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    private ListMsaMemberFinishTeachingEntity createFinishTeachingEntityAlt(){
        ListMsaMemberFinishTeachingEntity entity = new ListMsaMemberFinishTeachingEntity();
        entity.setAreaCode("130700");
        entity.setUnitTypeList(unitTypeCodes);

        return entity;
    }

    /**
     * Fetches per-admin finish-teaching counts. It is only triggered by a click on the
     * learning-time tab.
     */
    private void loadFinishTeaching(ListMsaMemberFinishTeachingEntity entity){
        Subscription subscription = apiService.listMsaMemberFinishTeaching(entity)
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
                    public void onNext(ListMsaMemberFinishTeachingBean o) {
                        handleFinishTeachingResponse(o);
                    }

                    public void handleFinishTeachingResponse(ListMsaMemberFinishTeachingBean bean){
                        // Drawn only while the learning-time tab is selected, so a late answer
                        // after a tab switch is discarded.
                        if ("00".equals(bean.getResultCd()) && tvLearningTime.isSelected()) {
                            adminCount = bean.getMsaAdminVo().size();
                            adminNames = new ArrayList<>();
                            finishTeachingCounts = new ArrayList<>();
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                adminNames.add(adminVoBean.getAdminName());
                            }

                            // Values are raw counts, not percentages, which is why the matching
                            // formatter adds no "%".
                            for (ListMsaMemberFinishTeachingBean.MsaAdminVoBean adminVoBean : bean.getMsaAdminVo()) {
                                finishTeachingCounts.add(adminVoBean.getFinishTeaching());
                            }

                            showFinishTeachingChart();
                        }

                    }
                });

        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * Configures the shared chart and loads it with the half-learning bars. The three show methods
     * differ only in the left-axis granularity and in the draw method they call.
     */
    private void showHalfLearningChart(){
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);

        Description description = hbcLearningStatistical.getDescription();
        description.setEnabled(false);

        // This text appears only while the chart holds no data, before the first accepted
        // response.
        hbcLearningStatistical.setNoDataText("正在加载");

        hbcLearningStatistical.setPinchZoom(false);// 若设置为true，则图表在x轴和y轴同时缩放。否则轴分开缩放。

        hbcLearningStatistical.setDrawGridBackground(false);
        // Scaling is off, so all adminCount bars stay in view at the fitted size.
        hbcLearningStatistical.setScaleEnabled(false);

        // Hides the right axis so values are read only against the left axis, which starts at 0.
        YAxis rightYAxis = hbcLearningStatistical.getAxisRight();
        rightYAxis.setEnabled(false);

        XAxis xAxis = hbcLearningStatistical.getXAxis();
        // The formatter is built from adminNames as they are at this call. A later response builds
        // a new formatter.
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        // Granularity 1 keeps one label per whole index. A minimum of -0.5 keeps the 0.8-wide bar
        // at x=0 from being cut in half at the edge.
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        // One label per admin, matching the number of bars.
        xAxis.setLabelCount(adminCount);

        YAxis leftYAxis = hbcLearningStatistical.getAxisLeft();
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisMinimum(0f);


        // Passes the field, so the bar loop reads the same count the handler just stored.
        drawHalfLearningBars(adminCount);
        // Pads the x range by half a bar width on each side so the outer bars are fully drawn.
        hbcLearningStatistical.setFitBars(true);

        // Animates both axes over 2000 ms each time new data is set.
        hbcLearningStatistical.animateXY(2000, 2000);

        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    /**
     * The parameter shadows the field of the same name. halfLearningPercentages must hold at least
     * adminCount values, which holds when both come from the same response.
     */
    private void drawHalfLearningBars(int adminCount){
        //条目
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < adminCount;i++) {
            // A non-numeric percentage throws NumberFormatException here, and the chart keeps its
            // previous data.
            float val = Float.parseFloat(halfLearningPercentages.get(i));
            // Bars sit at x = 0, 1, 2 and so on, matching the index-based labels.
            entries.add(new BarEntry(i * 1, val));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(12f);

        barDataSet.setColor(getResources().getColor(R.color.color7ED321));

        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));


        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Truncates for display: 87.6 shows as "87%".
                return (int)value+"%";
            }
        });


        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);

        BarData barData = new BarData(iBarDataSets);
        // BarData.setValueTextSize applies to every data set, so value labels end up at 10 rather
        // than the 12 set above.
        barData.setValueTextSize(10f);
        // A width of 0.8 at unit spacing leaves a 0.2 gap between neighboring bars.
        barData.setBarWidth(0.8f);

        hbcLearningStatistical.setData(barData);
    }

    /**
     * Same setup as the half-learning chart, plus a left-axis granularity of 1.
     */
    private void showCorrectPercentageChart(){
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);

        Description description = hbcLearningStatistical.getDescription();
        description.setEnabled(false);

        hbcLearningStatistical.setNoDataText("正在加载");

        hbcLearningStatistical.setPinchZoom(false);// 若设置为true，则图表在x轴和y轴同时缩放。否则轴分开缩放。

        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        YAxis rightYAxis = hbcLearningStatistical.getAxisRight();
        rightYAxis.setEnabled(false);

        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);


        YAxis leftYAxis = hbcLearningStatistical.getAxisLeft();
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisMinimum(0f);
        // Keeps left-axis steps at whole units or larger.
        leftYAxis.setGranularity(1f);


        drawCorrectPercentageBars(adminCount);
        hbcLearningStatistical.setFitBars(true);

        hbcLearningStatistical.animateXY(2000, 2000);

        hbcLearningStatistical.getLegend().setEnabled(false);

    }

    /**
     * Bars take the same color as the ring on the correct tab, so the two views match.
     */
    private void drawCorrectPercentageBars(int adminCount){
        //条目
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < adminCount;i++) {
            float val = Float.parseFloat(correctPercentages.get(i));
            entries.add(new BarEntry(i * 1, val));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(12f);

        barDataSet.setColor(getResources().getColor(R.color.colorFFCD36));

        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));


        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int)value+"%";
            }
        });


        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);

        BarData barData = new BarData(iBarDataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.8f);

        hbcLearningStatistical.setData(barData);
    }

    /**
     * Same setup as the other two charts. Only the draw method and its values differ.
     */
    private void showFinishTeachingChart(){
        hbcLearningStatistical.setDrawBarShadow(false);
        hbcLearningStatistical.setDrawValueAboveBar(true);

        Description description = hbcLearningStatistical.getDescription();
        description.setEnabled(false);

        hbcLearningStatistical.setNoDataText("正在加载");

        hbcLearningStatistical.setPinchZoom(false);// 若设置为true，则图表在x轴和y轴同时缩放。否则轴分开缩放。

        hbcLearningStatistical.setDrawGridBackground(false);
        hbcLearningStatistical.setScaleEnabled(false);

        YAxis rightYAxis = hbcLearningStatistical.getAxisRight();
        rightYAxis.setEnabled(false);

        XAxis xAxis = hbcLearningStatistical.getXAxis();
        xAxis.setValueFormatter(new StringAxisFormatter(adminNames));
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setCenterAxisLabels(false);
        xAxis.setGranularity(1f);
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setLabelCount(adminCount);

        YAxis leftYAxis = hbcLearningStatistical.getAxisLeft();
        leftYAxis.setDrawAxisLine(true);
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setAxisMinimum(0f);


        drawFinishTeachingBars(adminCount);
        hbcLearningStatistical.setFitBars(true);

        hbcLearningStatistical.animateXY(2000, 2000);

        hbcLearningStatistical.getLegend().setEnabled(false);
    }

    /**
     * Plots the finish-teaching counts as bars in the learning-time ring's color.
     */
    private void drawFinishTeachingBars(int adminCount){
        //条目
        ArrayList<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < adminCount;i++) {
            float val = Float.parseFloat(finishTeachingCounts.get(i));
            entries.add(new BarEntry(i * 1, val));
        }

        BarDataSet barDataSet = new BarDataSet(entries, "");
        barDataSet.setValueTextSize(12f);

        barDataSet.setColor(getResources().getColor(R.color.color4AAFEA));

        barDataSet.setValueTextColor(getResources().getColor(R.color.colorText9));


        barDataSet.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Counts have no percent sign. 12.9 shows as "12".
                return (int)value+"";
            }
        });


        ArrayList<IBarDataSet> iBarDataSets = new ArrayList<>();
        iBarDataSets.add(barDataSet);

        BarData barData = new BarData(iBarDataSets);
        barData.setValueTextSize(10f);
        barData.setBarWidth(0.8f);

        hbcLearningStatistical.setData(barData);
    }

    /**
     * Switches to the completion tab: resets all tabs, marks this one selected, restores the ring
     * from learningRate, then requests fresh chart data.
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked(){
        // Clearing all tabs first leaves exactly one selected, which is the state the response
        // handlers test.
        resetTabSelection();

        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("学习过半人数占比");

        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // learningRate is only set once the getMsaMemberLearning response succeeds. A tap before
        // then shows the ring empty.
        clvLearning.setValue(learningRate == null ? 0f : Float.parseFloat(learningRate)*360);
        clvLearning.setRedrawText(true);

        if("production".equals(personnelType)){
            // A new list object is assigned, so an entity already built with the old list keeps
            // its codes.
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("1");
            loadHalfLearning(createHalfLearningEntityAlt());
        }else if ("foodCirculation".equals(personnelType)){
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("2");
            unitTypeCodes.add("3");
            loadHalfLearning(createHalfLearningEntity());
        }
    }

    /**
     * Switches to the correct tab, showing correctRate on the ring and requesting the per-admin
     * correct percentages.
     */
    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked(){
        resetTabSelection();

        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("人均答题正确率");

        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        // correctRate is filled by the same response as learningRate, so the ring stays empty
        // until that response has arrived with result code "00".
        clvLearning.setValue(correctRate == null ? 0f : Float.parseFloat(correctRate)*360);
        clvLearning.setRedrawText(true);


        if("production".equals(personnelType)){
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("1");
            loadCorrectPercentage(createCorrectPercentageEntityAlt());
        }else if ("foodCirculation".equals(personnelType)){
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("2");
            unitTypeCodes.add("3");
            loadCorrectPercentage(createCorrectPercentageEntity());
        }
    }

    /**
     * Switches to the learning-time tab, showing finishTeachingRate on the ring and requesting the
     * per-admin finish-teaching counts.
     */
    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked(){
        resetTabSelection();

        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));

        tvRoundMeaning.setText("人均学习时长");

        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        // Example: "1.00" gives 360, and a null rate gives 0.
        clvLearning.setValue(finishTeachingRate == null ? 0f : Float.parseFloat(finishTeachingRate)*360);
        // Unlike the other two tabs, this one passes false here and then hands the view the
        // integer average, which is 0 until the learning response arrives.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingAverage);

        if("production".equals(personnelType)){
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("1");
            loadFinishTeaching(createFinishTeachingEntityAlt());
        }else if ("foodCirculation".equals(personnelType)){
            unitTypeCodes = new ArrayList<>();
            unitTypeCodes.add("2");
            unitTypeCodes.add("3");
            loadFinishTeaching(createFinishTeachingEntity());
        }
    }

    /**
     * Deselects all three tabs and returns them to the unselected text color. Each click handler
     * calls it before selecting its own tab.
     */
    private void resetTabSelection(){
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
        // Unbinding after super.onDestroyView releases the views bound in onCreateView.
        unbinder.unbind();
    }
}
