/*
 * Binds the activity's views from an inflated layout. The constructor looks up each required view
 * by id in source and stores it in the matching activity field. For the four tab views it also
 * registers click listeners that call the activity's tab handlers. unbind reverses this: it nulls
 * the activity fields and removes those four listeners, and a second call throws
 * IllegalStateException.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AllCourseActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private AllCourseActivity target;

  /**
   * The four tab views are kept only so that unbind can remove their click listeners.
   */
  private View tvAllView;
  private View tvNewView;
  private View tvPopularView;
  private View tvBoutiqueView;

  public AllCourseActivity_ViewBinding(final AllCourseActivity target, View source) {
    this.target = target;

    View view;
    // The findRequiredView helpers throw when the id is missing from source, and the quoted text
    // names the field and method in that error.
    target.tbContent = Utils.findRequiredViewAsType(source, R.id.tb_content, "field 'tbContent'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onTvAllClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // A debouncing listener, so rapid repeat taps on a tab do not each start a reload. It forwards
    // the tap to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onTvNewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvNewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_popular, "field 'tvPopular' and method 'onTvPopularClicked'");
    target.tvPopular = Utils.castView(view, R.id.tv_popular, "field 'tvPopular'", TextView.class);
    tvPopularView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPopularClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_boutique, "field 'tvBoutique' and method 'onTvBoutiqueClicked'");
    target.tvBoutique = Utils.castView(view, R.id.tv_boutique, "field 'tvBoutique'", TextView.class);
    tvBoutiqueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvBoutiqueClicked();
      }
    });
    target.rvAllCourse = Utils.findRequiredViewAsType(source, R.id.rv_all_course, "field 'rvAllCourse'", RecyclerView.class);
    target.llAllCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_all_course_no_data, "field 'llAllCourseNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AllCourseActivity target = this.target;
    // Unbinding twice throws instead of running again over the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbContent = null;
    target.tvAll = null;
    target.tvNew = null;
    target.tvPopular = null;
    target.tvBoutique = null;
    target.rvAllCourse = null;
    target.llAllCourseNoData = null;

    // Removing the listeners drops the anonymous listeners, which capture target, from the views.
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvPopularView.setOnClickListener(null);
    tvPopularView = null;
    tvBoutiqueView.setOnClickListener(null);
    tvBoutiqueView = null;
  }
}
