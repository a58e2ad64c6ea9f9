/*
 * Sets, and later clears, the progress bar and text fields of a PersonAdapter.FootViewHolder.
 * ButterKnife.bind in the holder's constructor creates this object.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class PersonAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private PersonAdapter.FootViewHolder target;

    public PersonAdapter$FootViewHolder_ViewBinding(PersonAdapter.FootViewHolder target, View source) {
        this.target = target;

        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'",
                ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'",
                TextView.class);
    }

    @Override
    public void unbind() {
        PersonAdapter.FootViewHolder target = this.target;
        // target is cleared before the fields are nulled, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
