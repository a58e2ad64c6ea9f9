/*
 * Fills five view fields of a selected-admin row holder, including the swipe layout and the delete
 * text and container, by typed required lookup in the source view, and nulls them in unbind. A
 * missing id or a view of another type makes the lookup throw, naming the field.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;
import com.yh.librarycommon.view.SwipeLayout;

public class SelectedAdminAdapter$SelectedAdminViewHolder_ViewBinding implements Unbinder {
  private SelectedAdminAdapter.SelectedAdminViewHolder target;

  public SelectedAdminAdapter$SelectedAdminViewHolder_ViewBinding(
      SelectedAdminAdapter.SelectedAdminViewHolder target, View source) {
    this.target = target;

    target.tvDeleteSelected = Utils.findRequiredViewAsType(source, R.id.tv_delete_selected, "field 'tvDeleteSelected'", TextView.class);
    target.rlDeleteSelected = Utils.findRequiredViewAsType(source, R.id.rl_delete_selected, "field 'rlDeleteSelected'", RelativeLayout.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
    target.slSelectedAdmin = Utils.findRequiredViewAsType(source, R.id.sl_selected_admin, "field 'slSelectedAdmin'", SwipeLayout.class);
  }

  @Override
  public void unbind() {
    SelectedAdminAdapter.SelectedAdminViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // unbind works once: the target is cleared first, so the next call meets null and throws.
    this.target = null;

    target.tvDeleteSelected = null;
    target.rlDeleteSelected = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
    target.slSelectedAdmin = null;
  }
}
