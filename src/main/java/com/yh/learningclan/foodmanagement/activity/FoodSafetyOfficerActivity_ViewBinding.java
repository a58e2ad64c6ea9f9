/*
 * Links FoodSafetyOfficerActivity's annotated fields to views in source. Each of the three tab
 * labels is wired to its click method through a debouncing listener; the toolbar and frame layout
 * are bound but not clickable. unbind clears the fields and listeners and can run only once.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class FoodSafetyOfficerActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value means the binding has already been released.
   */
  private FoodSafetyOfficerActivity target;

  /**
   * The three tab views are kept so their listeners can be removed after the activity's fields are
   * set to null.
   */
  private View tvPersonnelView;

  private View tvCourseView;

  private View tvFoodSecurityOfficeView;

  public FoodSafetyOfficerActivity_ViewBinding(final FoodSafetyOfficerActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    // The view is looked up as a plain View and then cast. This checks that the id is present and
    // that the view is a TextView before it is stored.
    view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    tvPersonnelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    tvCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_food_security_office, "field 'tvFoodSecurityOffice' and method 'onTvFoodSecurityOfficeClicked'");
    target.tvFoodSecurityOffice = Utils.castView(view, R.id.tv_food_security_office, "field 'tvFoodSecurityOffice'", TextView.class);
    tvFoodSecurityOfficeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvFoodSecurityOfficeClicked();
      }
    });
    target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FoodSafetyOfficerActivity target = this.target;
    // Checking and clearing target first makes a repeat call fail before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvCourse = null;
    target.tvFoodSecurityOffice = null;
    target.flEmployed = null;

    // Removing the listeners stops the tab views from calling back into the activity after
    // unbinding.
    tvPersonnelView.setOnClickListener(null);
    tvPersonnelView = null;
    tvCourseView.setOnClickListener(null);
    tvCourseView = null;
    tvFoodSecurityOfficeView.setOnClickListener(null);
    tvFoodSecurityOfficeView = null;
  }
}
