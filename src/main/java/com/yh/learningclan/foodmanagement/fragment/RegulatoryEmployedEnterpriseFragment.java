/*
 * Shows a pie chart that splits a total into two counts, and below it a list of units fetched for
 * one admin id. onCreateView binds the views, reads "adminId" from the arguments, wires the
 * RecyclerView and adapter, then sends two requests. The count response sets enterpriseCount and
 * personCount and calls updatePieChart, which passes its slices to setPieData. The unit list is
 * requested again on every onResume. Both subscriptions are added to the host's subscriptions
 * list, so the host must be a BaseActivity.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.UnitActivity;
import com.yh.learningclan.foodmanagement.adapter.AttentionUnitAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.CountMsaUnitTypeBean;
import com.yh.learningclan.foodmanagement.bean.ListAttentionUnitBean;
import com.yh.learningclan.foodmanagement.entity.CountMsaUnitTypeEntity;
import com.yh.learningclan.foodmanagement.entity.ListAttentionUnitEntity;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegulatoryEmployedEnterpriseFragment extends Fragment {

    private LinearLayoutManager layoutManager;
    private AttentionUnitAdapter attentionUnitAdapter;
    @BindView(R.id.pc_admiralty_enterprise)
    PieChart pcAdmiraltyEnterprise;
    @BindView(R.id.rv_attention_unit)
    RecyclerView rvAttentionUnit;
    @BindView(R.id.rl_no_concern)
    RelativeLayout rlNoConcern;
    Unbinder unbinder;
    private String adminId;
    /**
     * Written only by the count response; updatePieChart and setPieData both branch on these two
     * fields with the same zero tests, so each slice and its colour stay matched.
     */
    private int enterpriseCount;
    private int personCount;
    private FoodManagementApi foodService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_regulatory_employed_enterprise, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Built before either request is sent, because both load methods call through this
        // service.
        foodService = HttpMethod.getInstance(getActivity())
                .create(FoodManagementApi.class);

        Bundle bundle = getArguments();
        // The arguments bundle must exist and hold "adminId"; both request builders copy this
        // value.
        adminId = bundle.getString("adminId");
        attentionUnitAdapter = new AttentionUnitAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvAttentionUnit.setAdapter(attentionUnitAdapter);
        rvAttentionUnit.setLayoutManager(layoutManager);
        loadCountStatistics(buildCountRequest());
        loadAttentionUnits(buildAttentionUnitRequest());

        // A tap on a unit row opens UnitActivity with the id and name that the view holder
        // carries; taps on other holder types do nothing.
        rvAttentionUnit.addOnItemTouchListener(new RecyclerItemTouchListener(rvAttentionUnit) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof AttentionUnitAdapter.AttentionUnitViewHolder) {
                    final AttentionUnitAdapter.AttentionUnitViewHolder holder = (AttentionUnitAdapter.AttentionUnitViewHolder) vh;
                    Intent intent = new Intent(getActivity(), UnitActivity.class);
                    intent.putExtra("unitId", holder.unitId);
                    intent.putExtra("unitName", holder.unitName);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
            }
        });
        return view;
    }

    private CountMsaUnitTypeEntity buildCountRequest() {
        CountMsaUnitTypeEntity countMsaUnitTypeEntity = new CountMsaUnitTypeEntity();
        // Both request builders send this same fixed area code.
        countMsaUnitTypeEntity.setAreaCode("130700");
        countMsaUnitTypeEntity.setAdminId(adminId);
        return countMsaUnitTypeEntity;
    }

    private void loadCountStatistics(CountMsaUnitTypeEntity countMsaUnitTypeEntity) {
        // The request runs on the io scheduler and its callbacks run on the main thread, so onNext
        // may update the chart; errors and completion are ignored, so the chart keeps its previous
        // state.
        Subscription subscribe = foodService.countMsaUnitType(countMsaUnitTypeEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<CountMsaUnitTypeBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(CountMsaUnitTypeBean countMsaUnitTypeBean) {
                        onCountLoaded(countMsaUnitTypeBean);
                    }

                    public void onCountLoaded(CountMsaUnitTypeBean countMsaUnitTypeBean) {
                        if ("00".equals(countMsaUnitTypeBean.getResultCd())) {
                            // countList needs at least three numeric strings: items 0 and 1 are
                            // summed into enterpriseCount and item 2 becomes personCount, e.g.
                            // ["2","3","5"] gives 5 and 5.
                            enterpriseCount = Integer.parseInt(countMsaUnitTypeBean.getCountList().get(0)) + Integer.parseInt(countMsaUnitTypeBean.getCountList().get(1));
                            personCount = Integer.parseInt(countMsaUnitTypeBean.getCountList().get(2));
                            updatePieChart();
                        }
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscribe);
    }

    private void updatePieChart() {
        pcAdmiraltyEnterprise.getDescription().setEnabled(false);
        pcAdmiraltyEnterprise.setDragDecelerationFrictionCoef(0.9f);

        pcAdmiraltyEnterprise.setDrawCenterText(true);
        // The centre text shows the sum of both counts, e.g. 5 + 5 gives "共10个".
        pcAdmiraltyEnterprise.setCenterText("共" + (enterpriseCount + personCount) + "个");
        // center hole
        pcAdmiraltyEnterprise.setDrawHoleEnabled(true);
        pcAdmiraltyEnterprise.setHoleColor(Color.WHITE);
        pcAdmiraltyEnterprise.setCenterTextSize(14f);
        pcAdmiraltyEnterprise.setCenterTextColor(getResources().getColor(R.color.colorText3));
        pcAdmiraltyEnterprise.setTransparentCircleRadius(40);
        pcAdmiraltyEnterprise.setHoleRadius(40);

        pcAdmiraltyEnterprise.setRotationAngle(270);
        pcAdmiraltyEnterprise.setRotationEnabled(true);
        pcAdmiraltyEnterprise.setHighlightPerTapEnabled(true);

        ArrayList<PieEntry> entries = new ArrayList<>();
        // NOTE: The order of the entries when being added to the entries array determines their position around the chart.
        if (enterpriseCount == 0 && personCount != 0) {
            // When only one count is non-zero, only one full slice is added, so the chart never
            // draws an empty slice.
            entries.add(new PieEntry(((float)personCount / (enterpriseCount + personCount)) * 100, personCount + "人"));
        } else if (enterpriseCount != 0 && personCount == 0) {
            entries.add(new PieEntry(((float)enterpriseCount / (enterpriseCount + personCount)) * 100, enterpriseCount + "人"));
        } else {
            // Each slice value is its share of the total times 100, e.g. enterpriseCount 3 and
            // personCount 1 give 75 and 25; the enterprise slice comes first.
            entries.add(new PieEntry(((float)enterpriseCount / (enterpriseCount + personCount)) * 100, enterpriseCount + "个"));
            entries.add(new PieEntry(((float)personCount / (enterpriseCount + personCount)) * 100, personCount + "个"));
        }


        setPieData(entries);

        pcAdmiraltyEnterprise.getLegend().setEnabled(false);

        // The animation is started after setPieData, so it plays on the new data.
        pcAdmiraltyEnterprise.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        // entry label styling
        pcAdmiraltyEnterprise.setEntryLabelColor(Color.WHITE);
        pcAdmiraltyEnterprise.setEntryLabelTextSize(14f);
    }

    private void setPieData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSelectionShift(5f);

        ArrayList<Integer> colors = new ArrayList<>();
        // The colours must be added in the same order as the entries: the enterprise slice takes
        // FFCD36 and the person slice takes 4AAFEA, whether one slice or both are drawn.
        if (enterpriseCount == 0 && personCount != 0) {
            colors.add(getResources().getColor(R.color.color4AAFEA));
        } else if (enterpriseCount != 0 && personCount == 0) {
            colors.add(getResources().getColor(R.color.colorFFCD36));
        } else {
            colors.add(getResources().getColor(R.color.colorFFCD36));
            colors.add(getResources().getColor(R.color.color4AAFEA));
        }

        dataSet.setColors(colors);

        PieData data = new PieData(dataSet);
        // The slice values are already percentages from 0 to 100, so the formatter only adds the
        // percent sign and does not rescale them.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(14f);
        data.setValueTextColor(Color.WHITE);
        pcAdmiraltyEnterprise.setData(data);

        // undo all highlights
        pcAdmiraltyEnterprise.highlightValues(null);
        // This turns on each data set's value-drawing flag, so the values show.
        for(IDataSet<?> set : pcAdmiraltyEnterprise.getData().getDataSets()) {
            set.setDrawValues(true);
        }
        // Forces a redraw with the new data, labels and colours.
        pcAdmiraltyEnterprise.invalidate();
    }

    private ListAttentionUnitEntity buildAttentionUnitRequest() {
        ListAttentionUnitEntity listAttentionUnitEntity = new ListAttentionUnitEntity();
        List<String> list_id = new ArrayList<>();
        list_id.add(adminId);
        listAttentionUnitEntity.setIdList(list_id);
        // Asks for units of type "0" for a one-element id list that holds only the current admin
        // id.
        listAttentionUnitEntity.setType("0");
        listAttentionUnitEntity.setAreaCode("130700");
        return listAttentionUnitEntity;
    }

    private void loadAttentionUnits(ListAttentionUnitEntity request) {
        Subscription subscribe = foodService.listAttentionUnit(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAttentionUnitBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request shows the empty-state layout and leaves the adapter
                        // unchanged.
                        rlNoConcern.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAttentionUnitBean listUnitsResponse) {
                        onAttentionUnitsLoaded(listUnitsResponse);
                    }

                    public void onAttentionUnitsLoaded(ListAttentionUnitBean listAttentionUnitBean) {
                        // Result "00" fills the list, "91" triggers ReLoginUtil.reLogin, and any
                        // other code shows the empty-state layout.
                        if ("00".equals(listAttentionUnitBean.getResultCd())) {
                            if (listAttentionUnitBean.getUnitList() != null && !listAttentionUnitBean.getUnitList().isEmpty()
                                    && listAttentionUnitBean.getUnitList().size() > 0) {
                                // The empty-state layout is hidden only when the unit list is
                                // non-null and has at least one item.
                                rlNoConcern.setVisibility(View.GONE);
                                attentionUnitAdapter.setItems(listAttentionUnitBean.getUnitList());
                            } else {
                                // The adapter still gets the null or empty list, so rows from an
                                // earlier load do not stay on screen.
                                attentionUnitAdapter.setItems(listAttentionUnitBean.getUnitList());
                                rlNoConcern.setVisibility(View.VISIBLE);
                            }
                        } else if ("91".equals(listAttentionUnitBean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        } else {
                            rlNoConcern.setVisibility(View.VISIBLE);
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscribe);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The list is refreshed each time the fragment resumes. On first display this request runs
        // in addition to the one sent from onCreateView.
        loadAttentionUnits(buildAttentionUnitRequest());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the three bound view fields after the view is destroyed.
        unbinder.unbind();
    }
}
