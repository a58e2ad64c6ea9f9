/*
 * Assigns InvoiceHeadActivity's three view fields from views found by id and sends clicks on the
 * add view to onAddInvoiceHeadClicked. The clicked view is kept in addInvoiceHeadView so unbind
 * can detach its listener. unbind then nulls every bound field and may be called only once.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class InvoiceHeadActivity_ViewBinding implements Unbinder {
  private InvoiceHeadActivity target;

  /**
   * Held only so unbind can remove the click listener it installs.
   */
  private View addInvoiceHeadView;

  public InvoiceHeadActivity_ViewBinding(final InvoiceHeadActivity target, View source) {
    this.target = target;

    View view;
    target.tbInvoiceHead = Utils.findRequiredViewAsType(source, R.id.tb_invoice_head, "field 'tbInvoiceHead'", Toolbar.class);
    // One lookup serves both the field and the click handler, and the description names both for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_add_invoice_head, "field 'tvAddInvoiceHead' and method 'onAddInvoiceHeadClicked'");
    target.tvAddInvoiceHead = Utils.castView(view, R.id.tv_add_invoice_head, "field 'tvAddInvoiceHead'", TextView.class);
    addInvoiceHeadView = view;
    // ButterKnife's debouncing listener drops clicks that arrive in quick succession, so a double
    // tap does not open two add screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddInvoiceHeadClicked();
      }
    });
    target.rvInvoiceHead = Utils.findRequiredViewAsType(source, R.id.rv_invoice_head, "field 'rvInvoiceHead'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InvoiceHeadActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbInvoiceHead = null;
    target.tvAddInvoiceHead = null;
    target.rvInvoiceHead = null;

    // The listener is detached because it holds a reference to the activity.
    addInvoiceHeadView.setOnClickListener(null);
    addInvoiceHeadView = null;
  }
}
