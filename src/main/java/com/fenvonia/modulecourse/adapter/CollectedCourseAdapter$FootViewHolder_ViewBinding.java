/*
 * Attaches the load-more progress bar and text of a CollectedCourseAdapter.FootViewHolder and
 * clears them on unbind. ButterKnife.bind in the holder's constructor creates it.
 */
package com.fenvonia.modulecourse.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvonia.modulecourse.R;

public class CollectedCourseAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private CollectedCourseAdapter.FootViewHolder target;

    public CollectedCourseAdapter$FootViewHolder_ViewBinding(CollectedCourseAdapter.FootViewHolder target, View source) {
        this.target = target;

        // Either lookup throws if the footer layout lacks the id or the view has another type.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        CollectedCourseAdapter.FootViewHolder target = this.target;
        // A repeat unbind throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
