package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.AppResources;

public class EnforcementActivity_ViewBinding implements Unbinder {
  private EnforcementActivity target;

  private View personnelView;
  private View courseView;
  private View admiraltyView;

  public EnforcementActivity_ViewBinding(EnforcementActivity target, View source) {
    this.target = target;

    target.tlTitle = butterknife.a.b.a(source, AppResources.Id.tl_title, "field 'tlTitle'", Toolbar.class);
    View view;
    view = butterknife.a.b.a(source, AppResources.Id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = butterknife.a.b.b(view, AppResources.Id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = butterknife.a.b.a(source, AppResources.Id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = butterknife.a.b.b(view, AppResources.Id.tv_course, "field 'tvCourse'", TextView.class);
    courseView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvCourseClicked();
      }
    });
    target.flEmployed = butterknife.a.b.a(source, AppResources.Id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    view = butterknife.a.b.a(source, AppResources.Id.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
    target.tvAdmiralty = butterknife.a.b.b(view, AppResources.Id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    admiraltyView = view;
    view.setOnClickListener(new butterknife.a.a_2() {
      @Override
      public void a(View v) {
        target.onTvAdmiraltyClicked();
      }
    });
  }

  @Override
  public void a() {
    EnforcementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvCourse = null;
    target.flEmployed = null;
    target.tvAdmiralty = null;

    personnelView.setOnClickListener(null);
    personnelView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    admiraltyView.setOnClickListener(null);
    admiraltyView = null;
  }
}
