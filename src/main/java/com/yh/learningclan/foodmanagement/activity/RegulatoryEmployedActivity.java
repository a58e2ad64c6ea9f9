/*
 * Shows a unit's screen with five tabs (personnel, enterprise, course, early warning and more),
 * each a fragment in the shared FrameLayout. onCreate reads "adminId" and "name" from the intent
 * and calls listAdmin when the name is null or empty; the lookup stores the first returned name in
 * adminName and the toolbar. When the activity is recreated, restoreFragments matches the
 * fragments the FragmentManager kept to the fields by type, before the personnel tab is shown.
 * Every tab switch hides each created fragment, then adds or shows the chosen one in one committed
 * transaction, so a fragment is built on first use and kept.
 */
package com.yh.learningclan.foodmanagement.activity;

import rx.Subscriber;
import rx.Subscription;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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
import com.yh.learningclan.foodmanagement.fragment.EarlyWarningFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedEnterpriseFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedMoreFragment;
import com.yh.learningclan.foodmanagement.fragment.RegulatoryEmployedPersonnelFragment;

import java.util.ArrayList;
import java.util.List;

public class RegulatoryEmployedActivity extends BaseActivity {
    private String adminId;
    /**
     * Toolbar title and the "name" argument of the early warning and more fragments; null until
     * the intent or the lookup supplies it.
     */
    private String adminName;

    private FoodManagementApi adminApi;
    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    /**
     * 人员table
     **/
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    /**
     * 监管企业table
     **/
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    /**
     * 优课table
     **/
    @BindView(R.id.tv_course)
    TextView tvCourse;
    /**
     * 预警table
     **/
    @BindView(R.id.tv_early_warning)
    TextView tvEarlyWarning;
    /**
     * 更多table
     **/
    @BindView(R.id.tv_more)
    TextView tvMore;

    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;

    /**
     * Reassigned by every handler; each one commits before returning, so nothing is left pending.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Each fragment field stays null until its tab is first opened or restoreFragments finds it;
     * hideFragments skips null fields.
     */
    private RegulatoryEmployedPersonnelFragment personnelFragment;
    private RegulatoryEmployedEnterpriseFragment enterpriseFragment;
    private RegulatoryEmployedCourseFragment courseFragment;
    private EarlyWarningFragment earlyWarningFragment;
    private RegulatoryEmployedMoreFragment moreFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regulatory_employed);
        ButterKnife.bind(this);
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adminApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        adminId = getIntent().getStringExtra("adminId");
        adminName = getIntent().getStringExtra("name");

        // Both a null and an empty name start the lookup, so an empty extra never becomes the
        // title.
        if(adminName != null && !adminName.isEmpty()) {
            tlTitle.setTitle(adminName);
        } else {
            loadAdminInfo(buildAdminEntity());
        }

        // The restore must run before showPersonnelFragment. Otherwise the null field would make
        // it add a second personnel fragment beside the restored one.
        if (savedInstanceState != null) {
            restoreFragments();
        }

        // After recreation, the personnel tab is selected and shown no matter which tab was open
        // before.
        tvPersonnel.setSelected(true);
        showPersonnelFragment();
    }

    /**
     * Matches fragments by class. A null list returns early, and null entries fail every
     * instanceof check. If the manager held two fragments of one type, the later one in the list
     * would be kept.
     */
    private void restoreFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof RegulatoryEmployedPersonnelFragment) {
                personnelFragment = (RegulatoryEmployedPersonnelFragment) fragment;
            } else if (fragment instanceof RegulatoryEmployedEnterpriseFragment) {
                enterpriseFragment = (RegulatoryEmployedEnterpriseFragment) fragment;
            } else if (fragment instanceof RegulatoryEmployedCourseFragment) {
                courseFragment = (RegulatoryEmployedCourseFragment) fragment;
            } else if (fragment instanceof EarlyWarningFragment) {
                earlyWarningFragment = (EarlyWarningFragment) fragment;
            } else if (fragment instanceof RegulatoryEmployedMoreFragment) {
                moreFragment = (RegulatoryEmployedMoreFragment) fragment;
            }
        }
    }

    /**
     * Request for this unit alone: a one-element id list with adminId, plus fixed type and area
     * code values.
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
     * A successful answer updates the toolbar and stores the found name in adminName.
     */
    private void loadAdminInfo(ListAdminEntity listAdminEntity) {
        // The call runs on the io scheduler and the answer on the main thread, where the toolbar
        // may be changed. The subscription joins the inherited subscriptions collection.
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

                    // Code "91" calls ReLoginUtil.reLogin(). Codes other than "00" and "91", and
                    // any error, leave the title and adminName unchanged.
                    public void handleAdminResult(ListAdminV2Bean listAdminBeanV2) {
                        if ("00".equals(listAdminBeanV2.getResultCd())) {
                            adminName = listAdminBeanV2.getAdminList().get(0).getName();
                            tlTitle.setTitle(adminName);
                        } else if ("91".equals(listAdminBeanV2.getResultCd())) {
                            ReLoginUtil.reLogin();
                        }
                    }
                });
        subscriptions.add(subscription);
    }

    /**
     * 显示人员table
     */
    private void showPersonnelFragment() {
        // Called once from onCreate, after the lookup has started and, on recreation, after
        // restoreFragments.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Created only if restoreFragments has not set the field; otherwise the existing instance
        // is only shown.
        if (personnelFragment == null) {
            personnelFragment = new RegulatoryEmployedPersonnelFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            personnelFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        }

        // Hide-all runs after the add, and the show that follows overrides it for this fragment,
        // so only personnel ends up visible.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(personnelFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvPersonnel.setSelected(true);

        // A new fragment is skipped by hideFragments and is visible once added, which is why show
        // is called only for an existing one.
        if (personnelFragment == null) {
            personnelFragment = new RegulatoryEmployedPersonnelFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            personnelFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        } else {
            fragmentTransaction.show(personnelFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_enterprise)
    public void onTvEnterpriseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvEnterprise.setSelected(true);

        // Like personnel and course, this fragment receives only adminId.
        if (enterpriseFragment == null) {
            enterpriseFragment = new RegulatoryEmployedEnterpriseFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            enterpriseFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, enterpriseFragment);
        } else {
            fragmentTransaction.show(enterpriseFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvCourse.setSelected(true);

        if (courseFragment == null) {
            courseFragment = new RegulatoryEmployedCourseFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            courseFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_early_warning)
    public void onTvEarlyWarningClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        hideFragments(fragmentTransaction);
        resetTabs();
        tvEarlyWarning.setSelected(true);

        // Arguments are fixed when the fragment is built. A name that arrives from the lookup
        // after the first click is not passed on, so "name" can be null here.
        if (earlyWarningFragment == null) {
            earlyWarningFragment = new EarlyWarningFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            // Early warning and more are the only tabs that receive "name", the intent value or
            // the looked-up name.
            bundle.putString("name", adminName);
            earlyWarningFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, earlyWarningFragment);
        } else {
            fragmentTransaction.show(earlyWarningFragment);
        }

        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_more)
    public void onTvMoreClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        hideFragments(fragmentTransaction);
        resetTabs();
        tvMore.setSelected(true);

        // As with early warning, adminName is captured at first creation and is null if the lookup
        // has not answered yet.
        if (moreFragment == null) {
            moreFragment = new RegulatoryEmployedMoreFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            bundle.putString("name", adminName);
            moreFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, moreFragment);
        } else {
            fragmentTransaction.show(moreFragment);
        }

        fragmentTransaction.commit();
    }

    /**
     * 隐藏全部Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Covers all five fragment fields. A tab added later must be listed here too, or its
        // fragment would stay visible under the chosen one.
        if (personnelFragment != null) {
            fragmentTransaction.hide(personnelFragment);
        }
        if (enterpriseFragment != null) {
            fragmentTransaction.hide(enterpriseFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (earlyWarningFragment != null) {
            fragmentTransaction.hide(earlyWarningFragment);
        }
        if (moreFragment != null) {
            fragmentTransaction.hide(moreFragment);
        }
    }

    /**
     * 初始化Tab状态
     */
    public void resetTabs() {
        // Unselects all five tabs so the caller can select one; like hideFragments, it must list
        // any tab added later.
        tvPersonnel.setSelected(false);
        tvEnterprise.setSelected(false);
        tvCourse.setSelected(false);
        tvEarlyWarning.setSelected(false);
        tvMore.setSelected(false);
    }
}
