/*
 * Hosts three tabbed fragments in one container and shows one at a time by hiding the others.
 * onCreate selects the first tab and shows its fragment. Each tab handler starts a new
 * transaction, hides any fragment already created, clears every tab's selected state, and marks
 * its own tab. It then adds its fragment on first use or shows the existing one. Fragments are
 * created lazily and kept in fields, so switching tabs keeps them instead of replacing them.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yh.extra.activity.BaseActivity;
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyListFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyOfficerFragment;
import com.yh.learningclan.foodmanagement.fragment.FoodSafetyProgramFragment;

public class FoodSafetyOfficerActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_food_security_office)
    TextView tvFoodSecurityOffice;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;
    /**
     * A fresh transaction is assigned at the start of every switch and committed within the same
     * method.
     */
    private FragmentTransaction fragmentTransaction;
    private FoodSafetyOfficerFragment officerFragment;
    private FoodSafetyProgramFragment programFragment;
    private FoodSafetyListFragment listFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_safety_officer);
        ButterKnife.bind(this);
        tlTitle.setTitle("食安管理");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        tvPersonnel.setSelected(true);
        showDefaultFragment();
    }

    private void showDefaultFragment() {
        // restoreFragments must run before the null check. After the activity is recreated, the
        // manager may already hold the fragments, and without this step a second officer fragment
        // would be added to the container.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        restoreFragments();
        if(officerFragment == null){
            officerFragment = new FoodSafetyOfficerFragment();
            fragmentTransaction.add(R.id.fl_employed, officerFragment);
        }
        // This hides every known fragment, including one just added, before show makes the officer
        // fragment the only visible one.
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(officerFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvPersonnel.setSelected(true);
        // A freshly added fragment is visible without calling show. hideFragments ran first, so
        // the others are hidden in the same commit.
        if(officerFragment == null){
            officerFragment = new FoodSafetyOfficerFragment();
            fragmentTransaction.add(R.id.fl_employed, officerFragment);
        }else {
            fragmentTransaction.show(officerFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvCourse.setSelected(true);
        if(programFragment == null){
            programFragment = new FoodSafetyProgramFragment();
            fragmentTransaction.add(R.id.fl_employed, programFragment);
        }else {
            fragmentTransaction.show(programFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_food_security_office)
    public void onTvFoodSecurityOfficeClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        resetTabSelection();
        tvFoodSecurityOffice.setSelected(true);
        if(listFragment == null){
            listFragment = new FoodSafetyListFragment();
            fragmentTransaction.add(R.id.fl_employed, listFragment);
        }else {
            fragmentTransaction.show(listFragment);
        }
        fragmentTransaction.commit();
    }

    private void restoreFragments() {
        // Fragments are matched by class, so each field ends up with the last matching instance in
        // the manager's list. A null list leaves the fields unchanged.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof FoodSafetyOfficerFragment) {
                officerFragment = (FoodSafetyOfficerFragment) fragment;
            } else if (fragment instanceof FoodSafetyProgramFragment) {
                programFragment = (FoodSafetyProgramFragment) fragment;
            } else if (fragment instanceof FoodSafetyListFragment) {
                listFragment = (FoodSafetyListFragment) fragment;
            }
        }
    }

    /**
     * Fragments not yet created are skipped, so hiding works before all three tabs have been
     * visited.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (officerFragment != null) {
            transaction.hide(officerFragment);
        }
        if (programFragment != null) {
            transaction.hide(programFragment);
        }
        if (listFragment != null) {
            transaction.hide(listFragment);
        }
    }
    /**
     * Called before a tab is marked, so exactly one tab label shows as selected.
     */
    public void resetTabSelection() {
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvFoodSecurityOffice.setSelected(false);
    }
}
