/*
 * Hosts five tab fragments in one frame and switches between them from five text tabs. Each tab
 * handler opens a new transaction, hides every fragment that exists, clears all tab selections and
 * marks its own tab. It then adds its fragment on first use or shows the existing one, and
 * commits. Fragments are created lazily and kept, so switching back shows the same instance. The
 * personnelType extra sets the toolbar title and goes to every fragment in its arguments. After
 * recreation, onCreate picks up the restored fragments so the handlers reuse them instead of
 * adding copies.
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
import com.yh.learningclan.foodmanagement.fragment.CateringProductionMoreFragment;
import com.yh.learningclan.foodmanagement.fragment.CateringProductionCourseFragment;
import com.yh.learningclan.foodmanagement.fragment.CateringProductionPersonnelFragment;
import com.yh.learningclan.foodmanagement.fragment.EarlyWarningFragment;

/**
 * 餐饮生产科首页
 */
public class CateringProductionActivity extends BaseActivity {
    @BindView(R.id.fl_catering_production)
    FrameLayout flCateringProduction; // 生产/流通 fragment
    @BindView(R.id.tl_title)
    Toolbar tlTitle; // 标题
    @BindView(R.id.tv_personnel)
    TextView tvPersonnel; // 人员
    @BindView(R.id.tv_course)
    TextView tvCourse; // 课程
    @BindView(R.id.tv_early_warning)
    TextView tvEarlyWarning; // 预警
    @BindView(R.id.tv_admiralty)
    TextView tvAdmiralty; // 监管所/点
    @BindView(R.id.tv_more)
    TextView tvMore;
    /**
     * Shared field that every handler overwrites with a fresh transaction; each transaction is
     * committed in the method that began it.
     */
    private FragmentTransaction fragmentTransaction; // 碎片事务管理类
    /**
     * The five fragment fields start null. Each is set on the first click of its tab or from
     * restored fragments in onCreate, and hideFragments skips the null ones.
     */
    private CateringProductionPersonnelFragment personnelFragment; // 生产/流通 人员碎片
    private CateringProductionCourseFragment courseFragment; // 生产/流通 课程碎片
    private EarlyWarningFragment earlyWarningFragment; // 生产/流通 预警碎片
    private AdmiraltyFragment admiraltyFragment; // 生产/流通 监管所碎片
    private CateringProductionMoreFragment moreFragment; // 生产/流通 更多（单位）碎片
    /**
     * Read from the intent. "production" and "foodCirculation" choose the title, and the raw
     * value, possibly null, is passed on to each fragment.
     */
    private String personnelType; // 生产/流通

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catering_production);
        ButterKnife.bind(this);
        // The empty title stays when personnelType matches neither known value.
        tlTitle.setTitle("");
        setSupportActionBar(tlTitle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        personnelType = getIntent().getStringExtra("personnelType");
        if ("production".equals(personnelType)) {
            tlTitle.setTitle("示例区甲科");
        } else if ("foodCirculation".equals(personnelType)) {
            tlTitle.setTitle("示例区乙科");
        }
        // The personnel tab starts selected because showPersonnelFragment, which does not touch
        // tab selection, shows that fragment.
        tvPersonnel.setSelected(true);
        // savedInstanceState is non-null only when the activity is recreated. The manager has then
        // already re-added the old fragments, and keeping references to them stops the handlers
        // from adding a second copy into the same frame.
        if (savedInstanceState != null && getSupportFragmentManager().getFragments() != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof CateringProductionPersonnelFragment) {
                    personnelFragment = (CateringProductionPersonnelFragment) fragment;
                } else if (fragment instanceof CateringProductionCourseFragment) {
                    courseFragment = (CateringProductionCourseFragment) fragment;
                } else if (fragment instanceof EarlyWarningFragment) {
                    earlyWarningFragment = (EarlyWarningFragment) fragment;
                } else if (fragment instanceof AdmiraltyFragment) {
                    admiraltyFragment = (AdmiraltyFragment) fragment;
                } else if (fragment instanceof CateringProductionMoreFragment) {
                    moreFragment = (CateringProductionMoreFragment) fragment;
                }
            }
        }
        showPersonnelFragment();
    }

    /**
     * 显示生产/流通人员界面
     */
    private void showPersonnelFragment() {
        // 获得 FragmentTransaction 的实例
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only runs at start-up. The fragment is added here unless it was restored with saved state.
        if (personnelFragment == null) {
            // 如果成员变量还是空就创建并添加到界面上
            personnelFragment = new CateringProductionPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType); // 添加 生产/流通 的值 并且传入生产/流通人员碎片中
            personnelFragment.setArguments(bundle);
            // Because the fragment is added before hideFragments, it is hidden and then shown
            // again in the same transaction, so it ends up visible.
            fragmentTransaction.add(R.id.fl_catering_production, personnelFragment);
        }
        // 隐藏掉全部其他界面
        hideFragments(fragmentTransaction);
        // 显示被按下的界面
        fragmentTransaction.show(personnelFragment);
        // 提交事务，以便生效界面
        fragmentTransaction.commit();
    }

    /**
     * The personnel fragment normally exists already because onCreate shows it, so the add branch
     * runs only while that field is null.
     */
    @OnClick(R.id.tv_personnel)
    public void onTvPersonnelClicked() {
        // 获得 FragmentTransaction 的实例
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的 fragment，以防止有多个 fragment 显示在界面上的情况
        hideFragments(fragmentTransaction);
        // 清除所有选中状态
        clearTabSelection();
        // 设置当前创建的界面为选中状态
        tvPersonnel.setSelected(true);
        // Hiding happens before this check, so a fragment added here is not hidden and appears
        // without a show call; an existing one needs the explicit show.
        if (personnelFragment == null) {
            // 如果成员变量还是空就创建并添加到界面上
            personnelFragment = new CateringProductionPersonnelFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType); // 添加 生产/流通 的值 并且传入生产/流通人员碎片中
            personnelFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_catering_production, personnelFragment);
        } else {
            // 如果成员变量不为空，则直接将它显示出来
            fragmentTransaction.show(personnelFragment);
        }
        // 提交事务，以便生效界面
        fragmentTransaction.commit();
    }

    /**
     * Adds the course fragment on the first click and shows the kept instance on later clicks.
     */
    @OnClick(R.id.tv_course)
    public void onTvCourseClicked() {
        // 获得 FragmentTransaction 的实例
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的 fragment，以防止有多个 fragment 显示在界面上的情况
        hideFragments(fragmentTransaction);
        // 清除所有选中状态
        clearTabSelection();
        // 设置当前创建的界面为选中状态
        tvCourse.setSelected(true);
        if (courseFragment == null) {
            // 如果成员变量还是空就创建并添加到界面上
            courseFragment = new CateringProductionCourseFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType); // 添加 生产/流通 的值 并且传入生产/流通课程碎片中
            courseFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_catering_production, courseFragment);
        } else {
            // 如果成员变量不为空，则直接将它显示出来
            fragmentTransaction.show(courseFragment);
        }
        // 提交事务，以便生效界面
        fragmentTransaction.commit();
    }

    /**
     * Adds the warning fragment on the first click and shows the kept instance after that.
     */
    @OnClick(R.id.tv_early_warning)
    public void onTvEarlyWarningClicked() {
        // 获得 FragmentTransaction 的实例
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的 fragment，以防止有多个 fragment 显示在界面上的情况
        hideFragments(fragmentTransaction);
        // 清除所有选中状态
        clearTabSelection();
        // 设置当前创建的界面为选中状态
        tvEarlyWarning.setSelected(true);
        if (earlyWarningFragment == null) {
            // 如果成员变量还是空就创建并添加到界面上
            earlyWarningFragment = new EarlyWarningFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType); // 添加 生产/流通 的值 并且传入生产/流通预警碎片中
            earlyWarningFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_catering_production, earlyWarningFragment);
        } else {
            // 如果成员变量不为空，则直接将它显示出来
            fragmentTransaction.show(earlyWarningFragment);
        }
        // 提交事务，以便生效界面
        fragmentTransaction.commit();
    }

    /**
     * Adds the supervising-office fragment on the first click and shows the kept instance after
     * that.
     */
    @OnClick(R.id.tv_admiralty)
    public void onTvAdmiraltyClicked() {
        // 获得 FragmentTransaction 的实例
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // 先隐藏掉所有的 fragment，以防止有多个 fragment 显示在界面上的情况
        hideFragments(fragmentTransaction);
        // 清除所有选中状态
        clearTabSelection();
        // 设置当前创建的界面为选中状态
        tvAdmiralty.setSelected(true);
        if (admiraltyFragment == null) {
            // 如果成员变量还是空就创建并添加到界面上
            admiraltyFragment = new AdmiraltyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType); // 添加 生产/流通 的值 并且传入生产/流通监管所碎片中
            admiraltyFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_catering_production, admiraltyFragment);
        } else {
            // 如果成员变量不为空，则直接将它显示出来
            fragmentTransaction.show(admiraltyFragment);
        }
        // 提交事务，以便生效界面
        fragmentTransaction.commit();
    }

    /**
     * Same steps as the other tabs, for the fifth tab and its fragment.
     */
    @OnClick(R.id.tv_more)
    public void onTvMoreClicked() {
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        hideFragments(fragmentTransaction);
        clearTabSelection();
        tvMore.setSelected(true);
        if (moreFragment == null) {
            moreFragment = new CateringProductionMoreFragment();
            Bundle bundle = new Bundle();
            bundle.putString("personnelType", personnelType);
            moreFragment.setArguments(bundle);
            fragmentTransaction.add(R.id.fl_catering_production, moreFragment);
        } else {
            fragmentTransaction.show(moreFragment);
        }
        fragmentTransaction.commit();
    }

    /**
     * 隐藏已有碎片
     */
    private void hideFragments(FragmentTransaction fragmentTransaction) {
        // Only queues hide operations on the caller's transaction; nothing changes until that
        // transaction is committed. A null field is a fragment that has not been created yet.
        if (personnelFragment != null) {
            fragmentTransaction.hide(personnelFragment);
        }
        if (courseFragment != null) {
            fragmentTransaction.hide(courseFragment);
        }
        if (earlyWarningFragment != null) {
            fragmentTransaction.hide(earlyWarningFragment);
        }
        if (admiraltyFragment != null) {
            fragmentTransaction.hide(admiraltyFragment);
        }
        if (moreFragment != null) {
            fragmentTransaction.hide(moreFragment);
        }
    }

    /**
     * 清除tab选中状态
     */
    public void clearTabSelection() {
        // Every tab handler calls this before selecting its own tab, so exactly one tab stays
        // selected.
        tvPersonnel.setSelected(false);
        tvCourse.setSelected(false);
        tvEarlyWarning.setSelected(false);
        tvAdmiralty.setSelected(false);
        tvMore.setSelected(false);
    }
}
