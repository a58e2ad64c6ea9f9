/*
 * Binds CateringProductionActivity's toolbar, four tab text views, tvMore and the
 * flCateringProduction frame to views found under the given source root, and sends clicks on the
 * five tabs to the activity's handler methods. The constructor writes straight into the
 * activity's fields. It keeps each clickable view so unbind can later detach its listener and null
 * every field the constructor set. A binding may be unbound only once.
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

public class CateringProductionActivity_ViewBinding implements Unbinder {
  private CateringProductionActivity target;

  /**
   * These four views are kept only so unbind can remove the click listener set on each. Each one
   * is assigned in the constructor right after its matching target field.
   */
  private View view2131558816;

  private View view2131558815;

  private View view2131558813;

  private View view2131558812;

  private View viewMore;

  public CateringProductionActivity_ViewBinding(final CateringProductionActivity target,
      View source) {
    this.target = target;

    View view;
    target.tlTitle = Utils.findRequiredViewAsType(source, R.id.tl_title, "field 'tlTitle'", Toolbar.class);
    // The description names both the field and the handler method, so a failed lookup can report
    // which binding needed the view.
    view = Utils.findRequiredView(source, R.id.tv_personnel, "field 'tvPersonnel' and method 'onTvPersonnelClicked'");
    target.tvPersonnel = Utils.castView(view, R.id.tv_personnel, "field 'tvPersonnel'", TextView.class);
    view2131558816 = view;
    // doClick ignores the clicked view it receives and just calls the activity's handler. The
    // listener captures target, which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPersonnelClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_course, "field 'tvCourse' and method 'onTvCourseClicked'");
    target.tvCourse = Utils.castView(view, R.id.tv_course, "field 'tvCourse'", TextView.class);
    view2131558815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvCourseClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_early_warning, "field 'tvEarlyWarning' and method 'onTvEarlyWarningClicked'");
    target.tvEarlyWarning = Utils.castView(view, R.id.tv_early_warning, "field 'tvEarlyWarning'", TextView.class);
    view2131558813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvEarlyWarningClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onTvMoreClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    viewMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvMoreClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_admiralty, "field 'tvAdmiralty' and method 'onTvAdmiraltyClicked'");
    target.tvAdmiralty = Utils.castView(view, R.id.tv_admiralty, "field 'tvAdmiralty'", TextView.class);
    view2131558812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAdmiraltyClicked();
      }
    });
    target.flCateringProduction = Utils.findRequiredViewAsType(source, R.id.fl_catering_production, "field 'flCateringProduction'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    CateringProductionActivity target = this.target;
    // A second unbind throws instead of silently doing nothing, because the first call already
    // cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes every later call fail at the check above.
    this.target = null;

    target.tlTitle = null;
    target.tvPersonnel = null;
    target.tvCourse = null;
    target.tvEarlyWarning = null;
    target.tvMore = null;
    target.tvAdmiralty = null;
    target.flCateringProduction = null;

    // Each listener is removed before its reference is dropped, so the views no longer hold the
    // anonymous listeners that capture the activity.
    view2131558816.setOnClickListener(null);
    view2131558816 = null;
    view2131558815.setOnClickListener(null);
    view2131558815 = null;
    view2131558813.setOnClickListener(null);
    view2131558813 = null;
    view2131558812.setOnClickListener(null);
    view2131558812 = null;
    viewMore.setOnClickListener(null);
    viewMore = null;
  }
}
