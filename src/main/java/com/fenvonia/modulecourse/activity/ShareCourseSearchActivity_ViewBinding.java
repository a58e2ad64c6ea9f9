/*
 * Connects ShareCourseSearchActivity's annotated fields to the views found in a source view and
 * wires the cancel view's click to onTvCancelClicked. The constructor looks up each id as a
 * required view and casts it to the field's type. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class ShareCourseSearchActivity_ViewBinding implements Unbinder {
  private ShareCourseSearchActivity target;

  private View tvCancelView;

  public ShareCourseSearchActivity_ViewBinding(final ShareCourseSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.etSearchCourse = Utils.findRequiredViewAsType(source, R.id.et_search_course, "field 'etSearchCourse'", EditText.class);
    target.ivSearchIcon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'ivSearchIcon'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onTvCancelClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener drops clicks that come right after the previous one, so a quick
    // double tap calls onTvCancelClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCancelClicked();
      }
    });
    target.rvShareCourseSearch = Utils.findRequiredViewAsType(source, R.id.rv_share_course_search, "field 'rvShareCourseSearch'", RecyclerView.class);
    target.llShareCourseSearchNoData = Utils.findRequiredViewAsType(source, R.id.ll_share_course_search_no_data, "field 'llShareCourseSearchNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareCourseSearchActivity target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearchCourse = null;
    target.ivSearchIcon = null;
    target.tvSearch = null;
    target.tvCancel = null;
    target.rvShareCourseSearch = null;
    target.llShareCourseSearchNoData = null;

    // tvCancelView is kept so that its listener can be removed here, after the target's field has
    // been nulled.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
