/*
 * Fills the supervision row holder's image and name fields from views found by id under the row's
 * root, and nulls them again on unbind. findRequiredViewAsType fails if a view is absent or of
 * another type, and its message names the quoted field.
 */
package com.yh.learningclan.foodmanagement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yh.learningclan.foodmanagement.R;

public class SupervisionManageAdapter$SupervisionManageViewHolder_ViewBinding implements Unbinder {
    private SupervisionManageAdapter.SupervisionManageViewHolder target;

    public SupervisionManageAdapter$SupervisionManageViewHolder_ViewBinding(
            SupervisionManageAdapter.SupervisionManageViewHolder target, View source) {
        this.target = target;

        target.ivSupervisionManage = Utils.findRequiredViewAsType(source, R.id.iv_supervision_manage, "field 'ivSupervisionManage'", ImageView.class);
        target.tvSupervisionManageName = Utils.findRequiredViewAsType(source, R.id.tv_supervision_manage_name, "field 'tvSupervisionManageName'", TextView.class);
    }

    @Override
    public void unbind() {
        SupervisionManageAdapter.SupervisionManageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before nulling the fields makes any later unbind call hit the null check
        // and throw.
        this.target = null;

        target.ivSupervisionManage = null;
        target.tvSupervisionManageName = null;
    }
}
