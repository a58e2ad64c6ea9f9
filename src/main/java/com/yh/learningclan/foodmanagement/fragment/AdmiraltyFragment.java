/*
 * Shows administrative units in a two-column grid and opens a detail screen for the one tapped.
 * onCreateView binds the views, reads the host activity's "personnel" extra and the fragment's
 * "personnelType" argument, then picks a request. It calls listAdmin with a fixed id list when
 * personnel is "lawEnforcementOfficials", and listAdminV2 otherwise. Responses are fetched on the
 * io scheduler and handled on the main thread, and each Subscription is stored in the host
 * BaseActivity. The same two values decide which activity a tap opens, passing the tapped holder's
 * adminId and name.
 */
package com.yh.learningclan.foodmanagement.fragment;

import rx.Subscriber;
import rx.Subscription;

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
import com.yh.librarycommon.listener.RecyclerItemClickListener;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.EnterpriseUnitActivity;
import com.yh.learningclan.foodmanagement.activity.LawEnforcementSupervisionActivity;
import com.yh.learningclan.foodmanagement.activity.RegulatoryEmployedActivity;
import com.yh.learningclan.foodmanagement.adapter.AdmiraltyAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.entity.ListAdminV2Entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AdmiraltyFragment extends Fragment {

    /**
     * Set by the bind in onCreateView and used in onDestroyView, which nulls both bound views.
     */
    Unbinder unbinder;

    @BindView(R.id.rv_admiralty)
    RecyclerView rvAdmiralty;
    @BindView(R.id.ll_department_members_no_data)
    LinearLayout llDepartmentMembersNoData;
    private GridLayoutManager layoutManager;
    private AdmiraltyAdapter adapter;
    private FoodManagementApi adminApi;
    /**
     * Both values are compared as literal.equals(value), so a null simply matches no named case
     * and falls to the last branch.
     */
    private String personnel;//role
    private String personnelType;
    /**
     * Sent as the idList of the listAdmin request built in buildAdminEntity; no other request here
     * uses it.
     */
    private String[] unitTypeIds={"3","4","5","6","7","8","9","11","12","13","16","18","19","20","21","22"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admiralty, container, false);
        unbinder = ButterKnife.bind(this, view);

        adminApi = HttpMethod.getInstance(getActivity()).create(FoodManagementApi.class);

        personnel = getActivity().getIntent().getStringExtra("personnel");
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // Bundle.
        personnelType = getArguments().getString("personnelType");
        adapter = new AdmiraltyAdapter(getActivity());
        // Two columns, so items fill the grid two per row.
        layoutManager = new GridLayoutManager(getActivity(),2);
        rvAdmiralty.setAdapter(adapter);
        rvAdmiralty.setLayoutManager(layoutManager);

        // personnel takes precedence: "lawEnforcementOfficials" uses listAdmin whatever
        // personnelType is. The other two branches send the same listAdminV2 request and differ
        // only in the activity a tap opens.
        if ("lawEnforcementOfficials".equals(personnel)){
            loadAdmins(buildAdminEntity());
        }else if ("production".equals(personnelType) || "foodCirculation".equals(personnelType)){
            loadAdminsV2(buildAdminV2Entity());
        }else {
            loadAdminsV2(buildAdminV2Entity());
        }

        // Taps are detected on the RecyclerView itself, and the tapped view holder supplies the
        // data passed on.
        rvAdmiralty.addOnItemTouchListener(new RecyclerItemClickListener(rvAdmiralty) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder itemView) {
                // Holders of any other type are ignored, so tapping them does nothing.
                if (itemView instanceof AdmiraltyAdapter.AdmiraltyViewHolder){
                    AdmiraltyAdapter.AdmiraltyViewHolder holderClick = (AdmiraltyAdapter.AdmiraltyViewHolder) itemView;
                    // Mirrors the load choice above. Law enforcement opens
                    // LawEnforcementSupervisionActivity, production or foodCirculation opens
                    // EnterpriseUnitActivity, and anything else, including null, opens
                    // RegulatoryEmployedActivity.
                    if ("lawEnforcementOfficials".equals(personnel)){
                        Intent intent = new Intent(getActivity(), LawEnforcementSupervisionActivity.class);
                        intent.putExtra("adminId", holderClick.adminId);
                        intent.putExtra("name", holderClick.name);
                        startActivity(intent);
                    }else if ("production".equals(personnelType) || "foodCirculation".equals(personnelType)){

                        Intent intent = new Intent(getActivity(), EnterpriseUnitActivity.class);
                        intent.putExtra("adminId", holderClick.adminId);
                        intent.putExtra("name", holderClick.name);
                        // Only this target also receives personnelType, which here is either
                        // "production" or "foodCirculation".
                        intent.putExtra("personnelType", personnelType);
                        startActivity(intent);
                    }else {
                        Intent intent = new Intent(getActivity(), RegulatoryEmployedActivity.class);
                        intent.putExtra("adminId", holderClick.adminId);
                        intent.putExtra("name", holderClick.name);
                        startActivity(intent);
                    }
                }
            }

            // Long presses have no effect.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder itemView) {

            }
        });
        return view;
    }

    /**
     * Builds the listAdminV2 request with area code "130700", type "1" and unit types "1", "2" and
     * "3", all fixed regardless of personnel or personnelType.
     */
    private ListAdminV2Entity buildAdminV2Entity(){
        ListAdminV2Entity entity = new ListAdminV2Entity();
        entity.setAreaCode("130700");
        entity.setType("1");
        List<String> list = new ArrayList<>();
        list.add("1");
        list.add("2");
        list.add("3");
        entity.setUnitTypeList(list);
        return entity;
    }

    /**
     * Requires the host activity to be a BaseActivity, because the returned Subscription is added
     * to its subscriptions.
     */
    private void loadAdminsV2(ListAdminV2Entity entity){
        // Result code "00" fills the grid, with an empty or null list showing the no-data view;
        // "91" forces a re-login; an error shows the no-data view; any other code is ignored,
        // leaving the grid unchanged.
        Subscription subscription = adminApi.listAdminV2(entity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (llDepartmentMembersNoData != null) {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {
                        handleBean(bean);
                    }

                    public void handleBean(ListAdminV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getAdminList() == null || bean.getAdminList().isEmpty()) {
                                if (llDepartmentMembersNoData != null) llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setItems(bean.getAdminList());
                            }
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);
    }

    /**
     * Builds the listAdmin request with an empty search text, the same area code and type as
     * buildAdminV2Entity, and unitTypeIds as the id list.
     */
    private ListAdminEntity buildAdminEntity(){
        ListAdminEntity entity = new ListAdminEntity();
        entity.setSearchText("");
        entity.setAreaCode("130700");
        entity.setType("1");
        // Arrays.asList gives a fixed-size list backed by unitTypeIds, so changes to either show
        // in the other, and adding or removing throws.
        entity.setIdList(Arrays.asList(unitTypeIds));
        return entity;
    }

    /**
     * Its subscriber takes ListAdminV2Bean, so listAdmin replies in the same shape as listAdminV2.
     * It also needs a BaseActivity host for the same cast.
     */
    private void loadAdmins(ListAdminEntity entity) {
        // Same result handling as loadAdminsV2, but through listAdmin; an error shows the no-data view.
        Subscription subscription = adminApi.listAdmin(entity).subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (llDepartmentMembersNoData != null) {
                            llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onNext(ListAdminV2Bean bean) {
                        handleBean(bean);
                    }

                    public void handleBean(ListAdminV2Bean bean) {
                        if ("00".equals(bean.getResultCd())) {
                            if (bean.getAdminList() == null || bean.getAdminList().isEmpty()) {
                                if (llDepartmentMembersNoData != null) llDepartmentMembersNoData.setVisibility(View.VISIBLE);
                            } else {
                                adapter.setItems(bean.getAdminList());
                            }
                        }else if ("91".equals(bean.getResultCd())){
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        ((BaseActivity)getActivity()).subscriptions.add(subscription);

    }

    /**
     * Unbinding nulls the bound views, so a response that arrives after this checks the view first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Depends on the bind done in onCreateView; the binding clears its target on this call.
        unbinder.unbind();
    }
}
