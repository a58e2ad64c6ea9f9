/*
 * Binds the admin row's icon ImageView and name TextView into
 * ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder, and later releases both. The constructor
 * resolves each view by id in the row, and unbind nulls them. Calling unbind twice throws.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ShowSelectedAdminAdapter$ShowSelectedAdminViewHolder_ViewBinding implements Unbinder {
  private ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder target;

  public ShowSelectedAdminAdapter$ShowSelectedAdminViewHolder_ViewBinding(
      ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type. The quoted field name
    // appears in that error.
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedAdminAdapter.ShowSelectedAdminViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first turns a repeated unbind into an IllegalStateException.
    this.target = null;

    target.ivAdminIcon = null;
    target.tvAdmin = null;
  }
}
