/*
 * Binds MyClassCourseFragment's view fields to the views found by id in its inflated layout, and
 * clears them again. The constructor looks up each required view and assigns it to the fragment.
 * unbind() nulls the same fields so the fragment no longer holds views after teardown; it must
 * follow construction and may run only once.
 */
package com.fenvonia.modulemine.fragment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyClassCourseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which also marks that the bindings are gone.
     */
    private MyClassCourseFragment target;

    public MyClassCourseFragment_ViewBinding(MyClassCourseFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the quoted field if the id is missing from the
        // layout or the view has another type, so the layout and these fields must stay in step.
        target.rvMyClass = Utils.findRequiredViewAsType(source, R.id.rv_my_class, "field 'rvMyClass'", RecyclerView.class);
        target.acsClassYear = Utils.findRequiredViewAsType(source, R.id.acs_class_year, "field 'acsClassYear'", AppCompatSpinner.class);
        target.tvClassHour = Utils.findRequiredViewAsType(source, R.id.tv_class_hour, "field 'tvClassHour'", TextView.class);
        target.tvClassDuration = Utils.findRequiredViewAsType(source, R.id.tv_class_duration, "field 'tvClassDuration'", TextView.class);
        target.tvClassAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_class_accuracy, "field 'tvClassAccuracy'", TextView.class);
        target.tvUnfinishedCourseNumber = Utils.findRequiredViewAsType(source, R.id.tv_unfinished_course_number, "field 'tvUnfinishedCourseNumber'", TextView.class);
        target.rvUnfinishedCourse = Utils.findRequiredViewAsType(source, R.id.rv_unfinished_course, "field 'rvUnfinishedCourse'", RecyclerView.class);
        target.llFindClass = Utils.findRequiredViewAsType(source, R.id.ll_find_class, "field 'llFindClass'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyClassCourseFragment target = this.target;
        // A second unbind() reaches here and throws instead of clearing the fields twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvMyClass = null;
        target.acsClassYear = null;
        target.tvClassHour = null;
        target.tvClassDuration = null;
        target.tvClassAccuracy = null;
        target.tvUnfinishedCourseNumber = null;
        target.rvUnfinishedCourse = null;
        target.llFindClass = null;
    }
}
