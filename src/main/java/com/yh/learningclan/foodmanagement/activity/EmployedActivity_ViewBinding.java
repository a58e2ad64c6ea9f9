/*
 * Connects an EmployedActivity to its inflated layout. The constructor finds the toolbar, four tab
 * TextViews and the FrameLayout inside the source view and stores them in the activity's fields.
 * It also attaches a click listener to each tab that forwards to the matching onTv…Clicked method.
 * unbind reverses this by nulling those fields and detaching the four listeners; it may run only
 * once, because a second call finds target null and throws.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;

public class EmployedActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value is what marks the bindings as already cleared.
   */
  private EmployedActivity target;

  /**
   * The four tab views are kept apart from the activity's fields so unbind can still remove their
   * click listeners after those fields have been nulled.
   */
  private View personnelView;
  private View enterpriseView;
  private View courseView;
  private View admiraltyView;

  public EmployedActivity_ViewBinding(EmployedActivity target, View source) {
    this.target = target;

    target.tlTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    View view;
    // findRequiredView throws with this field and method description in the message if the id is
    // absent, so a missing tab fails at bind time rather than on the first click.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = butterknife.internal.Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap runs the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
    target.tvEnterprise = butterknife.internal.Utils.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    enterpriseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEnterpriseClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = butterknife.internal.Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    courseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
    target.tvAdmiralty = butterknife.internal.Utils.castView(view, R.id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    admiraltyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAdmiraltyClicked();
      }
    });
    target.flEmployed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    EmployedActivity target = this.target;
    // target is copied into a local before this.target is nulled, so the activity's fields below
    // can still be cleared through it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvEnterprise = null;
    target.tvCourse = null;
    target.tvAdmiralty = null;
    target.flEmployed = null;

    // Clearing the listeners drops the references from the tab views back to the activity that the
    // anonymous listeners hold.
    personnelView.setOnClickListener(null);
    personnelView = null;
    enterpriseView.setOnClickListener(null);
    enterpriseView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    admiraltyView.setOnClickListener(null);
    admiraltyView = null;
  }
}
