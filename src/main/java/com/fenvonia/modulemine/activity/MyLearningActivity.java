/*
 * Shows one of two course fragments in a single container and switches between them with two tab
 * text views. Each fragment is created and added the first time its tab is chosen. After that it
 * is only hidden and shown, so both fragments stay alive across switches. Every switch starts a
 * new transaction, hides whichever fragments exist, adds or shows the chosen one, and colours the
 * chosen tab white and the other grey.
 */
package com.fenvonia.modulemine.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvonia.modulemine.R;
import com.fenvonia.modulemine.R2;
import com.fenvonia.modulemine.fragment.MyClassCourseFragment;
import com.fenvonia.modulemine.fragment.MyShareCourseFragment;
import com.yh.extra.activity.BaseActivity;

public class MyLearningActivity extends BaseActivity {

  @BindView(R2.id.tb_course_title)
  Toolbar tbCourseTitle;
  @BindView(R2.id.tv_share_course)
  TextView tvShareCourse;
  @BindView(R2.id.tv_class_course)
  TextView tvClassCourse;
  @BindView(R2.id.fl_course)
  FrameLayout flCourse;

  private MyShareCourseFragment shareCourseFragment;
  private MyClassCourseFragment classCourseFragment;
  /**
   * Holds only the latest transaction; every method begins a fresh one because a committed
   * transaction is not reused.
   */
  private FragmentTransaction transaction;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_learning);
    ButterKnife.bind(this);
    tbCourseTitle.setTitle("我的学习");
    setSupportActionBar(tbCourseTitle);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    // Runs after setContentView because the fragment is added into fl_course from that layout.
    showDefaultFragment();
  }

  private void showDefaultFragment() {
    transaction = getSupportFragmentManager().beginTransaction();
    // On the first call the fragment is added, hidden by hideFragments and shown again in the same
    // transaction, so it ends up visible; tab colours are not set here and keep the layout's
    // values.
    if (shareCourseFragment == null) {
      shareCourseFragment = new MyShareCourseFragment();
      transaction.add(R.id.fl_course, shareCourseFragment);
    }
    hideFragments(transaction);
    transaction.show(shareCourseFragment);
    transaction.commit();
  }

  @OnClick(R2.id.tv_share_course) public void onTvShareCourseClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    // Hiding first leaves the other tab's fragment hidden; a newly added fragment is visible
    // without an explicit show.
    hideFragments(transaction);
    tvShareCourse.setBackgroundColor(getResources().getColor(R.color.white));
    tvClassCourse.setBackgroundColor(getResources().getColor(R.color.colorE5E5E5));
    if (shareCourseFragment == null) {
      shareCourseFragment = new MyShareCourseFragment();
      transaction.add(R.id.fl_course, shareCourseFragment);
    } else {
      transaction.show(shareCourseFragment);
    }
    transaction.commit();
  }

  @OnClick(R2.id.tv_class_course) public void onTvClassCourseClicked() {
    transaction = getSupportFragmentManager().beginTransaction();
    hideFragments(transaction);
    tvShareCourse.setBackgroundColor(getResources().getColor(R.color.colorE5E5E5));
    tvClassCourse.setBackgroundColor(getResources().getColor(R.color.white));
    if (classCourseFragment == null) {
      classCourseFragment = new MyClassCourseFragment();
      transaction.add(R.id.fl_course, classCourseFragment);
    } else {
      transaction.show(classCourseFragment);
    }
    transaction.commit();
  }

  /**
   * Null checks skip fragments that have not been created yet, for example the class fragment
   * before its tab is first tapped.
   */
  private void hideFragments(FragmentTransaction transaction) {
    if (shareCourseFragment != null) {
      transaction.hide(shareCourseFragment);
    }
    if (classCourseFragment != null) {
      transaction.hide(classCourseFragment);
    }
  }
}
