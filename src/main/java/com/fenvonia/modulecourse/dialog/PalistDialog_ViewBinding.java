/*
 * Implements ButterKnife's Unbinder for PalistDialog. The constructor looks up each bound field's
 * view by id in the given root view and assigns it to the dialog, and unbind clears those fields
 * again. This class is what ButterKnife.bind(this) in PalistDialog runs. The annotations name R2
 * ids, while the lookups use the matching R ids.
 */
package com.fenvonia.modulecourse.dialog;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PalistDialog_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; its being null marks that the bindings are already cleared.
     */
    private PalistDialog target;

    public PalistDialog_ViewBinding(PalistDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different type. The quoted field name is used in that error message.
        target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
        target.rvPalist = Utils.findRequiredViewAsType(source, R.id.rv_palist, "field 'rvPalist'", RecyclerView.class);
        target.tvItemAnswer = Utils.findRequiredViewAsType(source, R.id.tv_item_answer, "field 'tvItemAnswer'", TextView.class);
        target.tvItemAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_item_analysis, "field 'tvItemAnalysis'", TextView.class);
        target.llAnalysis = Utils.findRequiredViewAsType(source, R.id.ll_analysis, "field 'llAnalysis'", LinearLayout.class);
        target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
        target.btnDismiss = Utils.findRequiredViewAsType(source, R.id.btn_dismiss, "field 'btnDismiss'", Button.class);
        target.llDismiss = Utils.findRequiredViewAsType(source, R.id.ll_dismiss, "field 'llDismiss'", LinearLayout.class);
        target.llItemAnswer = Utils.findRequiredViewAsType(source, R.id.ll_item_answer, "field 'llItemAnswer'", LinearLayout.class);
        target.tvFork = Utils.findRequiredViewAsType(source, R.id.tv_fork, "field 'tvFork'", TextView.class);
        target.btnSubmits = Utils.findRequiredViewAsType(source, R.id.btn_submits, "field 'btnSubmits'", Button.class);
        target.btnOnQuestion = Utils.findRequiredViewAsType(source, R.id.btn_on_question, "field 'btnOnQuestion'", Button.class);
        target.btnComplete = Utils.findRequiredViewAsType(source, R.id.btn_complete, "field 'btnComplete'", Button.class);
        target.btnNextPage = Utils.findRequiredViewAsType(source, R.id.btn_next_page, "field 'btnNextPage'", Button.class);
        target.btnNextQuestion = Utils.findRequiredViewAsType(source, R.id.btn_next_question, "field 'btnNextQuestion'", Button.class);
    }

    @Override
    public void unbind() {
        PalistDialog target = this.target;
        // A second unbind call fails here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the dialog object is no longer referenced from
        // this binding.
        this.target = null;

        // After this point every bound field of the dialog is null, so calling any of its methods
        // that touch these views would throw.
        target.tvItemContent = null;
        target.rvPalist = null;
        target.tvItemAnswer = null;
        target.tvItemAnalysis = null;
        target.llAnalysis = null;
        target.btnCancel = null;
        target.btnSubmit = null;
        target.llBtn = null;
        target.btnDismiss = null;
        target.llDismiss = null;
        target.llItemAnswer = null;
        target.tvFork = null;
        target.btnSubmits = null;
        target.btnOnQuestion = null;
        target.btnComplete = null;
        target.btnNextPage = null;
        target.btnNextQuestion = null;
    }
}
