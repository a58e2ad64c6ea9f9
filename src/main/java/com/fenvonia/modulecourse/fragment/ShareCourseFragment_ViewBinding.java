/*
 * Connects ShareCourseFragment to its inflated layout. The constructor looks up each required view
 * by id, casts it to the field's type and stores it in the fragment. It also attaches debounced
 * click listeners that call the fragment's four click methods. The four clickable views are kept
 * here so that unbind can remove their listeners. unbind then sets every bound field to null, and
 * it may run only once, because a second call finds target already null and throws.
 */
package com.fenvonia.modulecourse.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.fenvonia.modulecourse.R;
import com.youth.banner.Banner;

public class ShareCourseFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks this binding as
   * released.
   */
  private ShareCourseFragment target;

  /**
   * These views are kept only so that unbind can remove their click listeners after the fragment's
   * fields have been cleared.
   */
  private View ivStrongPushOneView;
  private View ivStrongPushTwoView;
  private View ivStrongPushThreeView;
  private View tvAllCourseView;

  /**
   * Each id must exist in source; otherwise findRequiredView or findRequiredViewAsType throws an
   * exception whose message includes the quoted field description.
   */
  public ShareCourseFragment_ViewBinding(final ShareCourseFragment target, View source) {
    this.target = target;

    // view is reused for each clickable lookup and is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    target.banner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rvFragmentClassCourse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_fragment_class_course, "field 'rvFragmentClassCourse'", RecyclerView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_strong_push_one, "field 'ivStrongPushOne' and method 'onIvStrongPushOneClicked'");
    target.ivStrongPushOne = butterknife.internal.Utils.castView(view, R.id.iv_strong_push_one, "field 'ivStrongPushOne'", ImageView.class);
    ivStrongPushOneView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap calls the fragment method once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStrongPushOneClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_strong_push_two, "field 'ivStrongPushTwo' and method 'onIvStrongPushTwpClicked'");
    target.ivStrongPushTwo = butterknife.internal.Utils.castView(view, R.id.iv_strong_push_two, "field 'ivStrongPushTwo'", ImageView.class);
    ivStrongPushTwoView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStrongPushTwpClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_strong_push_three, "field 'ivStrongPushThree' and method 'onIvStrongPushThreeClicked'");
    target.ivStrongPushThree = butterknife.internal.Utils.castView(view, R.id.iv_strong_push_three, "field 'ivStrongPushThree'", ImageView.class);
    ivStrongPushThreeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvStrongPushThreeClicked();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tv_all_course, "field 'tvAllCourse' and method 'onTvAllCourseClicked'");
    target.tvAllCourse = butterknife.internal.Utils.castView(view, R.id.tv_all_course, "field 'tvAllCourse'", TextView.class);
    tvAllCourseView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAllCourseClicked();
      }
    });
    target.rvCourseModule = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rv_course_module, "field 'rvCourseModule'", RecyclerView.class);
    target.llCourse = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
    target.tvDescribe = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareCourseFragment target = this.target;
    // A second unbind call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the nine fields to null stops the fragment from holding views from a destroyed
    // layout.
    target.banner = null;
    target.rvFragmentClassCourse = null;
    target.ivStrongPushOne = null;
    target.ivStrongPushTwo = null;
    target.ivStrongPushThree = null;
    target.tvAllCourse = null;
    target.rvCourseModule = null;
    target.llCourse = null;
    target.tvDescribe = null;

    // Listeners are removed through the kept references, because the fragment's fields were
    // already cleared above.
    ivStrongPushOneView.setOnClickListener(null);
    ivStrongPushOneView = null;
    ivStrongPushTwoView.setOnClickListener(null);
    ivStrongPushTwoView = null;
    ivStrongPushThreeView.setOnClickListener(null);
    ivStrongPushThreeView = null;
    tvAllCourseView.setOnClickListener(null);
    tvAllCourseView = null;
  }
}
