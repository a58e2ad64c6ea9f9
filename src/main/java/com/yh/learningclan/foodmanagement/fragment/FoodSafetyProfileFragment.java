/*
 * Shows one administrator's member learning figures: a pie of members who started learning versus
 * those who did not, a completed-learning count and three progress rings. onCreateView reads
 * adminId from the arguments, sets the pie's empty text and requests data for that id. On the main
 * thread, handleResponse reads only the first element of the returned list, stores the started and
 * not-started counts in fields, fills the rings and then calls setupPieChart. setupPieChart and
 * setPieData read those same fields, so they must be set first. Result code "91" triggers a
 * re-login instead, and any other code that is not "00" changes nothing.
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
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.ToastUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminMemberLearningByIdBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaAdminMemberLearningByIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/*****************************************************************
 * 食安概况：
 *  1、此处为食安概述 用以查看学习情况
 *  2、此处逻辑
 *      授课率 完成授课次数/成员总数 相对40次授课的百分比
 *      默认进行饼状展示
 ***************************************************************/
public class FoodSafetyProfileFragment extends Fragment {
    private FoodManagementApi foodSafetyService;
    Unbinder unbinder;
    @BindView(R.id.pc_Food_Safety_Unit)
    PieChart pcFoodSafetyUnit;
    @BindView(R.id.tv_has_been_completed)
    TextView tvHasBeenCompleted;
    @BindView(R.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;

    private String adminId;
    /**
     * Set in handleResponse and read by setupPieChart and setPieData. finishedCount is the started
     * count and unfinishedCount is countMember minus it, so together they equal countMember.
     */
    private int unfinishedCount;
    private int finishedCount;
    /**
     * Percentage strings, received or computed. Each is parsed with Float.parseFloat and truncated
     * to an int for its ring.
     */
    private String percentage;
    private String correctPercentage;
    private String teachingPercentage;

    public FoodSafetyProfileFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_safety_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        foodSafetyService = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        // Requires the arguments Bundle to carry "adminId"; without arguments getArguments() yields null and
        // this throws.
        adminId = getArguments().getString("adminId");
        // Stays visible until data arrives. It also remains when both counts are zero, because
        // setupPieChart then sets no data.
        pcFoodSafetyUnit.setNoDataText("暂无数据");
        loadLearningData(buildQueryEntity());
        return view;
    }

    /**根据adminId获取学习数据的实体整合*/
    private GetMsaAdminMemberLearningByIdEntity buildQueryEntity() {
        GetMsaAdminMemberLearningByIdEntity entity = new GetMsaAdminMemberLearningByIdEntity();
        entity.setAdminId(adminId);
        return entity;
    }

    /**获取成员学习考试数据实现*/
    private void loadLearningData(GetMsaAdminMemberLearningByIdEntity entity) {
        //指定线程并订阅结果
        Subscription subscription = foodSafetyService.getMsaAdminMemberLearningById(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminMemberLearningByIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only shows a toast; the rings and pie keep their initial state.
                        ToastUtil.showShortToast("加载失败");
                    }

                    @Override
                    public void onNext(GetMsaAdminMemberLearningByIdBean o) {
                        handleResponse(o);
                    }

                    /**处理返回数据*/
                    public void handleResponse(GetMsaAdminMemberLearningByIdBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // A null or empty list takes the else branch, which resets only the
                            // teaching ring.
                            if (bean.getMsaAdminVo() != null && !bean.getMsaAdminVo().isEmpty()) {
                                tvHasBeenCompleted.setText("已完成学习：" + bean.getMsaAdminVo().get(0).getFinishLearning() + "人");
                                /**设置实到人数*/
                                finishedCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());
                                /**设置未到人数*/
                                unfinishedCount = Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) - Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());
                                /**保留两位小数*/
                                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                                // Both values are stored as strings and must parse as floats
                                // further down.
                                percentage = bean.getMsaAdminVo().get(0).getPercentage();
                                correctPercentage = bean.getMsaAdminVo().get(0).getCorrectPercentage();
                                // If either count is "0", the result is "0" directly, so the
                                // division below never runs with a zero member count.
                                if ("0".equals(bean.getMsaAdminVo().get(0).getFinishTeaching()) || "0".equals(bean.getMsaAdminVo().get(0).getCountMember())) {
                                    teachingPercentage = "0";
                                } else {
                                    // Teaching rate measured against 40 sessions per member, with
                                    // two decimals and a dot separator in any locale. Example:
                                    // finishTeaching 80 and countMember 4 give 80/4 = 20, 20/40 =
                                    // 0.5, times 100 = "50.00".
                                    teachingPercentage = df.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()) / 40f * 100);
                                }
                                avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                                // Progress is the truncated float, so "87.6" becomes 87.
                                avPractitionersHalf.setProgress((int) (Float.parseFloat(percentage)));
                                avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                                avPractitionersAnswer.setProgress((int) (Float.parseFloat(correctPercentage)));
                                avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                                avPractitionersTime.setProgress((int) (Float.parseFloat(teachingPercentage)));
                                avPractitionersTime.setText(false);
                                // The teaching ring is given 40 sessions as its target;
                                // setFinishTeaching below supplies sessions per member.
                                avPractitionersTime.setCountTeaching(40);
                                // Sessions per member, chosen by the order of the checks. A ratio
                                // strictly between 0 and 1 shows 1 (1 session over 4 members gives
                                // 1). A member count of "0" shows 0; it reaches that branch
                                // because float division by zero gives Infinity or NaN, which
                                // fails the first test. Otherwise integer division truncates (7
                                // sessions over 2 members gives 3).
                                if (Float.parseFloat(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Float.parseFloat(bean.getMsaAdminVo().get(0).getCountMember()) > 0 && Float.parseFloat(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Float.parseFloat(bean.getMsaAdminVo().get(0).getCountMember()) < 1) {
                                    avPractitionersTime.setFinishTeaching(1);
                                } else if ("0".equals(bean.getMsaAdminVo().get(0).getCountMember())) {
                                    avPractitionersTime.setFinishTeaching(0);
                                } else {
                                    avPractitionersTime.setFinishTeaching(Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCountMember()));
                                }
                                // Runs after finishedCount and unfinishedCount are set, because
                                // the pie reads them.
                                setupPieChart();
                            } else {
                                // No record: the teaching ring shows 0 of 40 and the pie keeps its
                                // no-data text.
                                avPractitionersTime.setText(false);
                                avPractitionersTime.setFinishTeaching(0);
                                avPractitionersTime.setCountTeaching(40);
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            // Result code "91" sends the user to log in again and leaves the views
                            // untouched.
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
    }

    /**配置饼图属性*/
    private void setupPieChart() {
        pcFoodSafetyUnit.getDescription().setEnabled(false);
        pcFoodSafetyUnit.setDragDecelerationFrictionCoef(0.9f);
        //设置开始旋转角度
        pcFoodSafetyUnit.setRotationAngle(270);
        //触摸旋转
        pcFoodSafetyUnit.setRotationEnabled(true);
        pcFoodSafetyUnit.setHighlightPerTapEnabled(true);
        //图表中心文字
        pcFoodSafetyUnit.setDrawCenterText(true);
        // The total equals countMember because unfinishedCount was derived by subtraction.
        // Example: 3 started out of 4 shows a total of 4.
        pcFoodSafetyUnit.setCenterText("共" + (finishedCount + unfinishedCount) + "人");
        //设置透明圆半径占饼状图半径的百分比
        pcFoodSafetyUnit.setTransparentCircleRadius(40f);
        /**判断已完成和未完成人数，是否存在0的一种情况，如果存在不绘制，只绘制不为0的一项*/
        /**设置饼图数据*/
        if (finishedCount == 0 && unfinishedCount == 0) {
            // With no members the chart gets no data, so its no-data text remains and the legend,
            // hole and animation settings below are skipped.
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Zero slices are left out. Each slice value is already a percentage of the total, so a
        // lone slice is 100. Example: 3 started and 1 not gives 75 and 25, in that order.
        if (finishedCount == 0 && unfinishedCount != 0) {
            /**百分比为0.0不显示*/
            entries.add(new PieEntry((unfinishedCount / (float) (finishedCount + unfinishedCount) * 100), unfinishedCount + "人"));
        } else if (finishedCount != 0 && unfinishedCount == 0) {
            entries.add(new PieEntry((finishedCount / (float) (finishedCount + unfinishedCount) * 100), finishedCount + "人"));
        } else {
            entries.add(new PieEntry((finishedCount / (float) (finishedCount + unfinishedCount) * 100), finishedCount + "人"));
            entries.add(new PieEntry((unfinishedCount / (float) (finishedCount + unfinishedCount) * 100), unfinishedCount + "人"));
        }
        setPieData(entries);
        /**获取“图例”对象*/
        Legend l = pcFoodSafetyUnit.getLegend();
        /**隐藏“图例”*/
        l.setEnabled(false);
        /**设置动画*/
        pcFoodSafetyUnit.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        pcFoodSafetyUnit.setDrawHoleEnabled(true);
        pcFoodSafetyUnit.setHoleRadius(40f);
        pcFoodSafetyUnit.setHoleColor(Color.WHITE);
        pcFoodSafetyUnit.setCenterTextColor(getResources().getColor(R.color.colorText3));
        pcFoodSafetyUnit.setCenterTextSize(14f);

        //设置图表各模块上的标题颜色
        pcFoodSafetyUnit.setEntryLabelColor(Color.WHITE);
        //设置图表各模块上的标题大小
        pcFoodSafetyUnit.setEntryLabelTextSize(14f);
    }

    /**设置饼图数据*/
    private void setPieData(ArrayList<PieEntry> entries) {
        // The empty label is never shown because setupPieChart disables the legend.
        PieDataSet dataSet = new PieDataSet(entries, "");
        //设置选中扇形的偏离值
        dataSet.setSelectionShift(5f);
        //配置饼状图颜色
        ArrayList<Integer> colors = new ArrayList<>();
        // Repeats the branch tests of setupPieChart so colours line up with entries: started is
        // FFCD36 and not-started is EC7951, whichever slices are present.
        if (finishedCount == 0 && unfinishedCount != 0) {
            colors.add(getResources().getColor(R.color.colorEC7951));
        } else if (finishedCount != 0 && unfinishedCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }
        /**设置扇形颜色*/
        dataSet.setColors(colors);
        //设置饼图扇形上的文本显示
        PieData data = new PieData(dataSet);
        /**显示百分比*/
        data.setValueFormatter(new PercentFormatter());
        // PercentFormatter only formats the values and adds a percent sign; they were already
        // scaled to 0–100 in setupPieChart.
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        //为饼状图设置数据源
        pcFoodSafetyUnit.setData(data);
        /**撤销所有的点亮的标签*/
        pcFoodSafetyUnit.highlightValues(null);
        for (IDataSet<?> set : pcFoodSafetyUnit.getData().getDataSets()) {
            // Values are drawn so the percentage labels appear on the slices.
            set.setDrawValues(true);
        }
        /**刷新图表*/
        pcFoodSafetyUnit.invalidate();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all five bound views. unbinder is set in onCreateView, and a second unbind would
        // throw IllegalStateException.
        unbinder.unbind();
    }
}
