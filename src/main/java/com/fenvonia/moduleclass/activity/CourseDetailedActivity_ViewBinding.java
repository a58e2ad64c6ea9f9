/*
 * Wires the views of CourseDetailedActivity to its fields and routes clicks on the class text to
 * onTvClassPayClicked. The constructor binds the fields and attaches the listener. unbind nulls
 * the fields and detaches the listener, and it may run only once.
 */
package com.fenvonia.moduleclass.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvonia.moduleclass.R;

public class CourseDetailedActivity_ViewBinding implements Unbinder {
    private CourseDetailedActivity target;

    /**
     * Kept apart from the target's field so that unbind can still remove the click listener after
     * the target's fields are nulled.
     */
    private View tvClassPayView;

    public CourseDetailedActivity_ViewBinding(CourseDetailedActivity target, View source) {
        this.target = target;

        target.tbClassDetail = Utils.findRequiredViewAsType(source, R.id.tb_class_detail, "field 'tbClassDetail'", Toolbar.class);
        target.ivClassImg = Utils.findRequiredViewAsType(source, R.id.iv_class_img, "field 'ivClassImg'", ImageView.class);
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
        // The view is looked up untyped first because it serves both the field and the click
        // handler. castView then checks that it is a TextView.
        View view = Utils.findRequiredView(source, R.id.tv_class_pay, "field 'tvClassPay' and method 'onTvClassPayClicked'");
        target.tvClassPay = Utils.castView(view, R.id.tv_class_pay, "field 'tvClassPay'", TextView.class);
        tvClassPayView = view;
        // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
        // fast double tap calls onTvClassPayClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvClassPayClicked();
            }
        });
        target.tvClassTime = Utils.findRequiredViewAsType(source, R.id.tv_class_time, "field 'tvClassTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CourseDetailedActivity target = this.target;
        if (target == null) {
            // A cleared target means unbind already ran, and repeating it throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tbClassDetail = null;
        target.ivClassImg = null;
        target.tvCourseName = null;
        target.tvClassName = null;
        target.tvClassPay = null;
        target.tvClassTime = null;

        tvClassPayView.setOnClickListener(null);
        tvClassPayView = null;
    }
}
