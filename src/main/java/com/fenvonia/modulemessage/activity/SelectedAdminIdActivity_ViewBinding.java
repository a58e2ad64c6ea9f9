/*
 * Wires the toolbar and recycler view fields of SelectedAdminIdActivity to the views with the
 * matching ids, and clears them again in unbind.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SelectedAdminIdActivity_ViewBinding implements Unbinder {
  private SelectedAdminIdActivity target;

  public SelectedAdminIdActivity_ViewBinding(SelectedAdminIdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks each id up under source and casts it; the quoted field name is
    // used in the error if the view is missing.
    target.tbSelectedAdminId = Utils.findRequiredViewAsType(source, R.id.tb_selected_admin_id, "field 'tbSelectedAdminId'", Toolbar.class);
    target.rvSelectedAdminId = Utils.findRequiredViewAsType(source, R.id.rv_selected_admin_id, "field 'rvSelectedAdminId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedAdminIdActivity target = this.target;
    // Because target is nulled below, a second unbind call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectedAdminId = null;
    target.rvSelectedAdminId = null;
  }
}
