/*
 * Binds SelectedUnitIdActivity's toolbar and recycler view fields to their views by id, and
 * unbinds them by nulling the fields.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class SelectedUnitIdActivity_ViewBinding implements Unbinder {
  private SelectedUnitIdActivity target;

  public SelectedUnitIdActivity_ViewBinding(SelectedUnitIdActivity target, View source) {
    this.target = target;

    // Each lookup searches under source and casts to the given class; the quoted field name labels
    // the failure when the view is missing.
    target.tbSelectedUnitId = Utils.findRequiredViewAsType(source, R.id.tb_selected_unit_id, "field 'tbSelectedUnitId'", Toolbar.class);
    target.rvSelectedUnitId = Utils.findRequiredViewAsType(source, R.id.rv_selected_unit_id, "field 'rvSelectedUnitId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectedUnitIdActivity target = this.target;
    // A repeat unbind throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectedUnitId = null;
    target.rvSelectedUnitId = null;
  }
}
