/*
 * Binds an admin row's four views (select container, select marker text, avatar and name) from the
 * row's root view into an AdminViewHolder; unbind nulls them so the holder no longer refers to
 * those views.
 */
package com.fenvonia.modulemessage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class AdminAdapter$AdminViewHolder_ViewBinding implements Unbinder {
  private AdminAdapter.AdminViewHolder target;

  public AdminAdapter$AdminViewHolder_ViewBinding(AdminAdapter.AdminViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds a different view type.
    target.rlSelectAdmin = Utils.findRequiredViewAsType(source, R.id.rl_select_admin, "field 'rlSelectAdmin'", RelativeLayout.class);
    target.tvSelectAdmin = Utils.findRequiredViewAsType(source, R.id.tv_select_admin, "field 'tvSelectAdmin'", TextView.class);
    target.ivAdminIcon = Utils.findRequiredViewAsType(source, R.id.iv_admin_icon, "field 'ivAdminIcon'", ImageView.class);
    target.tvAdmin = Utils.findRequiredViewAsType(source, R.id.tv_admin, "field 'tvAdmin'", TextView.class);
  }

  @Override
  public void unbind() {
    AdminAdapter.AdminViewHolder target = this.target;
    // Because target is nulled first, a second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlSelectAdmin = null;
    target.tvSelectAdmin = null;
    target.ivAdminIcon = null;
    target.tvAdmin = null;
  }
}
