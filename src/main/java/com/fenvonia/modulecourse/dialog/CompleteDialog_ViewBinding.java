/*
 * Assigns CompleteDialog's five view fields from a root view, and unbind resets them to null so
 * the dialog no longer holds its views. The lookups use the R ids that match the R2 ids in the
 * dialog's annotations.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CompleteDialog_ViewBinding implements Unbinder {
    private CompleteDialog target;

    public CompleteDialog_ViewBinding(CompleteDialog target, View source) {
        this.target = target;

        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_accuracy, "field 'tvAccuracy'", TextView.class);
        target.llComplete = Utils.findRequiredViewAsType(source, R.id.ll_complete, "field 'llComplete'", LinearLayout.class);
        target.tvCompleteStudy = Utils.findRequiredViewAsType(source, R.id.tv_complete_study, "field 'tvCompleteStudy'", TextView.class);
        // tv_next_class must exist in dialog_complete even when the caller later hides it, or
        // binding throws IllegalStateException.
        target.tvNextClass = Utils.findRequiredViewAsType(source, R.id.tv_next_class, "field 'tvNextClass'", TextView.class);
    }

    @Override
    public void unbind() {
        CompleteDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this.target before the fields makes the guard above reject any later call.
        this.target = null;

        target.tvTime = null;
        target.tvAccuracy = null;
        target.llComplete = null;
        target.tvCompleteStudy = null;
        target.tvNextClass = null;
    }
}
