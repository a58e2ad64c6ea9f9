/*
 * Attaches the eight views of one course row to the fields of an
 * AllCourseAdapter.AllCourseViewHolder and detaches them again. ButterKnife.bind in the holder's
 * constructor creates this binder with the row's root view. The constructor fills every field in
 * one pass, and unbind later clears the same set.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AllCourseAdapter$AllCourseViewHolder_ViewBinding implements Unbinder {
    private AllCourseAdapter.AllCourseViewHolder target;

    /**
     * Each findRequiredViewAsType call searches source by resource id and casts the match to the
     * given widget class. A missing id or a view of another class makes it throw, and the quoted
     * field text names that field in the error.
     */
    public AllCourseAdapter$AllCourseViewHolder_ViewBinding(AllCourseAdapter.AllCourseViewHolder target, View source) {
        this.target = target;

        target.ivTeachingGatherImg = Utils.findRequiredViewAsType(source, R.id.iv_teaching_gather_img, "field 'ivTeachingGatherImg'", ImageView.class);
        target.tvNew = Utils.findRequiredViewAsType(source, R.id.tv_new, "field 'tvNew'", TextView.class);
        target.tvHot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
        target.rlCourseImg = Utils.findRequiredViewAsType(source, R.id.rl_course_img, "field 'rlCourseImg'", RelativeLayout.class);
        target.tvTeachingGatherName = Utils.findRequiredViewAsType(source, R.id.tv_teaching_gather_name, "field 'tvTeachingGatherName'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        AllCourseAdapter.AllCourseViewHolder target = this.target;
        // The target reference is set to null before the fields are cleared, so a second unbind
        // call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTeachingGatherImg = null;
        target.tvNew = null;
        target.tvHot = null;
        target.rlCourseImg = null;
        target.tvTeachingGatherName = null;
        target.tvPrice = null;
        target.tvUpdateTime = null;
        target.llContent = null;
    }
}
