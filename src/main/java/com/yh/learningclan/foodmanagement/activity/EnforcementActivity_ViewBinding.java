/*
 * Binds an EnforcementActivity to its layout. The constructor finds the toolbar, the three tab
 * TextViews and the FrameLayout in the source view and assigns them to the activity's fields. It
 * routes clicks on each tab to onTvPersonnelClicked, onTvCourseClicked or onTvAdmiraltyClicked.
 * unbind clears the fields and the listeners, and throws if it is called a second time.
 */
package com.yh.learningclan.foodmanagement.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.yh.learningclan.foodmanagement.R;

public class EnforcementActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private EnforcementActivity target;

  /**
   * Held apart from the activity's fields so their listeners can be removed in unbind after those
   * fields are nulled.
   */
  private View personnelView;
  private View courseView;
  private View admiraltyView;

  public EnforcementActivity_ViewBinding(EnforcementActivity target, View source) {
    this.target = target;

    target.tlTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    View view;
    // A missing id, or a view that is not a TextView, makes binding fail immediately with this
    // description in the exception message.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = butterknife.internal.Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    personnelView = view;
    // Clicks pass through a debouncing listener, so a second tap landing before the first is
    // handled is dropped.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPersonnelClicked();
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
    target.flEmployed = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fl_employed, "field 'flEmployed'", FrameLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
    target.tvAdmiralty = butterknife.internal.Utils.castView(view, R.id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    admiraltyView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAdmiraltyClicked();
      }
    });
  }

  @Override
  public void unbind() {
    EnforcementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvCourse = null;
    target.flEmployed = null;
    target.tvAdmiralty = null;

    // Detaching the listeners removes the path from each tab view back to the activity through the
    // anonymous listener classes.
    personnelView.setOnClickListener(null);
    personnelView = null;
    courseView.setOnClickListener(null);
    courseView = null;
    admiraltyView.setOnClickListener(null);
    admiraltyView = null;
  }
}
