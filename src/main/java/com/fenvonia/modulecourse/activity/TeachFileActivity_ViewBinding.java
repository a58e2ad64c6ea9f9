/*
 * Wires the views of a TeachFileActivity layout into the activity's fields and click handlers, and
 * later undoes that wiring. The constructor looks up each view by id under the source view, casts
 * it to the field's type and stores it on the target. Three of those views also get debouncing
 * click listeners that call handler methods on the target. Those three views are kept in this
 * object so that unbind can detach their listeners. unbind may run only once, because it clears
 * the target reference first and a second call throws.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.DrawerLayout;

public class TeachFileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind runs and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private TeachFileActivity target;

  /**
   * These three views are kept only so that unbind can remove their click listeners; the target's
   * fields are cleared separately.
   */
  private View backView;
  private View drawerDragerView;
  private View closeView;

  public TeachFileActivity_ViewBinding(TeachFileActivity target, View source) {
    this.target = target;

    target.vpTeachFile = Utils.findRequiredViewAsType(source, R.id.vp_teach_file, "field 'vpTeachFile'", ViewPager.class);
    target.tvPlanName = Utils.findRequiredViewAsType(source, R.id.tv_plan_name, "field 'tvPlanName'", TextView.class);
    View view;
    // The view is fetched as a plain View so the same reference can be cast into the field and
    // also receive the click listener. If the id is missing, the description string names both the
    // field and the method in the error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.llHeadBar = Utils.findRequiredViewAsType(source, R.id.ll_head_bar, "field 'llHeadBar'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_drawer_drager, "field 'ivDrawerDrager' and method 'onIvDrawerDragerClicked'");
    target.ivDrawerDrager = Utils.castView(view, R.id.iv_drawer_drager, "field 'ivDrawerDrager'", ImageView.class);
    drawerDragerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIvDrawerDragerClicked();
      }
    });
    target.rlDrawerRight = Utils.findRequiredViewAsType(source, R.id.rl_drawer_right, "field 'rlDrawerRight'", RelativeLayout.class);
    target.dlActivityTeachFile = Utils.findRequiredViewAsType(source, R.id.dl_activity_teach_file, "field 'dlActivityTeachFile'", DrawerLayout.class);
    target.rvScan = Utils.findRequiredViewAsType(source, R.id.rv_scan, "field 'rvScan'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onTvCloseClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvCloseClicked();
      }
    });
    target.checkBoxNoRemind = Utils.findRequiredViewAsType(source, R.id.checkbox_no_remind, "field 'checkBoxNoRemind'", CheckBox.class);
    target.rlGuide = Utils.findRequiredViewAsType(source, R.id.rl_guide, "field 'rlGuide'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TeachFileActivity target = this.target;
    // Only the first call gets past this guard, because the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vpTeachFile = null;
    target.tvPlanName = null;
    target.ivBack = null;
    target.tvTime = null;
    target.llHeadBar = null;
    target.ivDrawerDrager = null;
    target.rlDrawerRight = null;
    target.dlActivityTeachFile = null;
    target.rvScan = null;
    target.tvClose = null;
    target.checkBoxNoRemind = null;
    target.rlGuide = null;

    // The listeners are anonymous classes that capture the target, so they are detached before the
    // view references are dropped.
    backView.setOnClickListener(null);
    backView = null;
    drawerDragerView.setOnClickListener(null);
    drawerDragerView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
