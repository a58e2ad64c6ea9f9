/*
 * Shows the people of one unit in a list that is fetched once from the member API when the view is
 * created, then split by person type into four category lists. Five category tabs (all, A, B, C,
 * D) choose which list feeds the shared PersonAdapter. A second pair of toggles, total and
 * unfinished, either shows that list whole or filters it to members with a non-zero unfinished
 * count. Which list is current is known only from the views' selected flags, so the click handlers
 * read tvAll through tvD to decide. Tapping a row opens UnitPersonnelActivity with that row's
 * details, and onDestroyView cancels the request and unbinds the views.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.yh.extra.LCApplication;
import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.activity.UnitPersonnelActivity;
import com.yh.learningclan.foodmanagement.adapter.PersonAdapter;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListMemberBean;
import com.yh.learningclan.foodmanagement.entity.ListMemberEntity;
import com.yh.librarycommon.listener.RecyclerItemTouchListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PersonnelManagementFragment extends Fragment {

    /**
     * These are the five category tabs; after any show method runs exactly one is selected,
     * because each show method clears all five through clearCategorySelection before selecting its
     * own.
     */
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_a)
    TextView tvA;
    @BindView(R.id.tv_b)
    TextView tvB;
    @BindView(R.id.tv_c)
    TextView tvC;
    @BindView(R.id.tv_d)
    TextView tvD;
    /**
     * Serves both as the count label and as the total half of the total/unfinished toggle with
     * tvUnfinished; each show method rewrites its text, so 12 members in the all tab reads
     * "全部共计：12人".
     */
    @BindView(R.id.tv_all_people)
    TextView tvAllPeople; // 全部/共计
    @BindView(R.id.tv_unfinished)
    TextView tvUnfinished;
    @BindView(R.id.rv_person)
    RecyclerView rvPerson;
    /**
     * The empty-state panel is shown whenever the list now in the adapter is empty, the request
     * fails, or the response carries a code other than success or re-login.
     */
    @BindView(R.id.ll_search_regulation_no_data)
    LinearLayout llSearchRegulationNoData;

    private FoodManagementApi memberApi;
    private String unitId;
    /**
     * Set to true while the member request is in flight and mirrored to the adapter's load-more
     * indicator; both the success and error callbacks clear it.
     */
    private boolean loading;
    private PersonAdapter personAdapter;
    private LinearLayoutManager layoutManager;
    /**
     * Sent as the request's search text; nothing in this class changes it from its initial value.
     */
    private String searchText = "";
    /**
     * Captured once in onCreateView from the device calendar and sent to the server as a decimal
     * string.
     */
    private int statsYear;

    /**
     * Replaced by the response's own list object instead of being filled, so the all tab hands the
     * adapter that same list.
     */
    private List<ListMemberBean.MemberListBean> allMembers;
    /**
     * These are buckets by person type: A holds "0", B "1", C "2" and D "4", and a member of any
     * other type appears only in allMembers. The response handler only appends to them and never
     * clears them.
     */
    private List<ListMemberBean.MemberListBean> categoryAMembers;
    private List<ListMemberBean.MemberListBean> categoryBMembers;
    private List<ListMemberBean.MemberListBean> categoryCMembers;
    private List<ListMemberBean.MemberListBean> categoryDMembers;
    /**
     * A reused buffer that each unfinished click clears and refills from whichever category list
     * is selected.
     */
    private List<ListMemberBean.MemberListBean> unfinishedMembers;
    /**
     * The adapter must exist before requestMembers runs, because that method calls setShowLoadMore
     * on it at once. The bound fields can be used only after ButterKnife.bind.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_personnel_management,
                viewGroup, false);
        // Binding must happen before any bound field is touched. The returned unbinder is released
        // in onDestroyView().
        unbinder = ButterKnife.bind(this, view);

        memberApi = HttpMethod.getInstance(LCApplication.getInstance()).create(FoodManagementApi.class);
        // Precondition: the fragment must be created with an arguments bundle that holds "unitId",
        // because that value is sent as the request id.
        unitId = getArguments().getString("unitId");

        // Starts in the all tab with the total toggle on, which matches the list the response
        // handler shows when it has members.
        tvAll.setSelected(true);
        tvAllPeople.setSelected(true);
        personAdapter = new PersonAdapter(getActivity());
        layoutManager = new LinearLayoutManager(getActivity());
        rvPerson.setAdapter(personAdapter);
        rvPerson.setLayoutManager(layoutManager);
        statsYear = Calendar.getInstance().get(Calendar.YEAR);
        //人员列表
        allMembers = new ArrayList<>();
        categoryAMembers = new ArrayList<>();
        categoryBMembers = new ArrayList<>();
        categoryCMembers = new ArrayList<>();
        categoryDMembers = new ArrayList<>();
        unfinishedMembers = new ArrayList<>();
        // 填充数据
        requestMembers(false, createRequest());
        // Only PersonViewHolder rows react to a tap; each tapped row's fields are copied into
        // extras for UnitPersonnelActivity.
        rvPerson.addOnItemTouchListener(new RecyclerItemTouchListener(rvPerson) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                if (vh instanceof PersonAdapter.PersonViewHolder) {
                    PersonAdapter.PersonViewHolder personViewHolder
                            = (PersonAdapter.PersonViewHolder) vh;
                    Intent intent = new Intent(getActivity(), UnitPersonnelActivity
                            .class);
                    intent.putExtra("unitId", personViewHolder.unitId);
                    intent.putExtra("memberRoleId", personViewHolder.memberRoleId);
                    intent.putExtra("unitName", personViewHolder.unitName);
                    intent.putExtra("imageId", personViewHolder.imageId);
                    intent.putExtra("name", personViewHolder.name);
                    intent.putExtra("phone", personViewHolder.phone);
                    intent.putExtra("personType", personViewHolder.personType);
                    // Boolean.TRUE.equals turns a null administrator value into false and avoids a
                    // null unboxing.
                    intent.putExtra("isRoleType", Boolean.TRUE.equals(personViewHolder.administrator));
                    startActivity(intent);
                }
            }

            // A long press does nothing.
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {

            }
        });

        return view;
    }

    /**
     * Builds the request body from the current search text, the unitId argument, the year captured
     * in onCreateView and a fixed area code.
     */
    private ListMemberEntity createRequest() {
        ListMemberEntity listMemberEntity = new ListMemberEntity();
        listMemberEntity.setSearchText(searchText);
        listMemberEntity.setAreaCode("130700");
        listMemberEntity.setId(unitId);
        listMemberEntity.setStatsYear(statsYear + "");
        return listMemberEntity;
    }
    /**
     * Runs the call on the io scheduler and delivers the result on the main thread, because onNext
     * and onError touch views. The loadMore flag is not read. The host activity must be a
     * BaseActivity, because the subscription is added to its list and also kept in
     * memberSubscription for onDestroyView to cancel.
     */
    private void requestMembers(boolean loadMore, ListMemberEntity listMemberEntity) {
        loading = true;
        personAdapter.setShowLoadMore(loading);

        Subscription subscription = memberApi.listUnitMember(listMemberEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListMemberBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On any failure the indicator is cleared and the empty panel is shown;
                        // the adapter keeps whatever it showed before.
                        loading = false;
                        personAdapter.setShowLoadMore(loading);
                        llSearchRegulationNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onNext(ListMemberBean o) {
                        loading = false;
                        personAdapter.setShowLoadMore(loading);
                        // Result code "00" is handled as success, "91" calls
                        // ReLoginUtil.reLogin(), and any other code shows the empty panel.
                        if ("00".equals(o.getResultCd())) {
                            if(o.getMemberList() != null) {
                                allMembers = o.getMemberList();
                                // Each member goes into at most one bucket, chosen by its person
                                // type string; for types "0", "4" and "3", one member lands in A,
                                // one in D and the "3" member in no bucket.
                                for (ListMemberBean.MemberListBean member : o.getMemberList() ) {
                                    switch (member.getPersonType()) {
                                        case "0":
                                            categoryAMembers.add(member);
                                            break;
                                        case "1":
                                            categoryBMembers.add(member);
                                            break;
                                        case "2":
                                            categoryCMembers.add(member);
                                            break;
                                        case "4":
                                            categoryDMembers.add(member);
                                            break;
                                    }
                                }

                                // The adapter is pointed at the all list whatever tab is selected;
                                // when that list is non-empty the tab flags stay as they were.
                                personAdapter.setData(allMembers);
                                tvAllPeople.setText("全部共计：" + allMembers.size() + "人");
                                // Only when the full list is empty does it check the buckets in
                                // order A, B, C, D, showing the first non-empty one and moving the
                                // tab selection there; if all four are empty the panel is shown.
                                if (allMembers.isEmpty()) {
                                    if (categoryAMembers.isEmpty()) {
                                        if (categoryBMembers.isEmpty()) {
                                            if (categoryCMembers.isEmpty()) {
                                                if (categoryDMembers.isEmpty()) {
                                                    llSearchRegulationNoData.setVisibility(View.VISIBLE);
                                                } else {
                                                    showCategoryD();
                                                }
                                            } else {
                                                showCategoryC();
                                            }
                                        } else {
                                            showCategoryB();
                                        }
                                    } else {
                                        showCategoryA();
                                    }
                                } else {
                                    llSearchRegulationNoData.setVisibility(View.GONE);
                                }

                            } else {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if ("91".equals(o.getResultCd())) {
                                ReLoginUtil.reLogin();
                            } else {
                                llSearchRegulationNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
        ((BaseActivity) getActivity()).subscriptions.add(subscription);
        memberSubscription = subscription;
    }

    /**
     * Each tab handler shows its list and resets the toggle to total, because the unfinished
     * filter is not run again when the tab changes.
     */
    @OnClick(R.id.tv_all)
    public void onTvAllClicked() {
        showAllMembers();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    // 显示全部人员
    private void showAllMembers() {
        // Each show method takes the same steps: swap the adapter data, rewrite the count label,
        // toggle the empty panel, then move the tab selection to itself.
        personAdapter.setData(allMembers);
        tvAllPeople.setText("全部共计：" + allMembers.size() + "人");
        if (allMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearCategorySelection();
        tvAll.setSelected(true);
    }

    @OnClick(R.id.tv_a)
    public void onTvAClicked() {
        showCategoryA();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    // 显示A人员
    private void showCategoryA() {
        personAdapter.setData(categoryAMembers);
        tvAllPeople.setText("食品安全管理员：" + categoryAMembers.size() + "人");
        if (categoryAMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearCategorySelection();
        tvA.setSelected(true);
    }

    @OnClick(R.id.tv_b)
    public void onTvBClicked() {
        showCategoryB();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    // 显示B人员
    private void showCategoryB() {
        personAdapter.setData(categoryBMembers);
        tvAllPeople.setText("负责人/业主/店长："+ categoryBMembers.size() + "人");
        if (categoryBMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearCategorySelection();
        tvB.setSelected(true);
    }

    @OnClick(R.id.tv_c)
    public void onTvCClicked() {
        showCategoryC();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    // 显示C人员
    private void showCategoryC() {
        personAdapter.setData(categoryCMembers);
        tvAllPeople.setText("关键环节操作人员及其他相关从业人员：" + categoryCMembers.size() + "人");
        if (categoryCMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearCategorySelection();
        tvC.setSelected(true);
    }

    @OnClick(R.id.tv_d)
    public void onTvDClicked() {
        showCategoryD();
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
    }

    // 显示D人员
    private void showCategoryD() {
        personAdapter.setData(categoryDMembers);
        tvAllPeople.setText("网络运输：" + categoryDMembers.size() + "人");
        if (categoryDMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
        clearCategorySelection();
        tvD.setSelected(true);
    }


    /**
     * Shows the full list of the selected tab again, finding that tab by checking the flags in
     * order all, A, B, C, D; if none is selected, only the toggle changes.
     */
    @OnClick(R.id.tv_all_people)
    public void onTvAllPeopleClicked() {
        tvAllPeople.setSelected(true);
        tvUnfinished.setSelected(false);
        if (tvAll.isSelected()) {
            showAllMembers();
        } else if (tvA.isSelected()) {
            showCategoryA();
        } else if (tvB.isSelected()) {
            showCategoryB();
        } else if (tvC.isSelected()) {
            showCategoryC();
        } else if (tvD.isSelected()) {
            showCategoryD();
        }
    }

    // 点击未完成人员
    @OnClick(R.id.tv_unfinished)
    public void onTvUnfinishedClicked() {
        // Switches the toggle to unfinished, then rebuilds unfinishedMembers from the list of the
        // selected tab.
        tvAllPeople.setSelected(false);
        tvUnfinished.setSelected(true);
        if (tvAll.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean member : allMembers) {
                // A member counts as unfinished when countUnfinished is a non-empty string other
                // than "0", so "3" is kept while "0", "" and null are skipped. The "0".equals test
                // comes first and does not throw on null.
                if (!"0".equals(member.getCountUnfinished()) && member.getCountUnfinished() != null && !member.getCountUnfinished().isEmpty()) {
                    unfinishedMembers.add(member);
                }
            }
            showUnfinishedMembers();
        } else if (tvA.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean member : categoryAMembers) {
                if (!"0".equals(member.getCountUnfinished()) && member.getCountUnfinished() != null && !member.getCountUnfinished().isEmpty()) {
                    unfinishedMembers.add(member);
                }
            }
            showUnfinishedMembers();
        } else if (tvB.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean member : categoryBMembers) {
                if (!"0".equals(member.getCountUnfinished()) && member.getCountUnfinished() != null && !member.getCountUnfinished().isEmpty()) {
                    unfinishedMembers.add(member);
                }
            }
            showUnfinishedMembers();
        } else if (tvC.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean member : categoryCMembers) {
                if (!"0".equals(member.getCountUnfinished()) && member.getCountUnfinished() != null && !member.getCountUnfinished().isEmpty()) {
                    unfinishedMembers.add(member);
                }
            }
            showUnfinishedMembers();
        } else if (tvD.isSelected()) {
            unfinishedMembers.clear();
            for (ListMemberBean.MemberListBean member : categoryDMembers) {
                if (!"0".equals(member.getCountUnfinished()) && member.getCountUnfinished() != null && !member.getCountUnfinished().isEmpty()) {
                    unfinishedMembers.add(member);
                }
            }
            showUnfinishedMembers();
        }
    }

    /**
     * Does not rewrite tvAllPeople, so the label keeps the count of the whole selected tab, not of
     * the filtered list.
     */
    private void showUnfinishedMembers() {
        personAdapter.setData(unfinishedMembers);
        if (unfinishedMembers.isEmpty()) {
            llSearchRegulationNoData.setVisibility(View.VISIBLE);
        } else {
            llSearchRegulationNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every tab flag; each caller selects one tab straight after, which keeps exactly one
     * tab selected.
     */
    private void clearCategorySelection() {
        tvAll.setSelected(false);
        tvA.setSelected(false);
        tvB.setSelected(false);
        tvC.setSelected(false);
        tvD.setSelected(false);
    }

    /**
     * Set from ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    private Subscription memberSubscription;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The request is cancelled before unbinding, so a late onNext or onError cannot reach
        // views that unbind has set to null.
        if (memberSubscription != null) {
            memberSubscription.unsubscribe();
        }
        // The field is set only in onCreateView, so this step relies on the view having been
        // created.
        unbinder.unbind();
    }
}
