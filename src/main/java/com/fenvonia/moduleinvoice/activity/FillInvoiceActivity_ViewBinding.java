/*
 * Assigns FillInvoiceActivity's toolbar and fragment container fields from views found by id in
 * the source view, and sets both fields back to null on unbind.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class FillInvoiceActivity_ViewBinding implements Unbinder {
  private FillInvoiceActivity target;

  public FillInvoiceActivity_ViewBinding(FillInvoiceActivity target, View source) {
    this.target = target;

    target.tbFillInvoice = Utils.findRequiredViewAsType(source, R.id.tb_fill_invoice, "field 'tbFillInvoice'", Toolbar.class);
    target.rlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.rl_fragment_container, "field 'rlFragmentContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FillInvoiceActivity target = this.target;
    // unbind works only once: target is cleared here, so a second call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbFillInvoice = null;
    target.rlFragmentContainer = null;
  }
}
