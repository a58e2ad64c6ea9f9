/*
 * Binds ShowSelectedUnitIdActivity's toolbar and recycler view fields to the views with the
 * matching ids, and unbinds them by nulling the fields.
 */
package com.fenvonia.modulemessage.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemessage.R;

public class ShowSelectedUnitIdActivity_ViewBinding implements Unbinder {
  private ShowSelectedUnitIdActivity target;

  public ShowSelectedUnitIdActivity_ViewBinding(ShowSelectedUnitIdActivity target, View source) {
    this.target = target;

    // Same ids as SelectedUnitIdActivity's binding because the layout is shared; a missing view
    // raises an error naming the quoted field.
    target.tbSelectedUnitId = Utils.findRequiredViewAsType(source, R.id.tb_selected_unit_id, "field 'tbSelectedUnitId'", Toolbar.class);
    target.rvSelectedUnitId = Utils.findRequiredViewAsType(source, R.id.rv_selected_unit_id, "field 'rvSelectedUnitId'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShowSelectedUnitIdActivity target = this.target;
    // Guards against a second unbind after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbSelectedUnitId = null;
    target.rvSelectedUnitId = null;
  }
}
