/*
 * Shows food-safety training statistics for one fixed area code in a fragment with three tabs, a
 * circular indicator and one horizontal bar chart. On creation it requests a summary and the
 * per-admin half-learning list. Each request runs on an RxJava io thread, delivers on the main
 * thread and is added to the host BaseActivity's subscription list. The summary reply fills three
 * ratio strings and a whole-number count, which the tab handlers later pass to the circle. Each
 * list reply fills the shared name list and its own value list, then redraws the chart, but only
 * while its tab is still selected.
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

// 食品安全培训项目
public class FoodSafetyProgramFragment extends Fragment {

    @BindView(R.id.tv_completion)
    TextView tvCompletion;
    @BindView(R.id.tv_correct)
    TextView tvCorrect;
    @BindView(R.id.tv_learning_time)
    TextView tvLearningTime;
    /**
     * The single bar chart reused by all three tabs. Each tab's draw method reconfigures it and
     * replaces its data.
     */
    @BindView(R.id.hbc_food_security_personnel)
    HorizontalBarChart hbcFoodSecurityPersonnel;
    /**
     * Circle indicator whose colour, value and text mode are set by handleLearning and by each tab
     * click.
     */
    @BindView(R.id.clv_learning)
    CourseLearningView clvLearning;
    /**
     * Caption under the circle; each tab click rewrites it to describe what the circle currently
     * shows.
     */
    @BindView(R.id.tv_round_meaning)
    TextView tvRoundMeaning;
    /**
     * Kept so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;
    /**
     * Retrofit-style service proxy built in onCreateView; every load method needs it, so it must
     * exist before the first request.
     */
    private FoodManagementApi api;
    /**
     * Number of bars to draw. It is set from the size of the latest accepted list reply and bounds
     * the loops in the bar methods.
     */
    private int adminCount;
    /**
     * Bar labels; index i names the admin whose value sits at index i of the active value list.
     */
    private List<String> adminNames;
    private List<String> percentages;
    private int finishTeachingCount;
    private List<String> finishTeachingCounts;
    /**
     * Summary ratios formatted with two decimals by handleLearning. They stay null until the
     * summary reply arrives, which the tab clicks treat as 0.
     */
    private String correctRatio;
    /**
     * Per-admin values from the correct-rate list, kept as strings and parsed when the bars are
     * built.
     */
    private List<String> correctPercentages;
    private String halfLearningRatio;
    private String finishTeachingRatio;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned root itself.
        View root = inflater.inflate(R.layout.fragment_food_safety_program, container, false);
        unbinder = ButterKnife.bind(this, root);
        // The service must be created before either load call below, because both dereference it.
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // Marks the first tab selected before loadHalfLearning runs. handleHalfLearning discards
        // its reply unless this tab is selected, so without this the first chart would never draw.
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        GetMsaAdminMemberLearningEntity learningEntity = createLearningEntity();
        loadLearning(learningEntity);
        ListMsaAdminMemberHalfLearningEntity halfLearningEntity = createHalfLearningEntity();
        loadHalfLearning(halfLearningEntity);
        return root;
    }

    // 加载学习占比数据
    private void loadLearning(GetMsaAdminMemberLearningEntity entity) {
        // subscribeOn moves the network call to an io thread, and observeOn brings onNext back to
        // the main thread so the handler can touch views. Because onError is empty, a failed call
        // leaves every field and view as it was.
        Subscription subscribe = api.getMsaAdminMemberLearning(entity)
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
                    public void onNext(GetMsaAdminMemberLearningBean getMsaAdminMemberLearningBean) {
                        handleLearning(getMsaAdminMemberLearningBean);
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    /**
     * Reads only the first element of the summary list, and only when the result code is "00".
     * Counts arrive as strings and are parsed with Integer.parseInt, so a non-numeric count throws
     * NumberFormatException.
     */
    private void handleLearning(GetMsaAdminMemberLearningBean bean) {
        if ("00".equals(bean.getResultCd())) {
            // Locale.US fixes '.' as the decimal separator, so Float.parseFloat in this class can
            // read the formatted strings back on devices whose locale uses a comma.
            DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
            // Truncates to whole percent, then returns to a fraction. For example, halfLearning 37
            // and countMember 80 give 0.4625, times 100 is 46.25, cast to 46, divided by 100 is
            // 0.46, formatted as "0.46".
            halfLearningRatio = df.format((float) ((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getHalfLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) * 100f)) / 100f / 1.0f);
            // Divides the summed value by the member count, truncates the quotient to an int, then
            // divides by 100. For example, 6400 over 80 gives 80, then 0.80, formatted as "0.80".
            correctRatio = df.format((float) ((int) ((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()))) / 100f / 1.0f);
            // No truncation step here. For example, finishTeaching 1600 and countMember 80 give
            // 20, divided by 40 is 0.5, formatted as "0.50".
            finishTeachingRatio = df.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) / 40f);
            // Integer division, so 1650 over 80 gives 20. A member count of exactly "0"
            // short-circuits to 0 before any division.
            finishTeachingCount = "0".equals(bean.getMsaAdminVo().get(0).getCountMember()) ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());

            clvLearning.setColor(getResources().getColor(R.color.color7ED321));
            // The circle starts on the first tab's ratio; for example, "0.46" becomes 165.6.
            clvLearning.setValue(Float.parseFloat(halfLearningRatio) * 360f);
            clvLearning.setRedrawText(true);
        }
    }

    /**
     * All four request builders send the same fixed area code and type, so every tab queries the
     * same scope.
     */
    private GetMsaAdminMemberLearningEntity createLearningEntity() {
        GetMsaAdminMemberLearningEntity entity = new GetMsaAdminMemberLearningEntity();
        entity.setAreaCode("130700");
        entity.setType("11");
        return entity;
    }

    // 加载学习过半数据
    private void loadHalfLearning(ListMsaAdminMemberHalfLearningEntity entity) {
        Subscription subscribe = api.listMsaAdminMemberHalfLearning(entity)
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
                    public void onNext(ListMsaAdminMemberHalfLearningBean listMsaAdminMemberHalfLearningBean) {
                        handleHalfLearning(listMsaAdminMemberHalfLearningBean);
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    private void handleHalfLearning(ListMsaAdminMemberHalfLearningBean bean) {
        // A list reply that arrives after the user has switched tabs fails the isSelected check
        // and is dropped, so it cannot overwrite the chart of the tab now shown.
        if ("00".equals(bean.getResultCd()) && tvCompletion.isSelected()) {
            // adminCount, adminNames and the value list are shared by all three tabs. The most
            // recent successful reply for the selected tab replaces them, and that reply's chart
            // is drawn. Names and values are collected in the same order, so index i of each
            // belongs to the same admin.
            adminCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            percentages = new ArrayList<>();
            for (ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                adminNames.add(msaAdminVoBean.getAdminName());
            }
            for (ListMsaAdminMemberHalfLearningBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                percentages.add(msaAdminVoBean.getPercentage());
            }
            drawHalfLearningChart();
        }
    }

    private ListMsaAdminMemberHalfLearningEntity createHalfLearningEntity() {
        ListMsaAdminMemberHalfLearningEntity entity = new ListMsaAdminMemberHalfLearningEntity();
        entity.setAreaCode("130700");
        entity.setType("11");
        return entity;
    }

    // 加载答题正确率数据
    private void loadCorrectPercentage(ListMsaAdminMemberCorrectPercentageEntity entity) {
        Subscription subscribe = api.listMsaAdminMemberCorrectPercentage(entity)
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
                    public void onNext(ListMsaAdminMemberCorrectPercentageBean listMsaAdminMemberCorrectPercentageBean) {
                        handleCorrectPercentage(listMsaAdminMemberCorrectPercentageBean);
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    /**
     * Same pattern as handleHalfLearning. It accepts the reply only while the correct tab is
     * selected, refills adminNames and correctPercentages in matching order, then redraws.
     */
    private void handleCorrectPercentage(ListMsaAdminMemberCorrectPercentageBean bean) {
        if ("00".equals(bean.getResultCd()) && tvCorrect.isSelected()) {
            adminCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            correctPercentages = new ArrayList<>();
            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                adminNames.add(msaAdminVoBean.getAdminName());
            }
            for (ListMsaAdminMemberCorrectPercentageBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                correctPercentages.add(msaAdminVoBean.getCorrectPercentage());
            }
            drawCorrectPercentageChart();
        }
    }

    private ListMsaAdminMemberCorrectPercentageEntity createCorrectPercentageEntity() {
        ListMsaAdminMemberCorrectPercentageEntity entity = new ListMsaAdminMemberCorrectPercentageEntity();
        entity.setAreaCode("130700");
        entity.setType("11");
        return entity;
    }

    // 加载学习学时数据
    private void loadFinishTeaching(ListMsaAdminMemberFinishTeachingEntity entity) {
        Subscription subscribe = api.listMsaAdminMemberFinishTeaching(entity)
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
                    public void onNext(ListMsaAdminMemberFinishTeachingBean listMsaAdminMemberFinishTeachingBean) {
                        handleFinishTeaching(listMsaAdminMemberFinishTeachingBean);
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    /**
     * Same pattern again, gated on the learning-time tab. It fills finishTeachingCounts, whose
     * values are shown as plain numbers rather than percentages.
     */
    private void handleFinishTeaching(ListMsaAdminMemberFinishTeachingBean bean) {
        if ("00".equals(bean.getResultCd()) && tvLearningTime.isSelected()) {
            adminCount = bean.getMsaAdminVo().size();
            adminNames = new ArrayList<>();
            finishTeachingCounts = new ArrayList<>();
            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                adminNames.add(msaAdminVoBean.getAdminName());
            }
            for (ListMsaAdminMemberFinishTeachingBean.MsaAdminVoBean msaAdminVoBean : bean.getMsaAdminVo()) {
                finishTeachingCounts.add(msaAdminVoBean.getFinishTeaching());
            }
            drawFinishTeachingChart();
        }
    }

    private ListMsaAdminMemberFinishTeachingEntity createFinishTeachingEntity() {
        ListMsaAdminMemberFinishTeachingEntity entity = new ListMsaAdminMemberFinishTeachingEntity();
        entity.setAreaCode("130700");
        entity.setType("11");
        return entity;
    }

    /**
     * Reads adminNames and adminCount, so it must run only after handleHalfLearning has refilled
     * them from the same reply as percentages.
     */
    private void drawHalfLearningChart() {
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        hbcFoodSecurityPersonnel.getDescription().setEnabled(false);
        // set the text to be displayed when the chart has no data
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        hbcFoodSecurityPersonnel.setScaleEnabled(false);
        // 关闭右侧y轴
        hbcFoodSecurityPersonnel.getAxisRight().setEnabled(false);
        XAxis xl = hbcFoodSecurityPersonnel.getXAxis();
        // Hands this reply's name list to the axis formatter. It is rebuilt on every draw because
        // adminNames is replaced by each accepted reply.
        xl.setValueFormatter(new StringAxisFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴在底部
        xl.setDrawAxisLine(true);// 设置绘制x轴线
        xl.setDrawGridLines(false);// 设置是否绘制网格线
        xl.setCenterAxisLabels(false);
        // Granularity 1 keeps axis labels on whole x positions, which match the integer indexes
        // used for the bars.
        xl.setGranularity(1f);
        // Bars sit at x = 0, 1, 2 and so on with width 0.8, so the first bar spans -0.4 to 0.4;
        // starting the axis at -0.5 keeps it from being clipped.
        xl.setAxisMinimum(-0.5f);
        // Asks for one label per admin so every bar can be named.
        xl.setLabelCount(adminCount);

        YAxis leftAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        leftAxis.setDrawAxisLine(true);// 设置绘制左侧y轴线
        leftAxis.setDrawGridLines(true);// 设置是否绘制网格线
        // Bars grow from zero.
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setGranularity(1);

        // 设置数据
        drawHalfLearningBars(adminCount);

        // Set after setData so the x range is fitted to the bars just added.
        hbcFoodSecurityPersonnel.setFitBars(true); // make the x-axis fit exactly all bars
        // 设置一次动画的时间间隔，如果想设置x轴和y轴不一样的动画效果可以用animateX和animateY方法
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);
        Legend l = hbcFoodSecurityPersonnel.getLegend();
        l.setEnabled(false);
    }

    /**
     * Builds one bar per admin, with x equal to the list index and y equal to the parsed
     * percentage string. Indexes past adminCount are never read, and every string must parse as a
     * float.
     */
    private void drawHalfLearningBars(int adminCount) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < adminCount; i++) {
            float f = Float.parseFloat(percentages.get(i));
            yVals1.add(new BarEntry(i * 1.0f, f));
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color7ED321));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                // Casting truncates rather than rounds, so 66.7 is labelled "66%".
                return (int) value + "%";
            }
        });
        // 设置dataset
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        // Width 0.8 on a spacing of 1 leaves a 0.2 gap between neighbouring bars.
        data.setBarWidth(0.8f);
        // Replaces whatever data the previous tab left in the shared chart.
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * Same chart setup as drawHalfLearningChart. Only the data method it calls differs, and that
     * method picks the colour and values.
     */
    private void drawCorrectPercentageChart() {
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        hbcFoodSecurityPersonnel.getDescription().setEnabled(false);
        // set the text to be displayed when the chart has no data
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        hbcFoodSecurityPersonnel.setScaleEnabled(false);
        // 关闭右侧y轴
        hbcFoodSecurityPersonnel.getAxisRight().setEnabled(false);
        XAxis xl = hbcFoodSecurityPersonnel.getXAxis();
        xl.setValueFormatter(new StringAxisFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴在底部
        xl.setDrawAxisLine(true);// 设置绘制x轴线
        xl.setDrawGridLines(false);// 设置是否绘制网格线
        xl.setCenterAxisLabels(false);
        xl.setGranularity(1f);
        xl.setAxisMinimum(-0.5f);
        xl.setLabelCount(adminCount);

        YAxis leftAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        leftAxis.setDrawAxisLine(true);// 设置绘制左侧y轴线
        leftAxis.setDrawGridLines(true);// 设置是否绘制网格线
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setGranularity(1);

        // 设置数据
        drawCorrectPercentageBars(adminCount);

        hbcFoodSecurityPersonnel.setFitBars(true); // make the x-axis fit exactly all bars
        // 设置一次动画的时间间隔，如果想设置x轴和y轴不一样的动画效果可以用animateX和animateY方法
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);
        Legend l = hbcFoodSecurityPersonnel.getLegend();
        l.setEnabled(false);
    }

    /**
     * Same bar construction as drawHalfLearningBars, but it reads correctPercentages and uses the
     * yellow colour from resources.
     */
    private void drawCorrectPercentageBars(int adminCount) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < adminCount; i++) {
            float f = Float.parseFloat(correctPercentages.get(i));
            yVals1.add(new BarEntry(i * 1.0f, f));
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.colorFFCD36));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return (int) value + "%";
            }
        });
        // 设置dataset
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * Same chart setup as the other two draw methods. It delegates to drawFinishTeachingBars for
     * the learning-time values.
     */
    private void drawFinishTeachingChart() {
        hbcFoodSecurityPersonnel.setDrawBarShadow(false);
        hbcFoodSecurityPersonnel.setDrawValueAboveBar(true);
        hbcFoodSecurityPersonnel.getDescription().setEnabled(false);
        // set the text to be displayed when the chart has no data
        hbcFoodSecurityPersonnel.setNoDataText("正在加载");
        hbcFoodSecurityPersonnel.setPinchZoom(false);
        hbcFoodSecurityPersonnel.setDrawGridBackground(false);
        hbcFoodSecurityPersonnel.setScaleEnabled(false);
        // 关闭右侧y轴
        hbcFoodSecurityPersonnel.getAxisRight().setEnabled(false);
        XAxis xl = hbcFoodSecurityPersonnel.getXAxis();
        xl.setValueFormatter(new StringAxisFormatter(adminNames));
        xl.setPosition(XAxis.XAxisPosition.BOTTOM);// 设置x轴在底部
        xl.setDrawAxisLine(true);// 设置绘制x轴线
        xl.setDrawGridLines(false);// 设置是否绘制网格线
        xl.setCenterAxisLabels(false);
        xl.setGranularity(1f);
        xl.setAxisMinimum(-0.5f);
        xl.setLabelCount(adminCount);

        YAxis leftAxis = hbcFoodSecurityPersonnel.getAxisLeft();
        leftAxis.setDrawAxisLine(true);// 设置绘制左侧y轴线
        leftAxis.setDrawGridLines(true);// 设置是否绘制网格线
        leftAxis.setAxisMinimum(0.0f);
        leftAxis.setGranularity(1);

        // 设置数据
        drawFinishTeachingBars(adminCount);

        hbcFoodSecurityPersonnel.setFitBars(true); // make the x-axis fit exactly all bars
        // 设置一次动画的时间间隔，如果想设置x轴和y轴不一样的动画效果可以用animateX和animateY方法
        hbcFoodSecurityPersonnel.animateXY(2000, 2000);
        Legend l = hbcFoodSecurityPersonnel.getLegend();
        l.setEnabled(false);
    }

    /**
     * Reads finishTeachingCounts. Its formatter prints the truncated number without a percent
     * sign, so 12.9 is shown as "12".
     */
    private void drawFinishTeachingBars(int adminCount) {
        ArrayList<BarEntry> yVals1 = new ArrayList<>();
        for (int i = 0; i < adminCount; i++) {
            float f = Float.parseFloat(finishTeachingCounts.get(i));
            yVals1.add(new BarEntry(i * 1.0f, f));
        }
        BarDataSet set1 = new BarDataSet(yVals1, "");
        set1.setValueTextSize(12f);
        set1.setColor(getResources().getColor(R.color.color4AAFEA));
        set1.setValueTextColor(getResources().getColor(R.color.colorText9));
        set1.setValueFormatter(new IValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                return ((int) value) + "";
            }
        });
        // 设置dataset
        ArrayList<IBarDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10);
        data.setBarWidth(0.8f);
        hbcFoodSecurityPersonnel.setData(data);
    }

    /**
     * Each tab handler clears all three tabs, selects its own tab, then requests data. Selection
     * must come first, because the reply handler checks isSelected.
     */
    @OnClick(R.id.tv_completion)
    public void onTvCompletionClicked() {
        resetTabs();
        tvCompletion.setSelected(true);
        tvCompletion.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("学习过半人数占比");
        clvLearning.setColor(getResources().getColor(R.color.color7ED321));
        // Uses the cached summary ratio from handleLearning, or 0 if that reply has not arrived.
        // Every tap starts a fresh list request.
        clvLearning.setValue(halfLearningRatio == null ? 0f : Float.parseFloat(halfLearningRatio) * 360f);
        clvLearning.setRedrawText(true);
        loadHalfLearning(createHalfLearningEntity());
    }

    @OnClick(R.id.tv_correct)
    public void onTvCorrectClicked() {
        resetTabs();
        tvCorrect.setSelected(true);
        tvCorrect.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均答题正确率");
        clvLearning.setColor(getResources().getColor(R.color.colorFFCD36));
        // Same scaling as the first tab: a correctRatio of "0.80" gives 288.
        clvLearning.setValue(correctRatio == null ? 0f : Float.parseFloat(correctRatio) * 360f);
        clvLearning.setRedrawText(true);
        loadCorrectPercentage(createCorrectPercentageEntity());
    }

    @OnClick(R.id.tv_learning_time)
    public void onTvLearningTimeClicked() {
        resetTabs();
        tvLearningTime.setSelected(true);
        tvLearningTime.setTextColor(getResources().getColor(R.color.white));
        tvRoundMeaning.setText("人均学习时长");
        clvLearning.setColor(getResources().getColor(R.color.color4AAFEA));
        // A finishTeachingRatio of "0.50" gives 180.
        clvLearning.setValue(finishTeachingRatio == null ? 0f : Float.parseFloat(finishTeachingRatio) * 360f);
        // On this tab the circle's text is not redrawn; instead it receives the whole-number
        // average computed in handleLearning.
        clvLearning.setRedrawText(false);
        clvLearning.setFinishTeaching(finishTeachingCount);
        loadFinishTeaching(createFinishTeachingEntity());
    }

    /**
     * Deselects all three tabs and restores their normal text colour, so exactly one tab is
     * selected after each click handler runs.
     */
    private void resetTabs() {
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
        // Releases the ButterKnife view bindings created in onCreateView. Requests already started
        // remain registered with the host activity's subscription list.
        unbinder.unbind();
    }
}
