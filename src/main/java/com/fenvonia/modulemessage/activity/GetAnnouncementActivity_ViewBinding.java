/*
 * Connects GetAnnouncementActivity's annotated fields and click methods to the inflated layout,
 * and undoes that on unbind. The constructor finds each required view by id, casts it to its
 * field's type and stores it on the target. The admin and unit id labels also get debounced click
 * listeners that call the activity's handlers. Those two views are kept here so unbind can remove
 * their listeners. unbind nulls every bound field and may run only once.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class GetAnnouncementActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses it to detect a second call.
   */
  private GetAnnouncementActivity target;

  /**
   * Kept only so unbind can detach the click listener.
   */
  private View unitIdListView;

  private View adminIdListView;

  public GetAnnouncementActivity_ViewBinding(final GetAnnouncementActivity target, View source) {
    this.target = target;

    View view;
    target.tbGetAnnouncement = Utils.findRequiredViewAsType(source, R.id.tb_get_announcement, "field 'tbGetAnnouncement'", Toolbar.class);
    target.tvAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.tv_announcement_title, "field 'tvAnnouncementTitle'", TextView.class);
    target.tvAnnouncementSender = Utils.findRequiredViewAsType(source, R.id.tv_announcement_sender, "field 'tvAnnouncementSender'", TextView.class);
    target.tvAnnouncementCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_announcement_create_time, "field 'tvAnnouncementCreateTime'", TextView.class);
    target.tvAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.tv_announcement_content, "field 'tvAnnouncementContent'", TextView.class);
    target.rvAnnouncement = Utils.findRequiredViewAsType(source, R.id.rv_announcement, "field 'rvAnnouncement'", RecyclerView.class);
    // The view is found untyped first, so the same reference serves the typed field, the listener
    // and the field kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_admin_id_list, "field 'tvAdminIdList' and method 'onTvAdminIdListClicked'");
    target.tvAdminIdList = Utils.castView(view, R.id.tv_admin_id_list, "field 'tvAdminIdList'", TextView.class);
    adminIdListView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap opens the selection screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAdminIdListClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_unit_id_list, "field 'tvUnitIdList' and method 'onTvUnitIdListClicked'");
    target.tvUnitIdList = Utils.castView(view, R.id.tv_unit_id_list, "field 'tvUnitIdList'", TextView.class);
    unitIdListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvUnitIdListClicked();
      }
    });
    target.llIsSender = Utils.findRequiredViewAsType(source, R.id.ll_is_sender, "field 'llIsSender'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GetAnnouncementActivity target = this.target;
    // A second call throws instead of silently doing nothing, because the first call cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbGetAnnouncement = null;
    target.tvAnnouncementTitle = null;
    target.tvAnnouncementSender = null;
    target.tvAnnouncementCreateTime = null;
    target.tvAnnouncementContent = null;
    target.rvAnnouncement = null;
    target.tvAdminIdList = null;
    target.tvUnitIdList = null;
    target.llIsSender = null;

    // Detaching the listeners stops a late click from reaching the activity after its fields were
    // nulled.
    adminIdListView.setOnClickListener(null);
    adminIdListView = null;
    unitIdListView.setOnClickListener(null);
    unitIdListView = null;
  }
}
