/*
 * Fetches learning statistics for one supervisor and shows them on three rows of ring views:
 * practitioners, circulation enterprises and production enterprises. onCreateView reads the
 * supervisor id from the arguments, then starts three independent requests with the same API call.
 * Each request differs only in its unit-type list and in which three ring views it fills. Each
 * response is turned into percentage strings held in shared fields and then pushed into the rows'
 * ring views on the main thread. The requests are registered with the host activity's composite
 * subscription, and the bound views are released in onDestroyView.
 */
package com.yh.learningclan.foodmanagement.fragment;

import com.yh.learningclan.foodmanagement.R;
import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaMemberLearningBean;
import com.yh.learningclan.foodmanagement.entity.GetMsaMemberLearningEntity;
import com.yh.learningclan.foodmanagement.view.AdmiraltyView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Must be hosted by a BaseActivity and created with an arguments bundle that holds "adminId";
 * otherwise onCreateView fails on the cast or on the null bundle.
 */
public class RegulatoryEmployedCourseFragment extends Fragment {

    /**
     * Each row has three rings: half-year, answer and time. They are filled by ButterKnife in
     * onCreateView and set to null again by unbind in onDestroyView.
     */
    @BindView(R.id.av_practitioners_half)
    AdmiraltyView avPractitionersHalf;
    @BindView(R.id.av_practitioners_answer)
    AdmiraltyView avPractitionersAnswer;
    @BindView(R.id.av_practitioners_time)
    AdmiraltyView avPractitionersTime;
    @BindView(R.id.av_food_circulation_half)
    AdmiraltyView avFoodCirculationHalf;
    @BindView(R.id.av_food_circulation_answer)
    AdmiraltyView avFoodCirculationAnswer;
    @BindView(R.id.av_food_circulation_time)
    AdmiraltyView avFoodCirculationTime;
    @BindView(R.id.av_production_half)
    AdmiraltyView avProductionHalf;
    @BindView(R.id.av_production_answer)
    AdmiraltyView avProductionAnswer;
    @BindView(R.id.av_production_time)
    AdmiraltyView avProductionTime;
    /**
     * Kept so onDestroyView can release the view bindings made in onCreateView.
     */
    private Unbinder unbinder;

    /**
     * Retrofit-style service built once per view creation; all three load methods share it.
     */
    private FoodManagementApi api;

    /**
     * Scratch values shared by all three response handlers. Each handler writes and then reads
     * them within one synchronous run on the main thread, so one row's values never mix into
     * another's.
     */
    private String halfPercent;
    private String correctPercent;
    private String timePercent;
    private String finishPercent;

    /**
     * Read in onCreateView before any build method runs, because every request entity copies it.
     */
    private String adminId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_course, container, false);
        // Binding must happen before the load calls, since their handlers write into the bound
        // fields.
        unbinder = ButterKnife.bind(this, view);

        // Creating the API before the loads matters: each load method dereferences api straight
        // away.
        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        // 监管员ID
        adminId = getArguments().getString("adminId");
        // 从业人员
        loadPractitioners(buildPractitionersEntity());
        // 流通企业
        loadFoodCirculation(buildFoodCirculationEntity());
        // 生产企业
        loadProduction(buildProductionEntity());

        return view;
    }

    /**
     * 构建从业人员参数实体
     *
     * @return 实体
     */
    private GetMsaMemberLearningEntity buildPractitionersEntity() {
        // Practitioners request: the same area and admin as the other two, with unit types 1, 2
        // and 3.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        // All three builders send this same fixed area code.
        entity.setAreaCode("130700");
        entity.setAdminId(adminId);

        // The unit-type list is the only thing that differs between the three requests; here it
        // holds "1", "2" and "3".
        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * 从业人员
     *
     * @param entity 实体
     */
    private void loadPractitioners(GetMsaMemberLearningEntity entity) {
        // Work runs on Schedulers.io() and results are delivered on
        // AndroidSchedulers.mainThread(), so onNext may touch views; errors are ignored and leave
        // the rings unchanged.
        Subscription subscription = api.getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    // Empty on purpose: the handler does all of its work in onNext.
                    @Override
                    public void onCompleted() {
                    }

                    // onError also receives any exception thrown inside onNext, such as a
                    // NumberFormatException from the parsing below. Because it is empty, a bad
                    // payload leaves this row unchanged.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        handleResponse(bean);
                    }

                    // Uses only the first element of MsaAdminVo. The four derived strings are
                    // built with "0.00" formatting and then cast to int for the rings, so the
                    // fractional part is dropped.
                    private void handleResponse(GetMsaMemberLearningBean bean) {
                        // Any result code other than "00" leaves the row untouched, not even the
                        // time ring's defaults are set.
                        if ("00".equals(bean.getResultCd())) {
                            // An empty or missing list still sets up the time ring's caption: 0
                            // finished out of 40 hours.
                            if (bean.getMsaAdminVo() != null && !bean.getMsaAdminVo().isEmpty()) {
                                // Locale.US keeps the decimal point a '.', so Float.parseFloat can
                                // read the formatted strings back later.
                                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                                // 半年未学习
                                if ("0".equals(bean.getMsaAdminVo().get(0).getHalfLearning()) || bean.getMsaAdminVo().get(0).getHalfLearning() == null) {
                                    // A null or "0" count skips the division and its parsing.
                                    halfPercent = "0";
                                } else {
                                    // Example: halfLearning "3", certMember "12" gives 3/12 =
                                    // 0.25, times 100 = 25, formatted "25.00", shown as progress
                                    // 25.
                                    halfPercent = df.format(((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getHalfLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) * 100);
                                }

                                // 答题正确率
                                if ("0".equals(bean.getMsaAdminVo().get(0).getCorrectPercentage())) {
                                    // Unlike the other two checks, this one does not test for
                                    // null.
                                    correctPercent = "0";
                                } else {
                                    // Not multiplied by 100, so the value is used as already
                                    // scaled. Example: correctPercentage "180", certMember "2"
                                    // gives 90.00.
                                    correctPercent = df.format(((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())));
                                }

                                // 学习时长完成率（完成学时数/人数/40学时）
                                if ("0".equals(bean.getMsaAdminVo().get(0).getFinishTeaching()) || bean.getMsaAdminVo().get(0).getFinishTeaching() == null) {
                                    // finishTeaching of null or "0" means 0% of the 40-hour
                                    // target.
                                    timePercent = "0";
                                } else {
                                    // Hours per member as a share of 40. Example: finishTeaching
                                    // "60", certMember "3" gives 20 hours each, 20/40 = 0.5, times
                                    // 100 = 50.00.
                                    timePercent = df.format((((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) / 40) * 100);
                                }

                                // 完成学时数/人数
                                finishPercent = bean.getMsaAdminVo().get(0).getFinishTeaching() == null ? "0" : df.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()));

                                // finishPercent holds the hours per member, computed just above.
                                // When that value is strictly between 0 and 1, the time ring is
                                // forced to 0. Example: finishTeaching "2", certMember "4" gives
                                // "0.50", so timePercent becomes "0" instead of "1.25". A value of
                                // exactly 0 or of 1 and above keeps the computed percentage.
                                if (Float.parseFloat(finishPercent) > 0 && Float.parseFloat(finishPercent) < 1) {
                                    timePercent = "0";
                                }

                                // 半年未学习率
                                avPractitionersHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                                // Float.parseFloat then an int cast: "25.00" becomes 25, "99.99"
                                // becomes 99.
                                avPractitionersHalf.setProgress((int) Float.parseFloat(halfPercent));

                                // 答题正确率
                                avPractitionersAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                                avPractitionersAnswer.setProgress((int) Float.parseFloat(correctPercent));

                                // 完成学时比例
                                avPractitionersTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                                // After the override above, timePercent is "0" for any per-member
                                // average under one hour.
                                avPractitionersTime.setProgress((int) Float.parseFloat(timePercent));
                                avPractitionersTime.setText(false);
                                // The caption's numerator is whole hours per member, truncated.
                                // Example: 20.00 becomes 20 and 0.50 becomes 0.
                                avPractitionersTime.setFinishTeaching((int) Float.parseFloat(finishPercent));
                                // Matches the 40 used as the divisor for timePercent.
                                avPractitionersTime.setCountTeaching(40);
                            } else {
                                // Empty-list fallback: only the time ring's caption is reset. The
                                // half and answer rings keep whatever they showed before.
                                avPractitionersTime.setText(false);
                                avPractitionersTime.setFinishTeaching(0);
                                avPractitionersTime.setCountTeaching(40);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建流通企业参数实体
     *
     * @return 实体
     */
    private GetMsaMemberLearningEntity buildFoodCirculationEntity() {
        // Circulation request: unit types 2 and 3 only, with the same area and admin.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("130700");
        entity.setAdminId(adminId);

        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("2");
        unitTypeList.add("3");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * 流通企业
     *
     * @param entity 实体
     */
    private void loadFoodCirculation(GetMsaMemberLearningEntity entity) {
        // Same flow and arithmetic as loadPractitioners, writing the shared percent fields before
        // filling the circulation rings.
        Subscription subscription = api.getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        handleResponse(bean);
                    }

                    // Each step mirrors the practitioners handler, including the 0–1 hour override
                    // and the 40-hour target.
                    private void handleResponse(GetMsaMemberLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            // The empty-list fallback resets only avFoodCirculationTime.
                            if (bean.getMsaAdminVo() != null && !bean.getMsaAdminVo().isEmpty()) {
                                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                                // 半年未学习
                                if ("0".equals(bean.getMsaAdminVo().get(0).getHalfLearning()) || bean.getMsaAdminVo().get(0).getHalfLearning() == null) {
                                    halfPercent = "0";
                                } else {
                                    halfPercent = df.format(((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getHalfLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) * 100);
                                }

                                // 答题正确率
                                if ("0".equals(bean.getMsaAdminVo().get(0).getCorrectPercentage())) {
                                    correctPercent = "0";
                                } else {
                                    correctPercent = df.format(((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())));
                                }

                                // 学习时长完成率（完成学时数/人数/40学时）
                                if ("0".equals(bean.getMsaAdminVo().get(0).getFinishTeaching()) || bean.getMsaAdminVo().get(0).getFinishTeaching() == null) {
                                    timePercent = "0";
                                } else {
                                    timePercent = df.format((((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) / 40) * 100);
                                }

                                // 完成学时数/人数
                                finishPercent = bean.getMsaAdminVo().get(0).getFinishTeaching() == null ? "0" : df.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()));

                                // Averages strictly between 0 and 1 hour zero out the circulation
                                // time ring, as in the practitioners row.
                                if (Float.parseFloat(finishPercent) > 0 && Float.parseFloat(finishPercent) < 1) {
                                    timePercent = "0";
                                }

                                // 半年未学习率
                                avFoodCirculationHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                                avFoodCirculationHalf.setProgress((int) Float.parseFloat(halfPercent));

                                // 答题正确率
                                avFoodCirculationAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                                avFoodCirculationAnswer.setProgress((int) Float.parseFloat(correctPercent));

                                // 完成学时比例
                                avFoodCirculationTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                                avFoodCirculationTime.setProgress((int) Float.parseFloat(timePercent));
                                avFoodCirculationTime.setText(false);
                                avFoodCirculationTime.setFinishTeaching((int) Float.parseFloat(finishPercent));
                                avFoodCirculationTime.setCountTeaching(40);
                            } else {
                                avFoodCirculationTime.setText(false);
                                avFoodCirculationTime.setFinishTeaching(0);
                                avFoodCirculationTime.setCountTeaching(40);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    /**
     * 构建生产企业参数实体
     *
     * @return 实体
     */
    private GetMsaMemberLearningEntity buildProductionEntity() {
        // Production request: unit type 1 only.
        GetMsaMemberLearningEntity entity = new GetMsaMemberLearningEntity();
        entity.setAreaCode("130700");
        entity.setAdminId(adminId);

        List<String> unitTypeList = new ArrayList<>();
        unitTypeList.add("1");
        entity.setUnitTypeList(unitTypeList);

        return entity;
    }

    /**
     * 生产企业
     *
     * @param entity 实体
     */
    private void loadProduction(GetMsaMemberLearningEntity entity) {
        // Third copy of the same request flow; results go only to the production rings.
        Subscription subscription = api.getMsaMemberLearning(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaMemberLearningBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(GetMsaMemberLearningBean bean) {
                        handleResponse(bean);
                    }

                    // Same derivations as the other two handlers; only the target views differ.
                    private void handleResponse(GetMsaMemberLearningBean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getMsaAdminVo() != null && !bean.getMsaAdminVo().isEmpty()) {
                                DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));

                                // 半年未学习
                                if ("0".equals(bean.getMsaAdminVo().get(0).getHalfLearning()) || bean.getMsaAdminVo().get(0).getHalfLearning() == null) {
                                    halfPercent = "0";
                                } else {
                                    halfPercent = df.format(((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getHalfLearning()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) * 100);
                                }

                                // 答题正确率
                                if ("0".equals(bean.getMsaAdminVo().get(0).getCorrectPercentage())) {
                                    correctPercent = "0";
                                } else {
                                    correctPercent = df.format(((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getCorrectPercentage()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())));
                                }

                                // 学习时长完成率（完成学时数/人数/40学时）
                                if ("0".equals(bean.getMsaAdminVo().get(0).getFinishTeaching()) || bean.getMsaAdminVo().get(0).getFinishTeaching() == null) {
                                    timePercent = "0";
                                } else {
                                    timePercent = df.format((((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember())) / 40) * 100);
                                }

                                // 完成学时数/人数
                                finishPercent = bean.getMsaAdminVo().get(0).getFinishTeaching() == null ? "0" : df.format((float) Integer.parseInt(bean.getMsaAdminVo().get(0).getFinishTeaching()) / Integer.parseInt(bean.getMsaAdminVo().get(0).getCertMember()));

                                // Same 0–1 hour override as the other two rows.
                                if (Float.parseFloat(finishPercent) > 0 && Float.parseFloat(finishPercent) < 1) {
                                    timePercent = "0";
                                }

                                // 半年未学习率
                                avProductionHalf.setRoundProgressColor(getResources().getColor(R.color.color7ED321));
                                avProductionHalf.setProgress((int) Float.parseFloat(halfPercent));

                                // 答题正确率
                                avProductionAnswer.setRoundProgressColor(getResources().getColor(R.color.colorFFCD36));
                                avProductionAnswer.setProgress((int) Float.parseFloat(correctPercent));

                                // 完成学时比例
                                avProductionTime.setRoundProgressColor(getResources().getColor(R.color.color4AAFEA));
                                avProductionTime.setProgress((int) Float.parseFloat(timePercent));
                                avProductionTime.setText(false);
                                avProductionTime.setFinishTeaching((int) Float.parseFloat(finishPercent));
                                avProductionTime.setCountTeaching(40);
                            } else {
                                avProductionTime.setText(false);
                                avProductionTime.setFinishTeaching(0);
                                avProductionTime.setCountTeaching(40);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all nine ring fields through the binding's unbind, which throws if called twice.
        unbinder.unbind();
    }
}
