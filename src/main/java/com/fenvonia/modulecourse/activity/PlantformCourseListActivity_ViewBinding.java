/*
 * Connects PlantformCourseListActivity's annotated fields to views in its content view and wires
 * the follow label's click to onTvUpdateCollectionClicked. The constructor finds each required
 * view by id, casts it to the field's type and assigns it, so a missing id fails at bind time. The
 * follow view is also kept in its own field so unbind can detach its click listener. unbind nulls
 * every field once and then rejects further calls.
 */
package com.fenvonia.modulecourse.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class PlantformCourseListActivity_ViewBinding implements Unbinder {
    private PlantformCourseListActivity target;

    /**
     * Kept separately from target.tvUpdateCollection so the listener can still be removed after
     * target's fields are cleared in unbind.
     */
    private View tvUpdateCollectionView;

    public PlantformCourseListActivity_ViewBinding(PlantformCourseListActivity target, View source) {
        this.target = target;

        target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
        target.tvCourseListName = Utils.findRequiredViewAsType(source, R.id.tv_course_list_name, "field 'tvCourseListName'", TextView.class);
        target.tlActivityCourseList = Utils.findRequiredViewAsType(source, R.id.tl_activity_course_list, "field 'tlActivityCourseList'", TabLayout.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvSubjectName = Utils.findRequiredViewAsType(source, R.id.tv_subject_name, "field 'tvSubjectName'", TextView.class);
        target.tvTextbookName = Utils.findRequiredViewAsType(source, R.id.tv_textbook_name, "field 'tvTextbookName'", TextView.class);
        target.tvLabelName = Utils.findRequiredViewAsType(source, R.id.tv_label_name, "field 'tvLabelName'", TextView.class);
        target.rlLabelName = Utils.findRequiredViewAsType(source, R.id.rl_label_name, "field 'rlLabelName'", RecyclerView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
        target.nsvCourseIntroduce = Utils.findRequiredViewAsType(source, R.id.nsv_course_introduce, "field 'nsvCourseIntroduce'", NestedScrollView.class);
        target.llCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_course_no_data, "field 'llCourseNoData'", LinearLayout.class);
        target.srlCourseList = Utils.findRequiredViewAsType(source, R.id.srl_course_list, "field 'srlCourseList'", SwipeRefreshLayout.class);
        // The view is looked up once with a message naming both the field and the click method,
        // and then cast, so one lookup serves both the field and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_update_collection, "field 'tvUpdateCollection' and method 'onTvUpdateCollectionClicked'");
        target.tvUpdateCollection = Utils.castView(view, R.id.tv_update_collection, "field 'tvUpdateCollection'", TextView.class);
        tvUpdateCollectionView = view;
        // DebouncingOnClickListener forwards the click to onTvUpdateCollectionClicked, which can
        // fire another follow toggle request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onTvUpdateCollectionClicked();
            }
        });
        target.rvReleaseForeCourseList = Utils.findRequiredViewAsType(source, R.id.rv_release_fore_course_list, "field 'rvReleaseForeCourseList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PlantformCourseListActivity target = this.target;
        // Calling unbind a second time finds target already null and throws IllegalStateException
        // instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivCover = null;
        target.tvCourseListName = null;
        target.tlActivityCourseList = null;
        target.tvCourseName = null;
        target.tvSubjectName = null;
        target.tvTextbookName = null;
        target.tvLabelName = null;
        target.rlLabelName = null;
        target.tvIntroduce = null;
        target.nsvCourseIntroduce = null;
        target.llCourseNoData = null;
        target.srlCourseList = null;
        target.tvUpdateCollection = null;
        target.rvReleaseForeCourseList = null;

        // Detaching the listener drops the anonymous class's captured reference to the activity;
        // the view field is then cleared as well.
        tvUpdateCollectionView.setOnClickListener(null);
        tvUpdateCollectionView = null;
    }
}
