/*
 * Connects MyInvoiceActivity's annotated view fields and click methods to the inflated layout, and
 * later clears them. The constructor looks up each view by id and assigns it to the activity's
 * field. For the question icon and the apply button it also attaches a debouncing click listener
 * that calls the activity's handler method. Those two views are kept in fields so that unbind can
 * detach their listeners after it nulls all of the activity's view fields.
 */
package com.fenvonia.moduleinvoice.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class MyInvoiceActivity_ViewBinding implements Unbinder {
  private MyInvoiceActivity target;

  private View viewInvoiceQuestion;

  private View viewRequireInvoice;

  /**
   * Every lookup is required: a missing view, or a view of the wrong type, fails with the quoted
   * description naming the field.
   */
  public MyInvoiceActivity_ViewBinding(final MyInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.tbMyInvoice = Utils.findRequiredViewAsType(source, R.id.tb_my_invoice, "field 'tbMyInvoice'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvInvoiceValue = Utils.findRequiredViewAsType(source, R.id.tv_invoice_value, "field 'tvInvoiceValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_invoice_question, "field 'ivInvoiceQuestion' and method 'onIvInvoiceQuestionClicked'");
    target.ivInvoiceQuestion = Utils.castView(view, R.id.iv_invoice_question, "field 'ivInvoiceQuestion'", ImageView.class);
    viewInvoiceQuestion = view;
    // The debouncing listener ignores extra clicks while one is pending, so a quick double tap
    // does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onIvInvoiceQuestionClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_require_invoice, "field 'tvRequireInvoice' and method 'onTvRequireInvoiceClicked'");
    target.tvRequireInvoice = Utils.castView(view, R.id.tv_require_invoice, "field 'tvRequireInvoice'", TextView.class);
    viewRequireInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvRequireInvoiceClicked();
      }
    });
    target.tvInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'tvInvoiceTitle'", TextView.class);
    target.rvInvoiceRecord = Utils.findRequiredViewAsType(source, R.id.rv_invoice_record, "field 'rvInvoiceRecord'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyInvoiceActivity target = this.target;
    // A second unbind call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbMyInvoice = null;
    target.tvTitle = null;
    target.tvInvoiceValue = null;
    target.ivInvoiceQuestion = null;
    target.tvRequireInvoice = null;
    target.tvInvoiceTitle = null;
    target.rvInvoiceRecord = null;

    viewInvoiceQuestion.setOnClickListener(null);
    viewInvoiceQuestion = null;
    viewRequireInvoice.setOnClickListener(null);
    viewRequireInvoice = null;
  }
}
