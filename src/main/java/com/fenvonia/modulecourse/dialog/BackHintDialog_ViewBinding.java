/*
 * Fills the view fields of a BackHintDialog from a root view and clears them again on unbind;
 * ButterKnife.bind(this) in the dialog finds this class by name and constructs it. The constructor
 * must run before any setter of the dialog uses a field, and unbind may run only once.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class BackHintDialog_ViewBinding implements Unbinder {
    private BackHintDialog target;

    public BackHintDialog_ViewBinding(BackHintDialog target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if the id is absent from
        // source or the view has another type.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BackHintDialog target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnBack = null;
        target.btnCancel = null;
        target.llBtn = null;
    }
}
