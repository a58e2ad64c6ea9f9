/*
 * Lists safety warnings fetched with FoodManagementApi.getMsaAdminModel and opens
 * WarningContentActivity for a tapped row. onCreateView binds the views, reads an admin id from
 * the host activity's intent and a personnel type from the fragment arguments, and picks the id to
 * query from them. It then starts one request whose main-thread result either fills the adapter or
 * shows the no-data layout. The request is kept in warningSubscription so that onDestroyView can
 * cancel it before unbinding.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.WarningContentActivity;
import com.yh.learningclan.foodmanagement.adapter.SafetyWarningAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.GetMsaAdminModelBean;
import com.yh.librarycommon.listener.RecyclerItemClickListener;

public class EarlyWarningFragment extends Fragment {
    Unbinder unbinder;

    private FoodManagementApi api;

    private LinearLayoutManager layoutManager;

    private SafetyWarningAdapter safetyWarningAdapter;

    private Subscription warningSubscription;

    /**
     * adminId comes from the host activity's intent and is null when that extra is absent.
     * personnelType comes from the fragment arguments.
     */
    private String adminId, personnelType;

    @BindView(R.id.rv_safety_warning)
    RecyclerView rvSafetyWarning;

    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_early_warning, container, false);
        unbinder = ButterKnife.bind(this, view);

        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        adminId = getActivity().getIntent().getStringExtra("adminId");

        // getArguments() must be non-null, or this throws NullPointerException. A missing
        // "personnelType" entry yields null, which falls through to the adminId branch below.
        personnelType = getArguments().getString("personnelType");

        safetyWarningAdapter = new SafetyWarningAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvSafetyWarning.setAdapter(safetyWarningAdapter);
        rvSafetyWarning.setLayoutManager(layoutManager);

        // the two personnel types use fixed ids, any other case the admin id from the intent
        if ("production".equals(personnelType)) {
            loadWarnings("15");
        } else if ("foodCirculation".equals(personnelType)) {
            loadWarnings("14");
        } else {
            loadWarnings(adminId);
        }

        // Only SafetyWarningViewHolder rows respond to taps; other holder types and long presses
        // do nothing.
        rvSafetyWarning.addOnItemTouchListener(new RecyclerItemClickListener(rvSafetyWarning) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                if (viewHolder instanceof SafetyWarningAdapter.SafetyWarningViewHolder) {
                    SafetyWarningAdapter.SafetyWarningViewHolder holder = (SafetyWarningAdapter.SafetyWarningViewHolder) viewHolder;

                    // The holder's title and content are passed under the keys "title" and
                    // "warningContent".
                    Intent intent = new Intent(EarlyWarningFragment.this.getActivity(), WarningContentActivity.class);
                    intent.putExtra("title", holder.title);
                    intent.putExtra("warningContent", holder.content);
                    EarlyWarningFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        return view;
    }

    /**
     * The parameter shadows the field, so the id chosen by the caller is sent, not the field's
     * value.
     */
    private void loadWarnings(String adminId) {
        final Subscription subscription = api.getMsaAdminModel(adminId)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetMsaAdminModelBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // An error only reveals the no-data layout; the list keeps whatever it
                        // showed before.
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(GetMsaAdminModelBean o) {
                        handleModel(o);
                    }

                    public void handleModel(GetMsaAdminModelBean bean) {
                        // Any code other than "00" is ignored, which leaves the list and the
                        // no-data layout unchanged.
                        if ("00".equals(bean.getResultCd())) {

                            // A null list and an empty list are treated the same: the no-data
                            // layout is shown and setData is not called.
                            if (bean.getMsaAdminModelBaseList() == null || bean.getMsaAdminModelBaseList().isEmpty()) {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            } else {
                                safetyWarningAdapter.setData(bean.getMsaAdminModelBaseList());
                            }
                        }
                    }
                });

        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
        // Kept so that onDestroyView can cancel it. The line above also hands it to the host's
        // compositeSubscription, which requires the host to be a BaseActivity.
        warningSubscription = subscription;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first stops a late response from calling setVisibility on the no-data field
        // after unbind has nulled it.
        if (warningSubscription != null) {
            warningSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
