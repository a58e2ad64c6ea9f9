/*
 * Attaches the load-more progress bar and text of an AllCourseAdapter.FootViewHolder footer row to
 * its fields, and clears them on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class AllCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private AllCourseAdapter.FootViewHolder target;

    public AllCourseAdapter$FootViewHolder_ViewBinding(AllCourseAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        AllCourseAdapter.FootViewHolder target = this.target;
        // Only one unbind per binder is allowed: target is nulled first, so a repeat call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
