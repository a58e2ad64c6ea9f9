/*
 * Connects MyShareCourseFragment's annotated fields and its three tab click handlers to the views
 * of its layout. The constructor finds each view and casts it to the field's type. For the three
 * tab labels it also keeps the view and attaches a click listener that calls the matching fragment
 * method. unbind() reverses both steps: it nulls the fragment's fields, removes the listeners and
 * drops its own view references, and it throws if called again.
 */
package com.fenvonia.modulemine.fragment;

import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvonia.modulemine.R;

public class MyShareCourseFragment_ViewBinding implements Unbinder {
    private MyShareCourseFragment target;

    /**
     * Kept only so unbind() can remove the click listeners it attached; these three are not fields
     * of the fragment.
     */
    private View recommendCourseView;
    private View purchasedCourseView;
    private View followCourseView;

    public MyShareCourseFragment_ViewBinding(MyShareCourseFragment target, View source) {
        this.target = target;

        target.acsCourseYear = Utils.findRequiredViewAsType(source, R.id.acs_course_year, "field 'acsCourseYear'", AppCompatSpinner.class);
        target.tvShareHour = Utils.findRequiredViewAsType(source, R.id.tv_share_hour, "field 'tvShareHour'", TextView.class);
        target.tvShareDuration = Utils.findRequiredViewAsType(source, R.id.tv_share_duration, "field 'tvShareDuration'", TextView.class);
        target.tvShareAccuracy = Utils.findRequiredViewAsType(source, R.id.tv_share_accuracy, "field 'tvShareAccuracy'", TextView.class);
        View view;
        // Found as a plain View first because it serves as both the typed field and the click
        // source; the description names both, so a missing id points at the field and the handler.
        view = Utils.findRequiredView(source, R.id.tv_recommend_course, "field 'tvRecommendCourse' and method 'onTvRecommendCourseClicked'");
        target.tvRecommendCourse = Utils.castView(view, R.id.tv_recommend_course, "field 'tvRecommendCourse'", TextView.class);
        recommendCourseView = view;
        // The debouncing listener drops clicks that come in quick succession, so a double tap
        // triggers one tab reload. It calls the target passed to the constructor.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvRecommendCourseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_purchased_course, "field 'tvPurchasedCourse' and method 'onTvPurchased_courseCourseClicked'");
        target.tvPurchasedCourse = Utils.castView(view, R.id.tv_purchased_course, "field 'tvPurchasedCourse'", TextView.class);
        purchasedCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvPurchased_courseCourseClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_follow_course, "field 'tvFollowCourse' and method 'onTvFollowCourseClicked'");
        target.tvFollowCourse = Utils.castView(view, R.id.tv_follow_course, "field 'tvFollowCourse'", TextView.class);
        followCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onTvFollowCourseClicked();
            }
        });
        // The remaining views get plain typed lookups because no handler is attached to them.
        target.rvRecommendCourse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_course, "field 'rvRecommendCourse'", RecyclerView.class);
        target.rvPurchasedCourse = Utils.findRequiredViewAsType(source, R.id.rv_purchased_course, "field 'rvPurchasedCourse'", RecyclerView.class);
        target.rvFollowCourse = Utils.findRequiredViewAsType(source, R.id.rv_follow_course, "field 'rvFollowCourse'", RecyclerView.class);
        target.llTypeCourseNoData = Utils.findRequiredViewAsType(source, R.id.ll_type_course_no_data, "field 'llTypeCourseNoData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyShareCourseFragment target = this.target;
        // Stops a second unbind() here; otherwise it would reach the already-nulled view
        // references below.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.acsCourseYear = null;
        target.tvShareHour = null;
        target.tvShareDuration = null;
        target.tvShareAccuracy = null;
        target.tvRecommendCourse = null;
        target.tvPurchasedCourse = null;
        target.tvFollowCourse = null;
        target.rvRecommendCourse = null;
        target.rvPurchasedCourse = null;
        target.rvFollowCourse = null;
        target.llTypeCourseNoData = null;

        // Listeners are removed before the references are dropped, so views that outlive the
        // binding no longer call into the fragment.
        recommendCourseView.setOnClickListener(null);
        recommendCourseView = null;
        purchasedCourseView.setOnClickListener(null);
        purchasedCourseView = null;
        followCourseView.setOnClickListener(null);
        followCourseView = null;
    }
}
