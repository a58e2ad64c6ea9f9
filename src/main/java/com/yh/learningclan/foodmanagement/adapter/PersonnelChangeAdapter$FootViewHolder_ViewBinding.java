/*
 * Assigns, and later clears, the progress bar and text fields of a
 * PersonnelChangeAdapter.FootViewHolder. ButterKnife.bind in the holder's constructor creates it.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class PersonnelChangeAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private PersonnelChangeAdapter.FootViewHolder target;

    public PersonnelChangeAdapter$FootViewHolder_ViewBinding(PersonnelChangeAdapter.FootViewHolder target,
            View source) {
        this.target = target;

        // Each field is set from Utils.findRequiredViewAsType, given the source view, the view id, a label naming the
        // field and the class expected.
        target.pbLoadMore = Utils.findRequiredViewAsType(source, R.id.pb_load_more, "field 'pbLoadMore'",
                ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.tv_load_more, "field 'tvLoadMore'",
                TextView.class);
    }

    @Override
    public void unbind() {
        PersonnelChangeAdapter.FootViewHolder target = this.target;
        // target is set to null before the fields, so a repeated unbind fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
