/*
 * Switches the fl_employed frame among four fragments (personnel, enterprise, course and
 * admiralty), one for each tab text view. Each fragment is created on its tab's first click, added
 * to the frame and kept in a field for reuse on later clicks. Every switch follows the same order:
 * open a new transaction, pass it to hideFragments, clear all tab selection, select the clicked
 * tab, then add the new fragment or pass the existing one to show. The personnel tab starts selected,
 * and its fragment is set up in onCreate.
 */
package com.yh.learningclan.foodmanagement.activity;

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
import com.yh.learningclan.foodmanagement.R;
import com.yh.learningclan.foodmanagement.fragment.AdmiraltyFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedEnterpriseFragment;
import com.yh.learningclan.foodmanagement.fragment.EmployedPersonnelFragment;
import java.util.List;

/**
 * 从业人员
 */
public class EmployedActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_admiralty)
    TextView tvAdmiralty;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;

    /**
     * This field is replaced on every switch and each transaction is used once, so it holds only
     * the most recent one.
     */
    private FragmentTransaction fragmentTransaction;
    private EmployedPersonnelFragment personnelFragment;
    private EmployedEnterpriseFragment enterpriseFragment;
    private EmployedCourseFragment courseFragment;
    private AdmiraltyFragment admiraltyFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_employed);
        ButterKnife.bind(this);
        tlTitle.setTitle("从业人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Selecting personnel here matches showInitialFragment, which sets up the personnel
        // fragment as the first content.
        tvPersonnel.setSelected(true);

        showInitialFragment();
    }

    /**
     * Unlike the click handlers, this passes the personnel fragment to show even when it was just
     * added in the same transaction.
     */
    private void showInitialFragment() {
        restoreFragments();
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (personnelFragment == null) {
            personnelFragment = new EmployedPersonnelFragment();
            fragmentTransaction.add(R.id.fl_employed, personnelFragment);
        }
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(personnelFragment);
        fragmentTransaction.commit();
    }

    private void restoreFragments() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof EmployedPersonnelFragment) {
                personnelFragment = (EmployedPersonnelFragment) fragment;
            } else if (fragment instanceof EmployedEnterpriseFragment) {
                enterpriseFragment = (EmployedEnterpriseFragment) fragment;
            } else if (fragment instanceof EmployedCourseFragment) {
                courseFragment = (EmployedCourseFragment) fragment;
            } else if (fragment instanceof AdmiraltyFragment) {
                admiraltyFragment = (AdmiraltyFragment) fragment;
            }
        }
    }

    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvPersonnel.setSelected(true);
        // The fragment is added only on the first click. Later clicks pass the kept instance to show,
        // so that fragment object is reused across switches rather than recreated.
        if (personnelFragment == null) {
            personnelFragment = new EmployedPersonnelFragment();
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
        clearTabSelection();
        tvEnterprise.setSelected(true);
        if (enterpriseFragment == null) {
            enterpriseFragment = new EmployedEnterpriseFragment();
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
        clearTabSelection();
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            courseFragment = new EmployedCourseFragment();
            fragmentTransaction.add(R.id.fl_employed, courseFragment);
        } else {
            fragmentTransaction.show(courseFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_admiralty)
    public void onTvAdmiraltyClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvAdmiralty.setSelected(true);
        if (admiraltyFragment == null) {
            admiraltyFragment = new AdmiraltyFragment();
            // The admiralty fragment is the only one given arguments: a Bundle with
            // "personnelType" set to "1", supplied once when it is created.
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", "1");
            admiraltyFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_employed, admiraltyFragment);
        } else {
            fragmentTransaction.show(admiraltyFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏所有的所有的Fragment
     *
     * @param fragmentTransaction fragment事务
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // The null checks skip tabs that were never opened. Until another tab is tapped, only the
        // personnel fragment is passed to hide.
        if (personnelFragment != null) {
            fragmentTransaction.hide(personnelFragment);
        }
        if (enterpriseFragment != null) {
            fragmentTransaction.hide(enterpriseFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (admiraltyFragment != null) {
            fragmentTransaction.hide(admiraltyFragment);
        }
    }

    /**
     * Leaves every tab unselected. Each handler calls this right before selecting its own tab, so
     * exactly one tab ends up selected.
     */
    public void clearTabSelection() {
        tvPersonnel.setSelected(false);
        tvEnterprise.setSelected(false);
        tvCourse.setSelected(false);
        tvAdmiralty.setSelected(false);
    }
}
