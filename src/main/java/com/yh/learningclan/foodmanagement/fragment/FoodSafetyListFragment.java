/*
 * Lists area offices in a two-column grid and opens FoodSecurityForcesActivity for the office
 * tapped. onCreateView binds the views, attaches the adapter and grid, and starts an asynchronous
 * listAdmin request for a fixed area, type and set of office ids. The response is handled on the
 * main thread: it fills the adapter, shows the no-data view or triggers a re-login, depending on
 * the result code and the list. The subscription is added to the host activity's composite
 * subscription, so the host must be a BaseActivity.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import com.yh.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.FoodSecurityForcesActivity;
import com.yh.learningclan.foodmanagement.adapter.FoodSecurityOfficeAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.librarycommon.listener.OnRecyclerItemClickListener;

import java.util.Arrays;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FoodSafetyListFragment extends Fragment {

    @BindView(R.id.rv_food_security_office)
    RecyclerView rvFoodSecurityOffice;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    Unbinder unbinder;

    /**
     * Receives the office list from the response; item clicks read adminId and name from its view
     * holders.
     */
    private FoodSecurityOfficeAdapter adapter;
    private GridLayoutManager layoutManager;
    private FoodManagementApi api;
    /**
     * Office ids sent in the request body as the id list.
     */
    private String[] officeIds = {"501", "502", "503", "504", "505", "506", "507", "508",
            "509", "510", "511", "512", "656"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_food_safety_list, container,
                false);
        unbinder = ButterKnife.bind(this, view);

        api = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);
        adapter = new FoodSecurityOfficeAdapter(getActivity());
        // Two columns, so offices appear in pairs per row.
        layoutManager = new GridLayoutManager(getActivity(), 2);
        rvFoodSecurityOffice.setAdapter(adapter);
        rvFoodSecurityOffice.setLayoutManager(layoutManager);
        loadOffices(buildListEntity());
        // Clicks are detected by a touch listener on the RecyclerView rather than by listeners set
        // inside the adapter.
        rvFoodSecurityOffice.addOnItemTouchListener(new OnRecyclerItemClickListener(rvFoodSecurityOffice) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // Only office holders start the activity; any other holder type is ignored.
                if (viewHolder instanceof FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder) {
                    FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder holder =
                            (FoodSecurityOfficeAdapter.FoodSecurityOfficeViewHolder) viewHolder;
                    Intent intent = new Intent(FoodSafetyListFragment.this.getActivity(), FoodSecurityForcesActivity.class);
                    // The adminId and name come from the tapped holder and are passed to the next
                    // activity as extras.
                    intent.putExtra("adminId", holder.adminId);
                    intent.putExtra("name", holder.name);
                    FoodSafetyListFragment.this.startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {

            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private ListAdminEntity buildListEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        entity.setAreaCode("130700");
        entity.setType("11");
        // Arrays.asList gives a fixed-size list view backed by officeIds.
        entity.setIdList(Arrays.asList(officeIds));
        return entity;
    }

    /**
     * Runs listAdmin on the IO scheduler and handles the result on the main thread, which the view
     * updates below need.
     */
    private void loadOffices(ListAdminEntity entity) {
        Subscription subscription = api
                .listAdmin(entity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable err) {
                        // A failed request shows the no-data view, the same as an empty result.
                        llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListAdminV2Bean listAdminBean) {
                        handleResponse(listAdminBean);
                    }

                    public void handleResponse(ListAdminV2Bean bean) {
                        // Result code "00" with a non-empty list fills the adapter, and "91"
                        // starts a re-login. With any other code nothing changes.
                        if ("00".equals(bean.getResultCd())) {
                            // A null list and an empty list are both treated as no data, and in
                            // that case the adapter is left as it was.
                            if (bean.getAdminList() == null || bean.getAdminList().isEmpty()) {
                                llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setItems(bean.getAdminList());
                            }
                        } else if ("91".equals(bean.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity) getActivity()).compositeSubscription.add(subscription);
    }
}
