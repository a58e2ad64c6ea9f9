/*
 * Assigns, and later clears, the image field and two text fields of a
 * SafetyWarningAdapter.SafetyWarningViewHolder. ButterKnife.bind in the holder's constructor
 * builds it.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class SafetyWarningAdapter$SafetyWarningViewHolder_ViewBinding implements Unbinder {
    private SafetyWarningAdapter.SafetyWarningViewHolder target;

    public SafetyWarningAdapter$SafetyWarningViewHolder_ViewBinding(SafetyWarningAdapter.SafetyWarningViewHolder target,
            View source) {
        this.target = target;

        // Each call gets the source view, the view id, a label naming the field and the expected
        // view class.
        target.ivData = Utils.findRequiredViewAsType(source, R.id.iv_data, "field 'ivData'", ImageView.class);
        target.tvWarningName = Utils.findRequiredViewAsType(source, R.id.tv_warning_name, "field 'tvWarningName'", TextView.class);
        target.tvWarningTime = Utils.findRequiredViewAsType(source, R.id.tv_warning_time, "field 'tvWarningTime'", TextView.class);
    }

    @Override
    public void unbind() {
        SafetyWarningAdapter.SafetyWarningViewHolder target = this.target;
        // Clearing target first means a second unbind throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivData = null;
        target.tvWarningName = null;
        target.tvWarningTime = null;
    }
}
