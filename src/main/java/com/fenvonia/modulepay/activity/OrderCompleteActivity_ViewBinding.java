/*
 * Looks up OrderCompleteActivity's three bound views in source by id, assigns them to its fields
 * and forwards tvReturn clicks to onTvReturnClicked; unbind undoes all of it and may run only
 * once.
 */
package com.fenvonia.modulepay.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulepay.R;

public class OrderCompleteActivity_ViewBinding implements Unbinder {
    private OrderCompleteActivity target;

    private View tvReturnView;

    public OrderCompleteActivity_ViewBinding(final OrderCompleteActivity target, View source) {
        this.target = target;

        View view;
        target.tbOrderComplete = Utils.findRequiredViewAsType(source, R.id.tb_order_complete, "field 'tbOrderComplete'", Toolbar.class);
        // Throws if tv_return is absent; the message names both the field and the click method
        // that need it.
        view = Utils.findRequiredView(source, R.id.tv_return, "field 'tvReturn' and method 'onTvReturnClicked'");
        target.tvReturn = Utils.castView(view, R.id.tv_return, "field 'tvReturn'", TextView.class);
        // Kept apart from the target's field so unbind can still remove the listener after nulling
        // that field.
        tvReturnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvReturnClicked();
            }
        });
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderCompleteActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbOrderComplete = null;
        target.tvReturn = null;
        target.tvContent = null;

        tvReturnView.setOnClickListener(null);
        tvReturnView = null;
    }
}
