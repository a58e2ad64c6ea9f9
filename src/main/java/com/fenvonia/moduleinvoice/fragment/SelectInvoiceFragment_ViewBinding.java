/*
 * Binds a SelectInvoiceFragment's views. The constructor finds the invoice list, the price text
 * and two clickable text views in the source view, stores them in the target's fields, and
 * attaches debounced click listeners that call the target's handlers. unbind reverses this: it
 * clears the target's fields and detaches both listeners. The two View fields keep the clicked
 * views so that unbind can still reach them after the target's fields are cleared.
 */
package com.fenvonia.moduleinvoice.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.moduleinvoice.R;

public class SelectInvoiceFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind, so a second unbind finds null and
     * throws.
     */
    private SelectInvoiceFragment target;

    private View tvNextView;
    private View tvSelectAllView;

    public SelectInvoiceFragment_ViewBinding(final SelectInvoiceFragment target, View source) {
        this.target = target;

        target.rvSelectInvoice = Utils.findRequiredViewAsType(source, R.id.rv_select_invoice, "field 'rvSelectInvoice'", RecyclerView.class);
        target.tvInvoicePrice = Utils.findRequiredViewAsType(source, R.id.tv_invoice_price, "field 'tvInvoicePrice'", TextView.class);
        // The same view backs both a field and a click handler, so it is found once as a plain
        // View, then cast for the field and kept for the listener.
        View view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onTvNextClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        // The debouncing listener can drop taps that follow one another quickly, so one burst of
        // taps calls onTvNextClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNextClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_all, "field 'tvSelectAll' and method 'onTvSelectAllClicked'");
        target.tvSelectAll = Utils.castView(view, R.id.tv_select_all, "field 'tvSelectAll'", TextView.class);
        tvSelectAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSelectAllClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectInvoiceFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the rest of the work makes any later unbind fail at the check
        // above instead of repeating it.
        this.target = null;

        target.rvSelectInvoice = null;
        target.tvInvoicePrice = null;
        target.tvNext = null;
        target.tvSelectAll = null;

        // Removing the listeners stops the views from holding the anonymous listeners, which keep
        // a reference to the fragment.
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvSelectAllView.setOnClickListener(null);
        tvSelectAllView = null;
    }
}
