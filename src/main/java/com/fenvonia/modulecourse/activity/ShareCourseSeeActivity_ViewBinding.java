/*
 * Binds a ShareCourseSeeActivity's view fields to views found by id inside a source view, and
 * sends clicks on two of those views to the activity's handler methods. The constructor does every
 * lookup at once, and a required view that is missing fails there. The two clickable views are
 * kept in fields so that unbind can detach their listeners. unbind may run only once, and
 * afterwards every bound field is null.
 */
package com.fenvonia.modulecourse.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R.id;

public class ShareCourseSeeActivity_ViewBinding implements Unbinder {
  private ShareCourseSeeActivity target;

  /**
   * Kept only so that unbind can clear the click listener set on this view.
   */
  private View viewUpdateCollection;

  private View viewPayNow;

  public ShareCourseSeeActivity_ViewBinding(final ShareCourseSeeActivity target, View source) {
    this.target = target;

    View view;
    target.tbContent = Utils.findRequiredViewAsType(source, id.tb_content, "field 'tbContent'", Toolbar.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvChargeType = Utils.findRequiredViewAsType(source, id.tv_charge_type, "field 'tvChargeType'", TextView.class);
    target.tvClassTime = Utils.findRequiredViewAsType(source, id.tv_class_time, "field 'tvClassTime'", TextView.class);
    // findRequiredView followed by castView keeps the untyped View, so a listener can be attached
    // to it and the view stored, which findRequiredViewAsType alone would not allow.
    view = Utils.findRequiredView(source, id.tv_update_collection, "field 'tvUpdateCollection' and method 'onTvUpdateCollectionClicked'");
    target.tvUpdateCollection = Utils.castView(view, id.tv_update_collection, "field 'tvUpdateCollection'", TextView.class);
    viewUpdateCollection = view;
    // The debouncing listener suppresses a rapid repeat click, so one tap does not run the handler
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvUpdateCollectionClicked();
      }
    });
    view = Utils.findRequiredView(source, id.tv_pay_now, "field 'tvPayNow' and method 'onTvPayNowClicked'");
    target.tvPayNow = Utils.castView(view, id.tv_pay_now, "field 'tvPayNow'", TextView.class);
    viewPayNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvPayNowClicked();
      }
    });
    target.rlPayNow = Utils.findRequiredViewAsType(source, id.rl_pay_now, "field 'rlPayNow'", RelativeLayout.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, id.tv_label, "field 'tvLabel'", TextView.class);
    target.rvShareLabel = Utils.findRequiredViewAsType(source, id.rv_share_label, "field 'rvShareLabel'", RecyclerView.class);
    target.tvGatherDesc = Utils.findRequiredViewAsType(source, id.tv_gather_desc, "field 'tvGatherDesc'", TextView.class);
    target.rlLabel = Utils.findRequiredViewAsType(source, id.rl_label, "field 'rlLabel'", RelativeLayout.class);
    target.rvShareClassHour = Utils.findRequiredViewAsType(source, id.rv_share_class_hour, "field 'rvShareClassHour'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Because target is nulled here and checked on entry, a second unbind call throws
    // IllegalStateException instead of running again.
    ShareCourseSeeActivity temp = this.target;
    if (temp == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    temp.tbContent = null;
    temp.tvCourseName = null;
    temp.tvChargeType = null;
    temp.tvClassTime = null;
    temp.tvUpdateCollection = null;
    temp.tvPayNow = null;
    temp.rlPayNow = null;
    temp.tvLabel = null;
    temp.rvShareLabel = null;
    temp.tvGatherDesc = null;
    temp.rlLabel = null;
    temp.rvShareClassHour = null;

    // The listeners are removed so these views no longer hold callbacks that capture the activity
    // after unbinding.
    this.viewUpdateCollection.setOnClickListener(null);
    this.viewUpdateCollection = null;
    this.viewPayNow.setOnClickListener(null);
    this.viewPayNow = null;
  }
}
