/*
 * Connects ShowSelectedAdminIdActivity's toolbar and recycler view fields to the views with the
 * matching ids, and releases them in unbind.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ShowSelectedAdminIdActivity_ViewBinding implements Unbinder {
  private ShowSelectedAdminIdActivity target;

  public ShowSelectedAdminIdActivity_ViewBinding(ShowSelectedAdminIdActivity target, View source) {
    this.target = target;

    // The ids are the same as in SelectedAdminIdActivity's binding, because both screens use one
    // layout; a missing view fails with the quoted field name.
    target.tbSelectedAdminId = Utils.findRequiredViewAsType(source, R.id.tb_selected_admin_id, "field 'tbSelectedAdminId'", Toolbar.class);
    target.rvSelectedAdminId = Utils.findRequiredViewAsType(source, R.id.rv_selected_admin_id, "field 'rvSelectedAdminId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedAdminIdActivity target = this.target;
    // Once target has been cleared, unbind can't run again and throws instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;;

    target.tbSelectedAdminId = null;
    target.rvSelectedAdminId = null;
  }
}
