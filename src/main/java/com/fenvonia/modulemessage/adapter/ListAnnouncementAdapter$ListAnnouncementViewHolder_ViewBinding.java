/*
 * Wires the seven views of an announcement row into a ListAnnouncementViewHolder: the delete
 * button and its container, the tappable row body, the title, content and creation time texts, and
 * the swipe layout. The constructor fills every field by id lookup in the row view, and unbind
 * nulls each field and drops its reference to the holder.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;
import com.yh.librarycommon.view.SwipeLayout;

public class ListAnnouncementAdapter$ListAnnouncementViewHolder_ViewBinding implements Unbinder {
  private ListAnnouncementAdapter.ListAnnouncementViewHolder target;

  public ListAnnouncementAdapter$ListAnnouncementViewHolder_ViewBinding(ListAnnouncementAdapter.ListAnnouncementViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row layout lacks that id or the
    // view there is of a different class.
    target.tvDeleteAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_delete_announcement, "field 'tvDeleteAnnouncement'", TextView.class);
    target.rlDeleteAnnouncement = Utils.findRequiredViewAsType(source, R.id.rl_delete_announcement, "field 'rlDeleteAnnouncement'", RelativeLayout.class);
    target.rlAnnoncement = Utils.findRequiredViewAsType(source, R.id.rl_announcement, "field 'rlAnnoncement'", RelativeLayout.class);
    target.tvAnnouncementTitle = Utils.findRequiredViewAsType(source, R.id.tv_announcement_title, "field 'tvAnnouncementTitle'", TextView.class);
    target.tvAnnouncementContent = Utils.findRequiredViewAsType(source, R.id.tv_announcement_content, "field 'tvAnnouncementContent'", TextView.class);
    target.tvAnnouncementCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_announcement_create_time, "field 'tvAnnouncementCreateTime'", TextView.class);
    // The field is typed as the library's SwipeLayout, so the view under this id in the row layout
    // must be that class.
    target.slAnnouncement = Utils.findRequiredViewAsType(source, R.id.sl_announcement, "field 'slAnnouncement'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    ListAnnouncementAdapter.ListAnnouncementViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so a field added to the binding above
    // needs a matching line below.
    target.tvDeleteAnnouncement = null;
    target.rlDeleteAnnouncement = null;
    target.rlAnnoncement = null;
    target.tvAnnouncementTitle = null;
    target.tvAnnouncementContent = null;
    target.tvAnnouncementCreateTime = null;
    target.slAnnouncement = null;
  }
}
