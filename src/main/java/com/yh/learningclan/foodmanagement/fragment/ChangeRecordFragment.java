/*
 * Shows a unit's change history as two tabbed lists, personnel changes and enterprise changes,
 * loaded from FoodManagementApi.listUnitDynamic. onCreateView binds the views, reads the unit id
 * from the arguments, sets up one RecyclerView and adapter per tab, and loads the personnel tab. A
 * tab click switches which list is visible and reloads it through loadUnitDynamic. That method
 * keeps at most one request alive in unitDynamicSubscription, cancelling the previous one first,
 * and delivers each result on the main thread into both adapters. onDestroyView cancels the
 * pending request before unbinding the views.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.extra.util.SnackBarUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.adapter.EnterpriseChangeAdapter;
import com.yh.learningclan.foodmanagement.adapter.PersonnelChangeAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListUnitDynamicBean;
import com.yh.learningclan.foodmanagement.entity.ListUnitDynamicEntity;

public class ChangeRecordFragment extends Fragment {
    /**
     * Set in onCreateView and used in onDestroyView; it is null until the view has been created.
     */
    Unbinder unbinder;

    private FoodManagementApi api;

    private LinearLayoutManager personnelLayoutManager, enterpriseLayoutManager;

    private PersonnelChangeAdapter personnelChangeAdapter;
    private EnterpriseChangeAdapter enterpriseChangeAdapter;

    /**
     * curPageNo holds "1" in all of the shown code, so every request built here asks for page 1.
     */
    private String unitId, curPageNo = "1";

    /**
     * True from the start of a request until its result or error arrives; the adapters receive it
     * as their load-more flag.
     */
    private boolean loading;

    /**
     * The request that is currently running, if any.
     */
    private Subscription unitDynamicSubscription;

    @BindView(R.id.tv_personnel_change)
    TextView tvPersonnelChange;

    @BindView(R.id.tv_enterprise_change)
    TextView tvEnterpriseChange;

    @BindView(R.id.rv_personnel_change)
    RecyclerView rvPersonnelChange;

    @BindView(R.id.rv_enterprise_change)
    RecyclerView rvEnterpriseChange;

    @BindView(R.id.ll_unit_dynamic_unit_no_data)
    LinearLayout llUnitDynamicUnitNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_change_record, container, false);
        unbinder = ButterKnife.bind(this, view);

        api = HttpMethod.getInstance(LCApplication.getContext()).create(FoodManagementApi.class);

        // getArguments() must be non-null here. A fragment created without arguments throws
        // NullPointerException, and a missing "unitId" entry sends a null id.
        unitId = getArguments().getString("unitId");

        personnelChangeAdapter = new PersonnelChangeAdapter(getActivity());
        personnelLayoutManager = new LinearLayoutManager(getActivity());
        rvPersonnelChange.setAdapter(personnelChangeAdapter);
        rvPersonnelChange.setLayoutManager(personnelLayoutManager);

        enterpriseChangeAdapter = new EnterpriseChangeAdapter(getActivity());
        enterpriseLayoutManager = new LinearLayoutManager(getActivity());
        rvEnterpriseChange.setAdapter(enterpriseChangeAdapter);
        rvEnterpriseChange.setLayoutManager(enterpriseLayoutManager);

        // The personnel tab starts selected, which matches the personnel load started below.
        tvPersonnelChange.setSelected(true);

        loadUnitDynamic(false, personnelChangeEntity());

        return view;
    }

    /**
     * Builds the personnel tab's request with type "0". enterpriseChangeEntity differs only in
     * using "1". Both ask for 20 items of curPageNo for unitId.
     */
    private ListUnitDynamicEntity personnelChangeEntity() {
        ListUnitDynamicEntity entity = new ListUnitDynamicEntity();

        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setType("0");

        return entity;
    }

    private ListUnitDynamicEntity enterpriseChangeEntity() {
        ListUnitDynamicEntity entity = new ListUnitDynamicEntity();

        entity.setCurPageNo(curPageNo);
        entity.setPageSize("20");
        entity.setId(unitId);
        entity.setType("1");

        return entity;
    }

    // isLoadMore appends the received list to the adapters, otherwise it replaces their contents
    private void loadUnitDynamic(boolean isLoadMore, ListUnitDynamicEntity entity) {
        // Cancelling the earlier request stops a slow response for the previous tab from
        // overwriting the list that was just requested.
        if (unitDynamicSubscription != null) {
            unitDynamicSubscription.unsubscribe();
        }

        loading = true;

        personnelChangeAdapter.setShowLoadMore(loading);

        // The network call runs on the io scheduler and its callbacks run on the main thread,
        // because they update views and adapters.
        final Subscription subscription = api.listUnitDynamic(entity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListUnitDynamicBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure the no-data layout is shown, but adapter contents from
                        // earlier loads stay in place.
                        loading = false;

                        llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);

                        personnelChangeAdapter.setShowLoadMore(loading);
                        enterpriseChangeAdapter.setHasMore(loading);
                    }

                    @Override
                    public void onNext(ListUnitDynamicBean o) {
                        // The call emits a ListUnitDynamicBean. Any other type would throw
                        // ClassCastException before this method runs.
                        handleBean(o);
                    }

                    public void handleBean(ListUnitDynamicBean bean) {
                        loading = false;

                        personnelChangeAdapter.setShowLoadMore(loading);
                        enterpriseChangeAdapter.setHasMore(loading);

                        // "00" means success and "91" triggers a new login. Any other code only
                        // clears the loading flags and leaves the lists and the no-data layout
                        // unchanged.
                        if ("00".equals(bean.getResultCd())) {
                            // The no-data layout is hidden first. It is shown again below when the
                            // list is null or, on a fresh load, empty.
                            llUnitDynamicUnitNoData.setVisibility(View.GONE);

                            if (bean.getUnitDynamicVoList() == null) {
                                llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                            } else {
                                // Both adapters receive the same list, whichever tab asked for it.
                                // For example, an empty page on an append keeps the no-data layout
                                // hidden and shows the no-more-data snackbar instead.
                                if (isLoadMore) {
                                    personnelChangeAdapter.addData(bean.getUnitDynamicVoList());
                                    enterpriseChangeAdapter.appendItems(bean.getUnitDynamicVoList());

                                    if (bean.getUnitDynamicVoList().isEmpty()) {
                                        showNoMoreData();
                                    }
                                } else {
                                    personnelChangeAdapter.setData(bean.getUnitDynamicVoList());
                                    enterpriseChangeAdapter.setItems(bean.getUnitDynamicVoList());

                                    if (bean.getUnitDynamicVoList().isEmpty()) {
                                        llUnitDynamicUnitNoData.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });

        // The subscription is also added to the host activity's compositeSubscription. That cast
        // requires the host to be a BaseActivity, or it throws ClassCastException.
        unitDynamicSubscription = subscription;
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }

    private void showNoMoreData() {
        SnackBarUtil.show(rvPersonnelChange, "没有更多数据了", R.color.colorAccent);
    }

    /**
     * Selecting a tab always does a fresh load, which replaces both adapters' contents instead of
     * keeping the earlier list.
     */
    @OnClick(R.id.tv_personnel_change)
    public void onTvPersonnelChangeClicked() {
        tvPersonnelChange.setSelected(true);
        tvEnterpriseChange.setSelected(false);

        rvPersonnelChange.setVisibility(View.VISIBLE);
        rvEnterpriseChange.setVisibility(View.GONE);

        loadUnitDynamic(false, personnelChangeEntity());
    }

    @OnClick(R.id.tv_enterprise_change)
    public void onTvEnterpriseChangeClicked() {
        tvPersonnelChange.setSelected(false);
        tvEnterpriseChange.setSelected(true);

        rvPersonnelChange.setVisibility(View.GONE);
        rvEnterpriseChange.setVisibility(View.VISIBLE);

        loadUnitDynamic(false, enterpriseChangeEntity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing before unbind stops a late response from calling setVisibility on a view
        // field that unbind has just set to null.
        if (unitDynamicSubscription != null) {
            unitDynamicSubscription.unsubscribe();
        }
        unbinder.unbind();
    }
}
