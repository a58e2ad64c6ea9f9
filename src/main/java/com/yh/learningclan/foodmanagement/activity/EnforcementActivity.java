/*
 * Hosts three tab fragments in one FrameLayout and switches among them with hide and show rather
 * than replace, so each fragment is created once and keeps its state while hidden. onCreate reads
 * the idList and personnel extras and reclaims any fragments the FragmentManager restored after
 * recreation. It then shows the officials tab by default. Each tab click runs one committed
 * transaction that hides every existing fragment, clears the selected state on all three tabs,
 * selects the clicked tab, and then adds its fragment on first use or shows the existing instance.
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
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.LawEnforcementOfficialsFragment;

import java.util.ArrayList;
import java.util.List;

public class EnforcementActivity extends BaseActivity {

    @BindView(R.id.tl_title)
    Toolbar tlTitle;
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.fl_employed)
    FrameLayout flEmployed;
    @BindView(R.id.tv_admiralty)
    TextView tvAdmiralty;

    /**
     * A fresh transaction is begun in every handler and is only valid until that handler's commit;
     * the field is overwritten each time.
     */
    private FragmentTransaction fragmentTransaction;
    private LawEnforcementOfficialsFragment officialsFragment;
    private LawEnforcementCourseFragment courseFragment;
    private AdmiraltyFragment admiraltyFragment;

    private List<String> idList;
    private String personnel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enforcement);
        ButterKnife.bind(this);

        tlTitle.setTitle("执法人员");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        idList = new java.util.ArrayList<>();
        idList = getIntent().getStringArrayListExtra("idList");
        personnel = getIntent().getStringExtra("personnel");

        tvPersonnel.setSelected(true);
        // On recreation the FragmentManager has already re-added the old fragments. Without
        // recovering those references first, showDefaultFragment would see null fields and add a
        // second officials fragment over the restored one.
        if (savedInstanceState != null) {
            restoreFragments();
        }
        showDefaultFragment();
    }

    private void showDefaultFragment() {
        // hideFragments also hides the officials fragment just added here, so show must come after
        // it in the same transaction for that tab to end up visible.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if (officialsFragment == null) {
            officialsFragment = new LawEnforcementOfficialsFragment();
            fragmentTransaction.add(R.id.fl_employed, officialsFragment);
        }
        hideFragments(fragmentTransaction);
        fragmentTransaction.show(officialsFragment);
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        // Hiding everything before the add-or-show step leaves exactly one fragment visible in the
        // container after the commit.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabSelection();
        tvPersonnel.setSelected(true);
        if (officialsFragment == null) {
            officialsFragment = new LawEnforcementOfficialsFragment();
            fragmentTransaction.add(R.id.fl_employed, officialsFragment);
        } else {
            fragmentTransaction.show(officialsFragment);
        }
        fragmentTransaction.commit();
    }

    @OnClick(R.id.tv_course)
    public void onTvCourseClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);

        resetTabSelection();
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            courseFragment = new LawEnforcementCourseFragment();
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

        resetTabSelection();
        tvAdmiralty.setSelected(true);
        // Arguments are attached only when the fragment is first created, so later changes to
        // idList or personnel do not reach an existing instance. A restored instance keeps the
        // arguments it had before recreation.
        if (admiraltyFragment == null) {
            admiraltyFragment = new AdmiraltyFragment();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("idList", (ArrayList<String>) idList);
            bundle.putString("personnel", personnel);
            bundle.putString("personnelType", "1");
            admiraltyFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_employed, admiraltyFragment);
        } else {
            fragmentTransaction.show(admiraltyFragment);
        }
        fragmentTransaction.commit();
    }

    //隐藏所有的fragment
    private void hideFragments(FragmentTransaction transaction) {
        // The null checks are needed because fragments are created lazily, so a tab that was never
        // opened has no fragment to hide.
        if (officialsFragment != null) {
            transaction.hide(officialsFragment);
        }
        if (courseFragment != null) {
            transaction.hide(courseFragment);
        }
        if (admiraltyFragment != null) {
            transaction.hide(admiraltyFragment);
        }
    }

    //重置tab选择状态
    public void resetTabSelection() {
        // Called before the clicked tab is selected, so only that one tab shows as selected.
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvAdmiralty.setSelected(false);
    }

    //取回重建时恢复的fragment
    private void restoreFragments() {
        // If getFragments returns null, nothing is restored and the fields stay null. Fragments of
        // other types are ignored, and if two of the same type are listed, the later one wins.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) {
            return;
        }
        for (Fragment fragment : fragments) {
            if (fragment instanceof LawEnforcementOfficialsFragment) {
                officialsFragment = (LawEnforcementOfficialsFragment) fragment;
            } else if (fragment instanceof LawEnforcementCourseFragment) {
                courseFragment = (LawEnforcementCourseFragment) fragment;
            } else if (fragment instanceof AdmiraltyFragment) {
                admiraltyFragment = (AdmiraltyFragment) fragment;
            }
        }
    }

}
