/*
 * Fills and clears DataReportViewHolder's image view and two text views; ButterKnife.bind in the
 * holder's constructor constructs it with the item view.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class DataReportAdapter$DataReportViewHolder_ViewBinding implements Unbinder {
    private DataReportAdapter.DataReportViewHolder target;

    public DataReportAdapter$DataReportViewHolder_ViewBinding(DataReportAdapter.DataReportViewHolder target, View view) {
        this.target = target;

        // Each field comes from a call given the root view, its layout id, a label naming the
        // field and the widget class it is cast to.
        target.ivData = Utils.findRequiredViewAsType(view, R.id.iv_data, "field 'ivData'", ImageView.class);
        target.tvReportName = Utils.findRequiredViewAsType(view, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
        target.tvReportTime = Utils.findRequiredViewAsType(view, R.id.tv_report_time, "field 'tvReportTime'", TextView.class);
    }

    @Override
    public void unbind() {
        DataReportAdapter.DataReportViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, a repeat unbind throws rather than touching the holder again.
        this.target = null;

        target.ivData = null;
        target.tvReportName = null;
        target.tvReportTime = null;
    }
}
