/*
 * Wires the title, content, creation time and read-status text views of a unit announcement row
 * into its holder by id lookup in the row view. unbind nulls all four fields and drops the holder,
 * and may run only once.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ListUnitAnnouncementAdapter$ListUnitAnnouncementViewHolder_ViewBinding implements Unbinder {
  private ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder target;

  public ListUnitAnnouncementAdapter$ListUnitAnnouncementViewHolder_ViewBinding(
      ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder target, View source) {
    this.target = target;

    // Every lookup throws an exception naming the field if the row layout lacks that id or holds a
    // view of a different class.
    target.tvListUnitAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.tv_list_unit_announcement_title, "field 'tvListUnitAnnouncementTitle'", TextView.class);
    target.tvListUnitAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.tv_list_unit_announcement_content, "field 'tvListUnitAnnouncementContent'", TextView.class);
    target.tvListUnitAnnouncementCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_list_unit_announcement_create_time, "field 'tvListUnitAnnouncementCreateTime'", TextView.class);
    // The read-status view is bound like the others; the adapter only toggles its visibility.
    target.tvListUnitAnnouncementReadStatus = Utils.findRequiredViewAsType(source, R.id.tv_list_unit_announcement_read_status, "field 'tvListUnitAnnouncementReadStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ListUnitAnnouncementAdapter.ListUnitAnnouncementViewHolder target = this.target;
    // Calling unbind a second time throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListUnitAnnouncementTitle = null;
    target.tvListUnitAnnouncementContent = null;
    target.tvListUnitAnnouncementCreateTime = null;
    target.tvListUnitAnnouncementReadStatus = null;
  }
}
