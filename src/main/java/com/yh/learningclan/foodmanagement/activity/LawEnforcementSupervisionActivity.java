/*
 * Shows a unit's screen with two tabs, an institute fragment and an authority fragment, sharing
 * one FrameLayout. onCreate takes "adminId" and an optional "name" from the intent. Without a
 * name, it calls listAdmin and fills the toolbar from the answer. The first display looks
 * fragments up by the tags "institute" and "authority", and the tab handlers add fragments under
 * those same tags. Each switch hides every known fragment and adds or shows the chosen one in a
 * single committed transaction.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yh.extra.activity.BaseActivity;
import com.yh.extra.http.HttpMethod;
import com.yh.extra.util.ReLoginUtil;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.api.FoodManagementApi;
import com.yh.learningclan.foodmanagement.bean.ListAdminV2Bean;
import com.yh.learningclan.foodmanagement.entity.ListAdminEntity;
import com.yh.learningclan.foodmanagement.fragment.SupervisionInstituteFragment;
import com.yh.learningclan.foodmanagement.fragment.SupervisoryAuthorityFragment;

import java.util.ArrayList;
import java.util.List;

public class LawEnforcementSupervisionActivity extends BaseActivity {
    private String adminId;
    /**
     * Toolbar title and the "name" argument of the authority fragment; null until the intent or
     * the lookup supplies it.
     */
    private String adminName;

    private FoodManagementApi adminApi;

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    /**
     * 基本情况(tab)
     **/
    @BindView(R.id.tv_basic_situation)
    TextView tvBasicSituation;
    /**
     * 人员管理(tab)
     **/
    @BindView(R.id.tv_personnel_management)
    TextView tvPersonnelManagement;

    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;

    /**
     * Reassigned by every handler, which commits before returning.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Null until created or found by tag; hideFragments skips a null one.
     */
    private SupervisionInstituteFragment instituteFragment;
    private SupervisoryAuthorityFragment authorityFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_law_enforcement_supervision);
        ButterKnife.bind(this);
        // The toolbar stays blank until a name is known.
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adminApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminName = getIntent().getStringExtra("name");
        adminId = getIntent().getStringExtra("adminId");

        // Only null triggers the lookup; an empty string is shown as the title as it is.
        if(adminName != null) {
            tlTitle.setTitle(adminName);
        } else {
            loadAdminInfo(buildAdminEntity());
        }

        tvBasicSituation.setSelected(true);
        showInstituteFragment();
    }

    /**
     * Request for this unit alone: adminId as the single id, with fixed type and area code values.
     */
    private ListAdminEntity buildAdminEntity() {
        ListAdminEntity entity = new ListAdminEntity();
        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        entity.setIdList(idList);
        entity.setType("1");
        entity.setAreaCode("130700");
        return entity;
    }

    /**
     * As on the forces screen, a successful lookup sets the title and stores adminName, which the
     * fragments created afterwards receive as "name".
     */
    private void loadAdminInfo(ListAdminEntity listAdminEntity) {
        // The call runs on io and the answer arrives on the main thread so the toolbar can be set.
        // The subscription joins the inherited subscriptions collection.
        Subscription subscription = adminApi.listAdmin(listAdminEntity)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<ListAdminV2Bean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(ListAdminV2Bean listAdminBeanV2) {
                        handleAdminResult(listAdminBeanV2);
                    }

                    // Besides the "00" case, code "91" calls ReLoginUtil.reLogin(). Any other
                    // code, and any error, changes neither the title nor adminName.
                    public void handleAdminResult(ListAdminV2Bean listAdminBeanV2) {
                        if ("00".equals(listAdminBeanV2.getResultCd())) {
                            tlTitle.setTitle(listAdminBeanV2.getAdminList().get(0).getName());
                            adminName = listAdminBeanV2.getAdminList().get(0).getName();
                        } else if ("91".equals(listAdminBeanV2.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 显示基本情况Fragment
     */
    private void showInstituteFragment() {
        // The tag lookups come first. After the activity is recreated, fragments the
        // FragmentManager restored are picked up here instead of being added a second time.
        if (instituteFragment == null) {
            instituteFragment = (SupervisionInstituteFragment) getSupportFragmentManager().findFragmentByTag("institute");
        }
        if (authorityFragment == null) {
            authorityFragment = (SupervisoryAuthorityFragment) getSupportFragmentManager().findFragmentByTag("authority");
        }
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        if (instituteFragment == null) {
            instituteFragment = new SupervisionInstituteFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            instituteFragment.setArguments(bundle);

            // This tag must match the one searched above, or a restored fragment would not be
            // found.
            fragmentTransaction.add(R.id.fl_employed, instituteFragment, "institute");
        }

        // Hide runs after the add and show follows it, so only the institute fragment ends up
        // visible, even when it was added in this same transaction.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(instituteFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_basic_situation)
    public void onTvBasicSituationClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvBasicSituation.setSelected(true);

        // A new fragment is skipped by hideFragments and is visible once added, so show is needed
        // only in the else branch.
        if (instituteFragment == null) {
            instituteFragment = new SupervisionInstituteFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            instituteFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, instituteFragment, "institute");
        } else {
            fragmentTransaction.show(instituteFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_personnel_management)
    public void onTvPersonnelManagementClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvPersonnelManagement.setSelected(true);

        // Built once, on the first click. If the lookup has not answered yet, the "name" argument
        // is null, and a later answer does not reach this fragment.
        if (authorityFragment == null) {
            authorityFragment = new SupervisoryAuthorityFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            // adminName is the intent extra, or the name the lookup found.
            bundle.putString("name", adminName);
            authorityFragment.setArguments(bundle);

            // Tag shared with the lookup in showInstituteFragment.
            fragmentTransaction.add(R.id.fl_employed, authorityFragment, "authority");
        } else {
            fragmentTransaction.show(authorityFragment);
        }

        fragmentTransaction.commit();
    }

    /**
     * 隐藏全部Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Hides only the fragments already known; the caller shows or adds the wanted one in the
        // same transaction.
        if (instituteFragment != null) {
            fragmentTransaction.hide(instituteFragment);
        }

        if (authorityFragment != null) {
            fragmentTransaction.hide(authorityFragment);
        }
    }

    /**
     * 初始化Tab状态
     */
    public void resetTabs() {
        // Unselects both tabs so the caller can select exactly one.
        tvBasicSituation.setSelected(false);
        tvPersonnelManagement.setSelected(false);
    }
}
