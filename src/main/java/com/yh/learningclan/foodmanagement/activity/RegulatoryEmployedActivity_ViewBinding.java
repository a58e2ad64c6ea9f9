/*
 * Binds RegulatoryEmployedActivity's toolbar, five clickable text views and a frame layout from
 * the inflated view tree into the activity's fields. Each text view gets a click listener that
 * forwards to the matching on...Clicked method on the activity. The constructor does all the
 * lookup and wiring, and unbind() undoes it exactly once. The clickable views are also held here
 * so their listeners can be detached without going through the activity.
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

public class RegulatoryEmployedActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind() clears it first, so a second unbind() hits the guard and
   * throws.
   */
  private RegulatoryEmployedActivity target;

  /**
   * These five references keep the clickable views reachable after unbind() has nulled the
   * activity's fields, so their listeners can still be removed.
   */
  private View viewTvPersonnel;

  private View viewTvEnterprise;

  private View viewTvCourse;

  private View viewTvEarlyWarning;

  private View viewTvMore;

  public RegulatoryEmployedActivity_ViewBinding(final RegulatoryEmployedActivity target,
                                                View source) {
    this.target = target;

    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    View view;
    // The description string names both the field and the handler so a missing id fails with a
    // message that points at the binding that broke; the lookup fails rather than returning null.
    view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    viewTvPersonnel = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession after a
    // handled one, so one tap calls onTvPersonnelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_enterprise, "field 'tvEnterprise' and method 'onTvEnterpriseClicked'");
    target.tvEnterprise = Utils.castView(view, R.id.tv_enterprise, "field 'tvEnterprise'", TextView.class);
    viewTvEnterprise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEnterpriseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    viewTvCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early_warning, "field 'tvEarlyWarning' and method 'onTvEarlyWarningClicked'");
    target.tvEarlyWarning = Utils.castView(view, R.id.tv_early_warning, "field 'tvEarlyWarning'", TextView.class);
    viewTvEarlyWarning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvEarlyWarningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onTvMoreClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMoreClicked();
      }
    });
    // Bound without a listener because only the five text views carry click handlers.
    target.flEmployed = Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RegulatoryEmployedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding is marked spent even if a later step throws.
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvEnterprise = null;
    target.tvCourse = null;
    target.tvEarlyWarning = null;
    target.tvMore = null;
    target.flEmployed = null;

    // The anonymous listeners capture the activity, so detaching them keeps the views from holding
    // the activity after unbind.
    viewTvPersonnel.setOnClickListener(null);
    viewTvPersonnel = null;
    viewTvEnterprise.setOnClickListener(null);
    viewTvEnterprise = null;
    viewTvCourse.setOnClickListener(null);
    viewTvCourse = null;
    viewTvEarlyWarning.setOnClickListener(null);
    viewTvEarlyWarning = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
