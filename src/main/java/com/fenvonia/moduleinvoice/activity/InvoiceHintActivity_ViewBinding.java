/*
 * Assigns InvoiceHintActivity's single toolbar field from the view found by id in the source view,
 * and nulls it on unbind.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class InvoiceHintActivity_ViewBinding implements Unbinder {
  private InvoiceHintActivity target;

  public InvoiceHintActivity_ViewBinding(InvoiceHintActivity target, View source) {
    this.target = target;

    target.tbInvoiceHint = Utils.findRequiredViewAsType(source, R.id.tb_invoice_hint, "field 'tbInvoiceHint'", Toolbar.class);
  }

  @Override
  public void unbind() {
    InvoiceHintActivity target = this.target;
    // unbind may run only once; target is cleared right after this check, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInvoiceHint = null;
  }
}
