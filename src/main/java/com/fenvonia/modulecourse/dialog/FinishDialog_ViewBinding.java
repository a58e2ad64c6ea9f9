/*
 * Connects a FinishDialog to the eleven views of its layout. The constructor looks each one up by
 * id in the given root view and writes it into the matching package-private field, and unbind
 * writes null back into every field. A binder serves one bind and one unbind; the stored target is
 * what lets unbind detect a repeat.
 */
package com.fenvonia.modulecourse.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;
import com.fenvonia.modulecourse.view.ClockView;
import com.fenvonia.modulecourse.view.GradeView;

import de.hdodenhof.circleimageview.CircleImageView;

public class FinishDialog_ViewBinding implements Unbinder {
    private FinishDialog target;

    public FinishDialog_ViewBinding(FinishDialog target, View source) {
        this.target = target;

        // ClockView and GradeView are this module's own view classes, so the layout must use those
        // classes for these ids or the type check fails.
        target.clockview = Utils.findRequiredViewAsType(source, R.id.clockview, "field 'clockview'", ClockView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.ivStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'ivStar'", ImageView.class);
        // The type check accepts CircleImageView or a subclass of it, and fails on a plain
        // ImageView.
        target.civHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'civHead'", CircleImageView.class);
        target.ivCongratulation = Utils.findRequiredViewAsType(source, R.id.iv_congratulation, "field 'ivCongratulation'", ImageView.class);
        target.tvCongratulation = Utils.findRequiredViewAsType(source, R.id.tv_congratulation, "field 'tvCongratulation'", TextView.class);
        target.ivFinish = Utils.findRequiredViewAsType(source, R.id.iv_finish, "field 'ivFinish'", ImageView.class);
        target.gradeview = Utils.findRequiredViewAsType(source, R.id.gradeview, "field 'gradeview'", GradeView.class);
        target.tvRightPercent = Utils.findRequiredViewAsType(source, R.id.tv_right_percent, "field 'tvRightPercent'", TextView.class);
        target.tvRightPercentTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_percent_title, "field 'tvRightPercentTitle'", TextView.class);
        target.llRightPercent = Utils.findRequiredViewAsType(source, R.id.ll_right_percent, "field 'llRightPercent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FinishDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Setting the stored target to null first means a repeated unbind throws before it touches
        // the dialog again.
        this.target = null;

        target.clockview = null;
        target.tvTime = null;
        target.ivStar = null;
        target.civHead = null;
        target.ivCongratulation = null;
        target.tvCongratulation = null;
        target.ivFinish = null;
        target.gradeview = null;
        target.tvRightPercent = null;
        target.tvRightPercentTitle = null;
        target.llRightPercent = null;
    }
}
