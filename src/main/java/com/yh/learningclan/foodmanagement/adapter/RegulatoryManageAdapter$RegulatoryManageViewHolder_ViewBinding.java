/*
 * Fills, and later clears, the image and name fields of a
 * RegulatoryManageAdapter.RegulatoryManageViewHolder. ButterKnife.bind in the holder's constructor
 * creates it. For each field it passes Utils.findRequiredViewAsType the source view, the view id, a field label and the
 * expected class.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class RegulatoryManageAdapter$RegulatoryManageViewHolder_ViewBinding implements Unbinder {
    private RegulatoryManageAdapter.RegulatoryManageViewHolder target;

    public RegulatoryManageAdapter$RegulatoryManageViewHolder_ViewBinding(RegulatoryManageAdapter.RegulatoryManageViewHolder target,
            View source) {
        this.target = target;

        target.ivSupervisionManage = Utils.findRequiredViewAsType(source, R.id.iv_supervision_manage, "field 'ivSupervisionManage'", ImageView.class);
        target.tvSupervisionManageName = Utils.findRequiredViewAsType(source, R.id.tv_supervision_manage_name, "field 'tvSupervisionManageName'", TextView.class);
    }

    @Override
    public void unbind() {
        RegulatoryManageAdapter.RegulatoryManageViewHolder target = this.target;
        // target is nulled before the fields, so only the first unbind succeeds and any later call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivSupervisionManage = null;
        target.tvSupervisionManageName = null;
    }
}
