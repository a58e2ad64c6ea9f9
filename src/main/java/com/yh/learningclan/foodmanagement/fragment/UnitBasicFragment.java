/*
 * Shows one unit's learning statistics. onCreateView binds the views, reads the unit id from the
 * arguments and starts a request whose reply is delivered on the main thread. handleResponse turns
 * the first record of the reply into three percentage strings and the learner counts, stores them
 * in fields, and then passes them to the three ring views and to setupPieChart. setupPieChart and
 * setPieData read those fields, so they may only run after handleResponse has filled them. Both
 * methods choose the same one- or two-slice case, so that each slice gets its matching colour.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscription;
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
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningByUnitIdBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningByUnitIdEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

public class UnitBasicFragment extends Fragment {

    @BindView(R.id.pc_enterprise_staff_learning)
    PieChart pcEnterpriseStaffLearning;
    @BindView(R.id.tv_has_complete)
    TextView tvHasComplete;
    @BindView(R.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView; the bound view fields
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    private String percentageText;//通关率
    private String correctPercentageText;//答题正确率
    private String finishTeachingPercentageText;//学习时长达标率
    private int notStartedCount;//该单位未开始学习人数
    private int startLearningCount;//该单位下学习人数
    private String certMemberCount;//该单位下证书数量
    private FoodManagementApi api;//接口请求类
    private String unitId;//该单位id
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the fragment
        // manager attaches the returned view itself.
        View view = layoutInflater.inflate(R.layout.fragment_unit_basic,viewGroup,false);
        unbinder = ButterKnife.bind(this,view);
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // The fragment must be created with an arguments bundle that holds "unitId"; without a
        // bundle, getArguments() returns null and this line throws.
        unitId= getArguments().getString("unitId");
        // Shown by the chart until setData is called, which also covers the case where no reply
        // arrives.
        pcEnterpriseStaffLearning.setNoDataText("暂无数据");
        loadData(buildRequestEntity());

        return view;
    }
    private GetMsaMemberLearningByUnitIdEntity buildRequestEntity() {
        GetMsaMemberLearningByUnitIdEntity entity = new GetMsaMemberLearningByUnitIdEntity();
        entity.setUnitId(unitId);
        return entity;
    }
    /*获取该单位的学习情况*/
    private void loadData(GetMsaMemberLearningByUnitIdEntity entity) {
        // The request runs on the io scheduler and its callbacks run on the Android main thread,
        // so handleResponse can touch views directly.
        Subscription subscription = api.getMsaMemberLearningByUnitId(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningByUnitIdBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(GetMsaMemberLearningByUnitIdBean o) {

                        handleResponse(o);
                    }

                    public void handleResponse(GetMsaMemberLearningByUnitIdBean bean) {
                        // Only a reply with result code "00" is processed; any other code leaves
                        // the views in their initial state.
                        if ("00".equals(bean.getResultCd())) {
                            // An empty record list hides the chart; INVISIBLE keeps its space in
                            // the layout. Only the first record is ever read.
                            if(!bean.getMsaAdminVo().isEmpty()){
                                tvHasComplete.setText("已完成学习："+bean.getMsaAdminVo().get(0).getFinishLearning()+"人");
                                certMemberCount=bean.getMsaAdminVo().get(0).getCertMember();
                                startLearningCount=Integer.parseInt(bean.getMsaAdminVo().get(0).getStartLearning());
                                // Not-started learners are derived as certificates minus started
                                // learners, e.g. 12 certificates and 9 started gives 3.
                                notStartedCount = Integer.parseInt(certMemberCount)-startLearningCount;
                                // Locale.US fixes the decimal separator to '.', which
                                // Float.parseFloat needs when the ring progress is set below.
                                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                if("0".equals(bean.getMsaAdminVo().get(0).getPercentage())){
                                    percentageText="0";
                                }else{
                                    // The percentage string is parsed as a whole number and
                                    // formatted with two decimals, e.g. "85" becomes "85.00"; a
                                    // non-integer string would make parseInt throw.
                                    percentageText=df.format((float)Integer.parseInt(bean.getMsaAdminVo().get(0).getPercentage()));
                                }
                                if("0".equals(bean.getMsaAdminVo().get(0).getCorrectPercentage())){
                                    correctPercentageText="0";
                                }else{
                                    correctPercentageText = df.format((float)Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()));
                                }
                                if(Integer.parseInt(certMemberCount)==0){
                                    finishTeachingPercentageText = "0";
                                }else if(Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())/Integer.parseInt(certMemberCount)>=40) {
                                    finishTeachingPercentageText = "100";
                                }else if(Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())/Integer.parseInt(certMemberCount)==0){
                                    finishTeachingPercentageText = "0";
                                }else{
                                    // This branch divides as floats, so fractions survive. For
                                    // example, finishTeaching 30 and certMemberCount 4 give 7.5 /
                                    // 40 * 100 = "18.75", even though the integer quotient checked
                                    // above was 7.
                                    finishTeachingPercentageText = df.format((float)Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())/Integer.parseInt(certMemberCount)/40*100);
                                }
                                avPractitionersHalf.setRoundProgressColor(UnitBasicFragment.this.getResources().getColor(R.color.color7ED321));
                                // The formatted text is parsed back and truncated to an int, so
                                // "18.75" shows as progress 18.
                                avPractitionersHalf.setProgress((int)Float.parseFloat(percentageText));
                                avPractitionersAnswer.setRoundProgressColor(UnitBasicFragment.this.getResources().getColor(R.color.colorFFCD36));
                                avPractitionersAnswer.setProgress((int)Float.parseFloat(correctPercentageText));
                                avPractitionersTime.setRoundProgressColor(UnitBasicFragment.this.getResources().getColor(R.color.color4AAFEA));
                                avPractitionersTime.setProgress((int)Float.parseFloat(finishTeachingPercentageText));
                                avPractitionersTime.setText(false);
                                avPractitionersTime.setFinishTeaching(Integer.parseInt(certMemberCount)==0?0:Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching())/Integer.parseInt(certMemberCount));
                                avPractitionersTime.setCountTeaching(40);
                                setupPieChart();
                            }else{

                                pcEnterpriseStaffLearning.setVisibility(View.INVISIBLE);

                            }
                        }
                    }
                });
        ((BaseActivity)getActivity()).compositeSubscription.add(subscription);

    }
    private void setupPieChart() {
        pcEnterpriseStaffLearning.getDescription().setEnabled(false);
        pcEnterpriseStaffLearning.setDragDecelerationFrictionCoef(0.9f);

        pcEnterpriseStaffLearning.setDrawCenterText(true);

        // The centre text shows the total certificate count kept as a string by handleResponse.
        pcEnterpriseStaffLearning.setCenterText("共"+certMemberCount+"个");

        pcEnterpriseStaffLearning.setDrawHoleEnabled(true);
        pcEnterpriseStaffLearning.setHoleColor(Color.WHITE);
        pcEnterpriseStaffLearning.setCenterTextSize(14.0f);
        pcEnterpriseStaffLearning.setCenterTextColor(getResources().getColor(R.color.colorText3));

        pcEnterpriseStaffLearning.setTransparentCircleRadius(40f);

        pcEnterpriseStaffLearning.setHoleRadius(40f);

        pcEnterpriseStaffLearning.setRotationAngle(270);
        // enable rotation of the chart by touch
        pcEnterpriseStaffLearning.setRotationEnabled(true);
        pcEnterpriseStaffLearning.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();

        // When only one of the two counts is non-zero, a single slice of 100 is drawn; for
        // example, 0 started and 5 not started gives 5 / 5 * 100.
        if(startLearningCount==0&&notStartedCount!=0){
            entries.add(new PieEntry(((float)notStartedCount/(startLearningCount+notStartedCount)*100),notStartedCount+"人"));
        }else if(startLearningCount!=0&&notStartedCount==0){
            entries.add(new PieEntry(((float)startLearningCount/(startLearningCount+notStartedCount)*100),startLearningCount+"人"));
        }else {
            // Two slices, each a share of the certificate count; for example, 9 started and 3 not
            // started out of 12 give 75 and 25.
            entries.add(new PieEntry(((float)startLearningCount/Integer.parseInt(certMemberCount))*100, startLearningCount + "个"));
            entries.add(new PieEntry(((float)notStartedCount/Integer.parseInt(certMemberCount))*100, notStartedCount + "个"));
        }
        setPieData(entries);

        Legend l = pcEnterpriseStaffLearning.getLegend();
        l.setEnabled(false);

        pcEnterpriseStaffLearning.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        pcEnterpriseStaffLearning.setEntryLabelColor(Color.WHITE);
        pcEnterpriseStaffLearning.setEntryLabelTextSize(14f);
    }
    private void setPieData(ArrayList<PieEntry> entries){
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // These conditions repeat those in setupPieChart, so the colour list has exactly as many
        // entries as there are slices and in the same order: started slices are yellow and
        // not-started slices are orange.
        if(startLearningCount==0&&notStartedCount!=0){
            colors.add(getResources().getColor(R.color.colorEC7951));
        }else if(startLearningCount!=0&&notStartedCount==0){
            colors.add(getResources().getColor(R.color.colorFFCD36));
        }else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.colorEC7951));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The entries already hold percentages from 0 to 100, and PercentFormatter only adds the
        // "%" sign to them.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcEnterpriseStaffLearning.setData(data);

        // undo all highlights
        pcEnterpriseStaffLearning.highlightValues(null);

        // This turns on the value-drawing flag of each data set, so the values show.
        for (IDataSet<?> set : pcEnterpriseStaffLearning.getData().getDataSets())
            set.setDrawValues(true);

        // A redraw is forced because the data was replaced after the chart had already been laid
        // out.
        pcEnterpriseStaffLearning.invalidate();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so that a late reply after this point cannot reach the
        // destroyed views through them.
        unbinder.unbind();
    }

}
