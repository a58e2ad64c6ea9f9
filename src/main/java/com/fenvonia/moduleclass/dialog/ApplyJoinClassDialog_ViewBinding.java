/*
 * Wires the views of an ApplyJoinClassDialog to its annotated fields and clears them again. The
 * constructor finds each view by id inside source and assigns it to the matching field of the
 * target; unbind drops the target and nulls every field, so the dialog no longer holds its views.
 */
package com.fenvonia.moduleclass.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.moduleclass.R;

public class ApplyJoinClassDialog_ViewBinding implements Unbinder {
    private ApplyJoinClassDialog target;

    public ApplyJoinClassDialog_ViewBinding(ApplyJoinClassDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws, naming the field, if an id is absent from source or the
        // view is not of the given class, so a layout lacking any of these eight ids cannot be
        // bound.
        target.tvDialogTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_title, "field 'tvDialogTitle'", TextView.class);
        target.ivClassIcon = Utils.findRequiredViewAsType(source, R.id.iv_class_icon, "field 'ivClassIcon'", ImageView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvClassCode = Utils.findRequiredViewAsType(source, R.id.tv_class_code, "field 'tvClassCode'", TextView.class);
        target.dialogInfoCancle = Utils.findRequiredViewAsType(source, R.id.dialog_info_cancle, "field 'dialogInfoCancle'", Button.class);
        target.dialogInfoOK = Utils.findRequiredViewAsType(source, R.id.dialog_info_OK, "field 'dialogInfoOK'", Button.class);
        target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ApplyJoinClassDialog target = this.target;
        // Clearing target before the fields makes a second unbind throw instead of quietly
        // repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvDialogTitle = null;
        target.ivClassIcon = null;
        target.tvClassName = null;
        target.tvSchoolName = null;
        target.tvClassCode = null;
        target.dialogInfoCancle = null;
        target.dialogInfoOK = null;
        target.llBtn = null;
    }
}
