/*
 * Fills and clears the footer holder's progress bar and text view; FootViewHolder's constructor
 * triggers it through ButterKnife.bind.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class EnterpriseChangeAdapter$FootViewHolder_ViewBinding implements Unbinder {
    private EnterpriseChangeAdapter.FootViewHolder target;

    public EnterpriseChangeAdapter$FootViewHolder_ViewBinding(EnterpriseChangeAdapter.FootViewHolder target, View view) {
        this.target = target;

        // Each call gets the root view, the layout id, a label naming the field and the expected
        // class, which is ProgressBar here and TextView below.
        target.pbLoadMore = Utils.findRequiredViewAsType(view, R.id.pb_load_more, "field 'pbLoadMore'", ProgressBar.class);
        target.tvLoadMore = Utils.findRequiredViewAsType(view, R.id.tv_load_more, "field 'tvLoadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        EnterpriseChangeAdapter.FootViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // After this, calling unbind again throws IllegalStateException.
        this.target = null;

        target.pbLoadMore = null;
        target.tvLoadMore = null;
    }
}
