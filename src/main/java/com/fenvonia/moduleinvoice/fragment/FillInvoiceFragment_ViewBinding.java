/*
 * Connects FillInvoiceFragment's view fields and click handlers to an inflated layout: the
 * constructor looks up each view by ID, casts it to the field's type and assigns it, and for the
 * five clickable views installs a listener that calls the matching fragment method. It keeps the
 * fragment and those five views so unbind() can later null every field and detach each listener.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

/**
 * Binds views and click handlers onto the fragment and undoes both in unbind().
 */
public class FillInvoiceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also marks the bindings as cleared.
   */
  private FillInvoiceFragment target;

  /**
   * Views that hold click listeners, kept only so unbind() can detach them.
   */
  private View invoiceHeadView;
  private View addressView;
  private View nextView;
  private View individualView;
  private View orgView;

  /**
   * Each required lookup throws if the ID is absent from source or the view is not of the
   * requested type; the quoted strings name the field and method for that error message.
   */
  public FillInvoiceFragment_ViewBinding(final FillInvoiceFragment target, View source) {
    this.target = target;

    target.tvIndividual = Utils.findRequiredViewAsType(source, R.id.tv_individual, "field 'tvIndividual'", TextView.class);
    target.tvOrg = Utils.findRequiredViewAsType(source, R.id.tv_org, "field 'tvOrg'", TextView.class);
    View view;
    // Looked up once and used as both field value and click source, so the field and the listener
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_select_invoice_head, "field 'tvSelectInvoiceHead' and method 'onTvSelectInvoiceHeadClicked'");
    target.tvSelectInvoiceHead = Utils.castView(view, R.id.tv_select_invoice_head, "field 'tvSelectInvoiceHead'", TextView.class);
    invoiceHeadView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, so a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onTvSelectInvoiceHeadClicked();
      }
    });
    target.etInvoiceHead = Utils.findRequiredViewAsType(source, R.id.et_invoice_head, "field 'etInvoiceHead'", EditText.class);
    target.llInvoiceHead = Utils.findRequiredViewAsType(source, R.id.ll_invoice_head, "field 'llInvoiceHead'", LinearLayout.class);
    target.etTaxpayerId = Utils.findRequiredViewAsType(source, R.id.et_taxpayer_id, "field 'etTaxpayerId'", EditText.class);
    target.llTaxpayerId = Utils.findRequiredViewAsType(source, R.id.ll_taxpayer_id, "field 'llTaxpayerId'", LinearLayout.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_select_address, "field 'tvSelectAddress' and method 'onTvSelectAddressClicked'");
    target.tvSelectAddress = Utils.castView(view, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onTvSelectAddressClicked();
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.tvInvoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_price, "field 'tvInvoicePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onTvNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_individual, "field 'llIndividual' and method 'onLlIndividualClicked'");
    target.llIndividual = Utils.castView(view, R.id.ll_individual, "field 'llIndividual'", LinearLayout.class);
    individualView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onLlIndividualClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_org, "field 'llOrg' and method 'onLlOrgClicked'");
    target.llOrg = Utils.castView(view, R.id.ll_org, "field 'llOrg'", LinearLayout.class);
    orgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        target.onLlOrgClicked();
      }
    });
  }

  /**
   * Reads target into a local and clears the field first, so a second unbind() call finds null and
   * throws IllegalStateException instead of unbinding twice.
   */
  @Override
  public void unbind() {
    FillInvoiceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the fragment stops referencing views of the destroyed layout.
    target.tvIndividual = null;
    target.tvOrg = null;
    target.tvSelectInvoiceHead = null;
    target.etInvoiceHead = null;
    target.llInvoiceHead = null;
    target.etTaxpayerId = null;
    target.llTaxpayerId = null;
    target.tvPrice = null;
    target.tvSelectAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.tvInvoicePrice = null;
    target.tvNext = null;
    target.llIndividual = null;
    target.llOrg = null;

    // The anonymous listeners capture target; detaching them stops each view from keeping the
    // fragment reachable.
    invoiceHeadView.setOnClickListener(null);
    invoiceHeadView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    individualView.setOnClickListener(null);
    individualView = null;
    orgView.setOnClickListener(null);
    orgView = null;
  }
}
