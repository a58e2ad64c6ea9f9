/*
 * Shows learning statistics for one admin, given by the "adminId" argument, as a pie chart of
 * members who have and have not started, plus three AdmiraltyView progress rings. onCreateView
 * binds the views, builds a request holding adminId and starts one call. The response arrives on
 * the main thread in handleResponse. It reads only the first element of getMsaAdminVo, fills the
 * text and the rings, and stores startCount and remainCount for updateChart and setChartData to
 * read. onDestroyView cancels the call before unbinding, because unbind nulls the view fields that
 * the handler writes.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 监督机构
 */
public class SupervisionInstituteFragment extends Fragment {
    @BindView(R.id.pc_law_enforcement_overview)
    PieChart pcLawEnforcementOverview;
    @BindView(R.id.tv_has_complete)
    TextView tvHasComplete;

    @BindView(R.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(R.id.ll_entry)
    LinearLayout llEntry;

    private FoodManagementApi apiService;

    /**
     * Read from the arguments in onCreateView and copied into the request by buildRequest, so
     * buildRequest must run after it is set.
     */
    private String adminId;

    Unbinder unbinder;

    /**
     * Members who have started learning and members who have not. Both are set together in
     * handleResponse and read by updateChart and setChartData to size and color the slices. Their
     * sum equals countMember.
     */
    private int startCount;
    private int remainCount;


    /**
     * Raw percentage strings from the response, parsed to floats when the rings are drawn.
     */
    private String percentage;
    private String correctPercentage;

    /**
     * Average finished hours as a percent of 40, formatted with two decimals and parsed back with
     * Float.parseFloat for the time ring.
     */
    private String teachingPercentage;

    /**
     * Kept so onDestroyView can cancel the request. The same subscription is also added to the
     * activity's subscriptions.
     */
    private Subscription subscription;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_supervision_institute, container, false);
        unbinder = ButterKnife.bind(this, view);

        apiService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // getArguments() must return a Bundle here, so the fragment has to be created with
        // arguments. A missing "adminId" key leaves adminId null in the request.
        adminId = getArguments().getString("adminId");

        // The chart shows this until setData runs, which includes the cases where the response has
        // no admin entry or returns another result code.
        pcLawEnforcementOverview.setNoDataText("暂无数据");

        // Started only here, so the statistics are fetched once each time the view is created.
        loadData(buildRequest());

        return view;
    }

    /**
     * 构建请求体
     */
    private GetMsaAdminMemberLearningByIdEntity buildRequest() {
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(adminId);

        return entity;
    }

    /**
     * 加载数据
     */
    private void loadData(GetMsaAdminMemberLearningByIdEntity entity) {
        // The call runs on the io scheduler and the result is delivered on the main thread, which
        // handleResponse needs because it updates views.
        subscription = apiService.getMsaAdminMemberLearningById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningByIdBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningByIdBean o) {
                        handleResponse(o);
                    }

                    /**
                     * 处理响应
                     */
                    public void handleResponse(GetMsaAdminMemberLearningByIdBean bean) {
                        // Any other result code leaves every view untouched.
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMsaAdminVo() != null && !bean.getMsaAdminVo().isEmpty()) {

                                tvHasComplete.setText("已完成学习：" + bean.getMsaAdminVo().get(0).getFinishLearning() + "人");


                                // Counts arrive as strings and are parsed with Integer.parseInt.
                                // Example: countMember "10" and startLearning "4" give startCount
                                // 4 and remainCount 6.
                                startCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());

                                remainCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) - Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());

                                // Locale.US fixes the decimal separator as a dot, so
                                // Float.parseFloat can read teachingPercentage back on devices
                                // whose locale uses a comma.
                                DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                                percentage = bean.getMsaAdminVo().get(0).getPercentage();
                                correctPercentage = bean.getMsaAdminVo().get(0).getCorrectPercentage();

                                // The int-to-float cast makes this float division. The 40 matches
                                // the setCountTeaching(40) target, so the value is average hours
                                // as a percent of 40. Example: 60 hours over 3 members gives 20 /
                                // 40 * 100 = "50.00". A countMember of 0 gives "0.00" rather
                                // than an exception.
                                int countMember = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember());
                                teachingPercentage = countMember == 0 ? format.format(0) : format.format(
                                        (float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / countMember / 40 * 100);

                                avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                                // The cast truncates, so "66.67" becomes progress 66.
                                avPractitionersHalf.setProgress((int) Float.parseFloat(percentage));

                                avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                                avPractitionersAnswer.setProgress((int) Float.parseFloat(correctPercentage));


                                avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                                avPractitionersTime.setProgress((int) Float.parseFloat(teachingPercentage));

                                avPractitionersTime.setText(false);

                                //人均不足1学时，人为设置1学时
                                if (Float.parseFloat(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Float.parseFloat(bean.getMsaAdminVo().get(0).getCountMember()) > 0
                                        && Float.parseFloat(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Float.parseFloat(bean.getMsaAdminVo().get(0).getCountMember()) < 1) {
                                    avPractitionersTime.setFinishTeaching(1);
                                } else {
                                    // Integer division drops the fraction, so 7 hours over 3
                                    // members shows 2.
                                    avPractitionersTime.setFinishTeaching(countMember == 0 ? 0 : Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / countMember);
                                }


                                avPractitionersTime.setCountTeaching(40);

                                // Runs after startCount and remainCount are set, because the chart
                                // reads them.
                                updateChart();
                            } else {
                                // With no admin entry, only the time ring is reset, to 0 of 40.
                                // The text, the other rings and the chart keep their current
                                // state.
                                avPractitionersTime.setText(false);
                                avPractitionersTime.setFinishTeaching(0);
                                avPractitionersTime.setCountTeaching(40);
                            }
                        }
                    }
                });

        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }


    /**
     * 更新用户信息图表
     */
    private void updateChart() {
        pcLawEnforcementOverview.getDescription().setEnabled(false);
        pcLawEnforcementOverview.setDragDecelerationFrictionCoef(0.90f);
        pcLawEnforcementOverview.setDrawCenterText(true);
        pcLawEnforcementOverview.setCenterText("共" + (startCount + remainCount) + "人");

        pcLawEnforcementOverview.setDrawHoleEnabled(true);
        pcLawEnforcementOverview.setHoleColor(Color.WHITE);

        pcLawEnforcementOverview.setCenterTextSize(14);
        pcLawEnforcementOverview.setCenterTextColor(getResources().getColor(R.color.colorText3));

        pcLawEnforcementOverview.setTransparentCircleRadius(40f);
        pcLawEnforcementOverview.setHoleRadius(40f);
        // An angle of 270 degrees starts the first slice at the top of the circle.
        pcLawEnforcementOverview.setRotationAngle(270f);
        pcLawEnforcementOverview.setRotationEnabled(true);
        pcLawEnforcementOverview.setHighlightPerTapEnabled(true);

        // 设置饼图上的内容
        ArrayList<PieEntry> entries = new ArrayList<>();
        // A count of zero gets no slice, so a lone slice fills the circle. Values are percents of
        // the total: startCount 3 and remainCount 1 give slices of 75 and 25, labeled "3人" and
        // "1人". The started slice always comes first, and setChartData depends on that order.
        if (startCount == 0 && remainCount != 0) {
            entries.add(new PieEntry(((float) remainCount / (startCount + remainCount)) * 100, remainCount + "人"));
        } else if (startCount != 0 && remainCount == 0) {
            entries.add(new PieEntry(((float) startCount / (startCount + remainCount)) * 100, startCount + "人"));
        } else {
            entries.add(new PieEntry(((float) startCount / (startCount + remainCount)) * 100, startCount + "人"));
            entries.add(new PieEntry(((float) remainCount / (startCount + remainCount)) * 100, remainCount + "人"));
        }
        // 设置饼图的颜色

        setChartData(entries);
        // The legend is off, so the slice labels carry the counts on their own.
        Legend l = pcLawEnforcementOverview.getLegend();
        l.setEnabled(false);
        // Animates the slices in over 1400 ms.
        pcLawEnforcementOverview.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcLawEnforcementOverview.setEntryLabelColor(Color.WHITE);
        pcLawEnforcementOverview.setEntryLabelTextSize(14f);
    }

    /**
     * 设置图表数据
     */
    private void setChartData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);
        ArrayList<Integer> colors = new ArrayList<>();

        // These branches must match the ones in updateChart, because colors are matched to entries
        // by index: the started slice gets colorFFCD36 and the not-started slice gets colorEC7951.
        if (startCount == 0 && remainCount != 0) {
            colors.add(getResources().getColor(R.color.colorEC7951));//未开始
        } else if (startCount != 0 && remainCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));//已开始
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));//已开始
            colors.add(getResources().getColor(R.color.colorEC7951));//未开始
        }


        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to each value, which is why updateChart already
        // scales the entries to 0–100.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);

        pcLawEnforcementOverview.setData(data);

        // undo all highlights
        pcLawEnforcementOverview.highlightValues(null);

        // This turns on each set's draw-values flag, so the percentages show.
        for (IDataSet<?> set : pcLawEnforcementOverview.getData().getDataSets())
            set.setDrawValues(true);

        // Redraws the chart with the new data.
        pcLawEnforcementOverview.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first stops a late response from writing to views that unbind is about to
        // clear.
        if (subscription != null) {
            subscription.unsubscribe();
        }
        unbinder.unbind();
    }

}
