/*
 * ButterKnife binding for SelectTeachingRefForLearningDialog. It assigns the title, divider,
 * restart and back buttons, and button row from the root view, and unbind clears them. The divider
 * is fetched with findRequiredView rather than the typed lookup, because its field is a plain View
 * and needs no type check.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class SelectTeachingRefForLearningDialog_ViewBinding implements Unbinder {
    private SelectTeachingRefForLearningDialog target;

    public SelectTeachingRefForLearningDialog_ViewBinding(SelectTeachingRefForLearningDialog target, View source) {
        this.target = target;

        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        // Throws if the id is missing, but accepts any view type.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.btnRestart = Utils.findRequiredViewAsType(source, R.id.btn_restart, "field 'btnRestart'", Button.class);
        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SelectTeachingRefForLearningDialog target = this.target;
        // A second unbind call fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the dialog's view fields are null, so its setters would throw if
        // called.
        target.tvDialogTitle = null;
        target.vDivider = null;
        target.btnRestart = null;
        target.btnBack = null;
        target.llBtn = null;
    }
}
