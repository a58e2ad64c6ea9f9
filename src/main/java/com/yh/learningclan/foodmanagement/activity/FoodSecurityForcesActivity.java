/*
 * Shows one unit's screen with two tabs, a profile and a personnel list, both hosted in the same
 * FrameLayout. onCreate reads "adminId" and an optional "name" from the launching intent. When no
 * name is given, it asks the listAdmin service for the unit and puts the returned name in the
 * toolbar and in the name field. A tab switch hides every fragment created so far, then adds or
 * shows the chosen one in a single committed transaction. Each fragment is therefore built once,
 * on first use, and kept alive afterwards.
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
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyProfileFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSecurityPersonnelFragment;

import java.util.ArrayList;
import java.util.List;

public class FoodSecurityForcesActivity extends BaseActivity {
    private FoodManagementApi adminApi;
    /**
     * Toolbar title taken from the intent's "name" extra or from the lookup result; null until one
     * of them arrives. It is also the "foodSafetyName" argument of the personnel fragment.
     */
    private String name;
    @BindView(R.id.tl_title)
    Toolbar tlTitle;

    /**
     * 基本情况
     **/
    @BindView(R.id.tv_basic_situation)
    TextView tvBasicSituation;

    /**
     * 人员
     **/
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;

    /**
     * Each handler begins a fresh transaction here and commits it before returning, so no
     * transaction stays pending between calls.
     */
    private FragmentTransaction fragmentTransaction;
    /**
     * Both fragments are created lazily and stay null until their tab is first shown;
     * hideFragments skips a null one.
     */
    private FoodSafetyProfileFragment foodSafetyProfileFragment;
    private FoodSecurityPersonnelFragment foodSecurityPersonnelFragment;
    /**
     * The unit's id from the "adminId" extra. It is passed to both fragments and is the only id in
     * the lookup request.
     */
    private String adminId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_security_forces);
        // Binding must come before any use of tlTitle or the tab views, which are null until this
        // call.
        ButterKnife.bind(this);
        // Fixed starting title, replaced as soon as a name is known.
        tlTitle.setTitle("\u4ece\u4e1a\u4eba\u5458");
        setSupportActionBar(tlTitle);
        // getSupportActionBar() is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adminApi = HttpMethod.getInstance(this).create(FoodManagementApi.class);
        // adminId must be read before the lookup, since buildAdminEntity puts it in the request.
        adminId = getIntent().getStringExtra("adminId");

        name = getIntent().getStringExtra("name");
        // Only a null name starts the lookup; an empty string is used as the title as it is.
        if (name != null) {
            tlTitle.setTitle(name);
        } else {
            loadAdminInfo(buildAdminEntity());
        }

        // Marks the profile tab selected to match the fragment shown next.
        tvBasicSituation.setSelected(true);
        showProfileFragment();
    }

    /**
     * Builds a request for exactly this unit: a one-element id list holding adminId, with fixed
     * type and area code values.
     */
    private ListAdminEntity buildAdminEntity() {
        ListAdminEntity entity = new ListAdminEntity();

        List<String> idList = new ArrayList<>();
        idList.add(adminId);
        entity.setIdList(idList);
        entity.setType("11");
        entity.setAreaCode("130700");

        return entity;
    }

    /**
     * The call runs on the io scheduler and its result is delivered on the main thread, where the
     * toolbar may be touched. The subscription is added to the inherited subscriptions collection.
     */
    private void loadAdminInfo(ListAdminEntity entity) {
        Subscription subscription = adminApi.listAdmin(entity)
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
                    public void onNext(ListAdminV2Bean o) {
                        handleAdminResult(o);
                    }

                    // Result code "00" takes the name from the first entry of the admin list. "91"
                    // calls ReLoginUtil.reLogin(). Any other code, and any error, leaves the title
                    // unchanged.
                    public void handleAdminResult(ListAdminV2Bean listAdminBeanV2) {
                        if ("00".equals(listAdminBeanV2.getResultCd())) {
                            ListAdminV2Bean.AdminListBean bean = listAdminBeanV2.getAdminList().get(0);
                            // Storing the name here lets a personnel fragment created after this
                            // point receive it.
                            name = bean.getName();
                            tlTitle.setTitle(name);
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
    private void showProfileFragment() {
        // Hide runs after the add, so a fragment added in this same transaction stays visible once
        // show() is called on it.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Created only when absent; a later call finds the field set and only shows it.
        if (foodSafetyProfileFragment == null) {
            foodSafetyProfileFragment = new FoodSafetyProfileFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            foodSafetyProfileFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, foodSafetyProfileFragment);
        }

        hideFragments(fragmentTransaction);
        fragmentTransaction.show(foodSafetyProfileFragment);
        fragmentTransaction.commit();
    }

    /**
     * Hiding comes before the add here. A null profile fragment is skipped by hideFragments, and a
     * newly added fragment is visible by default, so show is needed only in the else branch.
     */
    @OnClick(R.id.tv_basic_situation)
    public void onTvBasicSituationClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvBasicSituation.setSelected(true);

        if (foodSafetyProfileFragment == null) {
            foodSafetyProfileFragment = new FoodSafetyProfileFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            foodSafetyProfileFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, foodSafetyProfileFragment);
        } else {
            fragmentTransaction.show(foodSafetyProfileFragment);
        }

        fragmentTransaction.commit();
    }

    /**
     * The personnel fragment's arguments are fixed at its first creation. For example, if the
     * lookup has not answered when this tab is first clicked, "foodSafetyName" is null, and a
     * later answer does not reach the fragment.
     */
    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabs();
        tvPersonnel.setSelected(true);

        if (foodSecurityPersonnelFragment == null) {
            foodSecurityPersonnelFragment = new FoodSecurityPersonnelFragment();

            /** 用来向Fragment传递数据 **/
            Bundle bundle = new Bundle();
            bundle.putString("adminId", adminId);
            bundle.putString("foodSafetyName", name);
            foodSecurityPersonnelFragment.setArguments(bundle);

            fragmentTransaction.add(R.id.fl_employed, foodSecurityPersonnelFragment);
        } else {
            fragmentTransaction.show(foodSecurityPersonnelFragment);
        }

        fragmentTransaction.commit();
    }

    /**
     * 隐藏全部Fragment
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Hides only the fragments already created; the caller then shows or adds the one to
        // display in the same transaction.
        if (foodSafetyProfileFragment != null) {
            fragmentTransaction.hide(foodSafetyProfileFragment);
        }
        if (foodSecurityPersonnelFragment != null) {
            fragmentTransaction.hide(foodSecurityPersonnelFragment);
        }
    }

    /**
     * 初始化Tab状态
     */
    public void resetTabs() {
        // Unselects both tabs so the caller can then select exactly one.
        tvBasicSituation.setSelected(false);
        tvPersonnel.setSelected(false);
    }
}
